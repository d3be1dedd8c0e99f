package com.welvovel.app.view.fixedbroadband

import android.view.View
import com.welvovel.app.base.BaseDialogFragment
import com.welvovel.app.listener.DialogAddAccountFbbListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.DialogAddAccountFbbBinding

/**
 * Adds a fixed broadband account: the account, a code asked for it (sent to the account's contact
 * number), the code typed, then OK. It reports to the screen that shows it, which closes it once
 * the account is added.
 */
class DialogAddAccountFbb : BaseDialogFragment<Any>() {

    override fun getResId(): Int = R.layout.dialog_add_account_fbb

    override fun initView() {
        super.initView()
        val binding = DialogAddAccountFbbBinding.bind(requireView())
        binding.tvTitle.setText(R.string.title_add_account_fbb)
        val listener = parentFragment as? DialogAddAccountFbbListener

        binding.labelResendOtp.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val account = account(binding) ?: return
                binding.labelResendOtp.setText(R.string.label_resend_otp)
                listener?.onRequestOtpAccount(account)
            }
        })
        // Unlike the base dialog's, this OK keeps the dialog open: a wrong code can be retyped.
        binding.btnPositive.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val account = account(binding) ?: return
                val otp = binding.editOtp.getString().trim()
                if (otp.isEmpty()) {
                    activity.showToast(null, R.string.msg_otp_empty, R.drawable.ic_toast_warning)
                    binding.editOtp.requestFocus()
                    return
                }
                listener?.onAddAccount(account, otp)
            }
        })
    }

    /** The typed account, or null (with a warning) when there is none. */
    private fun account(binding: DialogAddAccountFbbBinding): String? {
        val account = binding.editAccount.getString().trim()
        if (account.isEmpty()) {
            activity.showToast(null, R.string.msg_fbb_account_empty, R.drawable.ic_toast_warning)
            binding.editAccount.requestFocus()
            return null
        }
        return account
    }
}
