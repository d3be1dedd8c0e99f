/*
 * Lets the user share mobile data by entering an amount in MB, a recipient number and an OTP, then
 * sending them after a confirmation dialog. The OTP can be filled in automatically through SMS
 * User Consent. A resend tap registers an SmsBroadcastReceiver and asks ShareDataViewModel for a
 * code. The receiver's consent intent is launched with request code 16, and onActivityResult
 * parses the returned SMS into the OTP field. The view model runs the requests and reports the
 * submit outcome back through the ShareDataNavigator callbacks, which clear all fields or only the
 * OTP.
 */
package com.welvovel.app.view.tabselfcare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.ShareDataNavigator
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.printInfo
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.welvovel.app.view.dialog.DialogConfirm
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_share_data.*

class ShareDataFragment : BaseFragment(), ShareDataNavigator {
    // Holds the receiver currently registered for the SMS-retrieved broadcast. It stays null until
    // the first resend tap and is replaced on each later tap.
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    override fun getLayoutId(): Int = R.layout.fragment_share_data

    // This is a lateinit that is assigned in initData, so initView and every click handler need
    // initData to have run first; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var viewModel: ShareDataViewModel

    override fun initData() {
        viewModel = ViewModelProvider(this).get(ShareDataViewModel::class.java)
    }

