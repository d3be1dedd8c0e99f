/*
 * Shows the outcome of a fixed broadband payment from its arguments, and leaves through one shared
 * handler on both back and done.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentPaymentResultFbbBinding

/**
 * The outcome of a fixed broadband payment: the server's message, the account, the amount and
 * the transaction id, as the payment screen hands them over (openPaymentResultFbb).
 */
class PaymentResultFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentResultFbbBinding

    override fun getLayoutId(): Int = R.layout.fragment_payment_result_fbb

    override fun initData() {
        binding = FragmentPaymentResultFbbBinding.bind(requireView())
    }

    override fun initView() {
        val arguments = arguments
        // Absent arguments leave the texts empty. A missing amount shows as "0.00 MT" because
        // getDouble returns 0.0 for an absent key.
        binding.tvStatus.text = arguments?.getString(Constants.KEY_CONTENT)
        binding.tvAccountNumber.text = arguments?.getString(KEY_ACCOUNT)
        binding.tvAmount.text = moneyFbb(arguments?.getDouble(KEY_AMOUNT) ?: 0.0)
        binding.tvTransactionId.text = arguments?.getString(KEY_TRANSACTION_ID)
        val close = object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        }
        binding.btnBack.setOnClickListener(close)
        binding.btnDone.setOnClickListener(close)
    }

    companion object {
        /**
         * Argument keys read by initView. The message uses Constants.KEY_CONTENT instead.
         */
        const val KEY_ACCOUNT = "KEY_ACCOUNT"
        const val KEY_AMOUNT = "KEY_AMOUNT"
        const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
    }
}