    override fun initView() {
        // Consent listening starts here when the view is set up, and registerSmsReceiver starts it
        // again on every resend, passing ConfigBusiness's aliasMovitel both times.
        startSmsUserConsent(activity, ConfigBusiness.instance.aliasMovitel)
        // The view model gets the activity for its processing dialog and toasts, and gets this
        // fragment as navigator so that submit results come back to submitSuccess or
        // submitNotSuccess.
        viewModel.activity = activity
        viewModel.navigator = this
        btn_back_share_data.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(activity)
            }
        })

        // The receiver is registered before the OTP is requested, so an SMS that arrives soon
        // after the request can still be caught.
        label_resend_otp_share_data.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                registerSmsReceiver() //Lắng nghe SMS hệ thống
                label_resend_otp_share_data.setText(R.string.label_resend_otp)
                viewModel.requestOtp(AccountBusiness.instance.phoneNumberWithoutZero)
                hideKeyboard(activity)
            }
        })


        btn_submit.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                hideKeyboard(activity)
                // The confirmation dialog opens only when every field check passes. Its positive
                // button is what actually sends the share request.
                if (validateShareData()) {
                    showDialogConfirm()
                }
            }
        })
    }

    // Checks run in a fixed order and stop at the first failure, which shows a warning toast and
    // focuses the field at fault; the method returns true only if all checks pass. For example, an
    // amount of "50" with an empty recipient shows msg_phone_number_empty and focuses the
    // recipient field.
    fun validateShareData(): Boolean {
        if (StringUtils.isEmpty(edit_value_of_mb.text)) {
            activity.showToast(
                null,
                R.string.msg_value_of_mb_empty, R.drawable.ic_toast_warning
            )
            edit_value_of_mb.requestFocus()
            return false
        }
        if (StringUtils.isEmpty(edit_to_phone_number_share_data.text)) {
            activity.showToast(
                null,
                R.string.msg_phone_number_empty, R.drawable.ic_toast_warning
            )
            edit_to_phone_number_share_data.requestFocus()
            return false
        }

        // The recipient must be exactly 9 characters. An 8-digit entry fails here, and the caret
        // moves to the end so the user can keep typing.
        if (edit_to_phone_number_share_data.text?.length != 9) {
            activity.showToast(
                null,
                R.string.not_enough_isdn, R.drawable.ic_toast_warning
            )
            edit_to_phone_number_share_data.requestFocus()
            edit_to_phone_number_share_data.setSelection(edit_to_phone_number_share_data.length())
            return false
        }

        // The format test is left to Utilities. On failure, the first two characters are selected
        // (positions 0 to 2) so they can be overwritten.
        if (Utilities.isInvalidPhoneNumber(edit_to_phone_number_share_data.text.toString())) {
            activity.showToast(
                null,
                R.string.msg_phone_number_invalid, R.drawable.ic_toast_warning
            )
            edit_to_phone_number_share_data.requestFocus()
            edit_to_phone_number_share_data.setSelection(0, 2)
            return false
        }

        if (StringUtils.isEmpty(edit_otp_share_data.text)) {
            activity.showToast(
                null,
                R.string.msg_otp_empty, R.drawable.ic_toast_warning
            )
            edit_otp_share_data.requestFocus()
            return false
        }
        hideKeyboard(activity)
        return true
    }

    // Restarts consent listening and swaps in a fresh receiver. Its onSuccess callback turns an
    // incoming consent intent into an activity launch.
    private fun registerSmsReceiver() {
        startSmsUserConsent(activity, ConfigBusiness.instance.aliasMovitel)
        // Each resend tap unregisters the previous receiver before registering a new one; the
        // field keeps the current one, and that is the one unregistered in onDestroy.
        if (smsBroadcastReceiver != null) unregisterSmsReceiver()
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The consent activity is launched only while the fragment can show dialogs and an
                // intent was delivered. The keyboard over the OTP field is hidden first, and
                // request code 16 is the one onActivityResult checks.
                if (isCanShowDialog && intent != null) {
                    KeyboardUtils.hideSoftInput(view?.findViewById<AppCompatEditText>(R.id.edit_otp_share_data))
                    startActivityForResult(intent, 16)
                }
            }

            override fun onFailure() {

            }
        })
        // Only Play services' SMS_RETRIEVED action is accepted, and the permission argument limits
        // senders to apps that hold the matching SEND permission.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        val senderPermission = "com.google.android.gms.auth.api.phone.permission.SEND"
        // From API 33, the overload with a flag is used, and RECEIVER_EXPORTED lets the broadcast
        // from another app's process reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                senderPermission,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(smsBroadcastReceiver, intentFilter, senderPermission, null)
        }
    }

    // Any exception is logged instead of thrown. Android throws for a receiver that was never
    // registered, which happens when the fragment is destroyed before any resend tap.
    private fun unregisterSmsReceiver() {
        try {
            activity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            safeLog(e)
        }
    }

    override fun onDestroy() {
        unregisterSmsReceiver()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        printInfo(data, this.javaClass.canonicalName)
        // Only a result from the consent activity (code 16, RESULT_OK, non-null data) is handled
        // here; every other result goes to super.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            // fetchOTPCode pulls the code out of the full SMS text. An empty result leaves the OTP
            // field unchanged.
            val otp =
                fetchOTPCode(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"))
            if (StringUtils.isNotEmpty(otp)) {
                // The code is written into the field and the caret placed after it; for a
                // 6-character code, the caret lands at 6.
                ViewUtils.runOnUiThread(Runnable {
                    edit_otp_share_data.setText(otp)
                    val etext: Spannable = edit_otp_share_data.text!!
                    Selection.setSelection(etext, edit_otp_share_data.text!!.length)
                })
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // A successful share clears the amount, recipient and OTP fields and puts focus back on the
    // amount.
    override fun submitSuccess() {
        refreshAllData()
    }

    // On a failed submit, only the OTP is cleared and focused, so the user can enter a new code
    // while the amount and recipient stay filled in.
    override fun submitNotSuccess() {
        edit_otp_share_data.setText("")
        edit_otp_share_data.requestFocus()
    }

    private fun refreshAllData() {
        edit_to_phone_number_share_data.setText("")
        edit_value_of_mb.setText("")
        edit_otp_share_data.setText("")
        edit_value_of_mb.requestFocus()
        hideKeyboard(activity)
    }

    // Returns without showing anything while the fragment reports that it cannot show dialogs.
    fun showDialogConfirm() {
        if (!isCanShowDialog) {
            return
        }
        val dialogFragment = DialogConfirm.newInstance(
            title = requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            message = requireContext().getString(R.string.msg_popup_share_data),
            type = 0
        )
        dialogFragment.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                // Field values are read when the user confirms, not when the dialog opens, and
                // only the OTP is trimmed.
                viewModel.requestShareData(
                    edit_to_phone_number_share_data.getString(),
                    edit_value_of_mb.getString(),
                    edit_otp_share_data.getString().trim()
                )
            }
        }
        // The dialog is shown on the activity's fragment manager, tagged with this class's
        // canonical name.
        val fm = requireActivity().supportFragmentManager
        dialogFragment.show(fm, javaClass.getCanonicalName())
    }
}
