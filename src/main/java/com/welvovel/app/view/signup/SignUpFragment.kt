/*
 * Runs a two-step sign-up screen. The first tap on the main button checks the phone number, starts
 * listening for an SMS and asks the view model to send an OTP, then flips isRequestOtp. The second
 * tap checks the OTP and the two matching passwords, then asks the view model to create the
 * account. On the SMS path, registerSmsReceiver registers a SmsBroadcastReceiver whose onSuccess
 * launches the consent intent with request code 11, and onActivityResult pulls the code from the
 * returned message into edit_otp. initView uses viewModel, which only initData assigns, so
 * initData has to run first.
 */
package com.welvovel.app.view.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.openLogin
import com.welvovel.app.utils.openWebView
import com.welvovel.app.utils.printInfo
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_sign_up.*

class SignUpFragment : BaseFragment() {

    // Two-step flow: false means the main button requests an OTP, true means it creates the
    // account. The view model sets it back to false when no OTP went out.
    var isRequestOtp = false
    // Null until the first OTP request; registerSmsReceiver replaces it on every request,
    // unregistering the previous one first.
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    // Assigned in initData; any access before that throws UninitializedPropertyAccessException.
    private lateinit var viewModel: SignUpViewModel

    override fun getLayoutId(): Int = R.layout.fragment_sign_up

    override fun initData() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        btn_create_account.setBackgroundDrawable(R.drawable.bg_btn_gradient)
        // Pushes the back button down by the status bar height so it sits below the status bar.
        btn_back.setMarginTop(App.heightStatusBar)
    }

    override fun initView() {
        // Gives the view model the host activity and this fragment, so it can call back into the
        // screen.
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        // The string resources hold HTML, which htmlDecode turns into styled text for the labels.
        label_term_policy.text =
            EncodeUtils.htmlDecode(getString(R.string.label_term_policy_sign_up))
        label_sign_in.text =
            EncodeUtils.htmlDecode(getString(R.string.label_already_have_an_account))
        btn_back.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })
        btn_create_account.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Which checks run depends on the step: while isRequestOtp is false only the phone
                // number is required.
                if (validateLogin(isRequestOtp)) {
                    if (isRequestOtp) {//request create account
                        viewModel.createAccount(
                            edit_phone_number.getString(),
                            edit_pass.getString(),
                            edit_otp.getString()
                        )
                    } else {//request get OTP
                        registerSmsReceiver()
                        viewModel.requestOtp(edit_phone_number.getString())
                        // Set as soon as the request is sent, before any reply, so the next valid
                        // tap goes to createAccount.
                        isRequestOtp = true
                    }

                }
            }
        })

        label_sign_in.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.openLogin(isFinish = true)
            }
        })

        label_term_policy.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.openWebView(
                    link = ConfigBusiness.instance.linkTermsOfUse,
                    title = requireContext().getString(R.string.terms_and_policy)
                )
            }

        })

        btn_eye_pass.setOnClickListener {
            // Each tap flips between hidden and visible and swaps the eye icon to match.
            isShowPass = !isShowPass
            if (isShowPass) {
                btn_eye_pass.setImageResource(R.drawable.ic_eye_closed)
                // The visible-password input type shows the characters; the setSelection call
                // after it keeps the cursor at the end of the text.
                edit_pass.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edit_pass.setSelection(edit_pass.text.toString().length)
            } else {
                btn_eye_pass.setImageResource(R.drawable.ic_eye)
                edit_pass.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                edit_pass.setSelection(edit_pass.text.toString().length)
            }
        }

        btn_eye_confirm_pass.setOnClickListener {
            // Same toggle as for the password field, with its own flag so each field can be shown
            // separately.
            isShowConfirmPass = !isShowConfirmPass
            if (isShowConfirmPass) {
                btn_eye_confirm_pass.setImageResource(R.drawable.ic_eye_closed)
                edit_confirm_pass.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edit_confirm_pass.setSelection(edit_confirm_pass.text.toString().length)
            } else {
                btn_eye_confirm_pass.setImageResource(R.drawable.ic_eye)
                edit_confirm_pass.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                edit_confirm_pass.setSelection(edit_confirm_pass.text.toString().length)
            }
        }

        edit_pass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        edit_confirm_pass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        label_resend_otp.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Passing false means resend only needs a phone number, whichever step the screen
                // is on.
                if (validateLogin(false)) {

                    registerSmsReceiver()
                    label_resend_otp.setText(R.string.label_resend_otp)
                    viewModel.requestOtp(edit_phone_number.getString())
                    // Leaves the screen on the create-account step after a resend.
                    isRequestOtp = true
                }
            }

        })

        // Starts the SMS consent listener for the configured sender alias as soon as the screen is
        // built, before any OTP is requested.
        lifecycleActivity.startSmsUserConsent(
            ConfigBusiness.instance.aliasMovitel
        )//listen sms otp

    }

    var isShowPass = false
    var isShowConfirmPass = false

    // Checks the fields in a fixed order and stops at the first failure with a toast. With
    // isRequestOtp true, a filled phone number and an empty OTP give msg_otp_empty and false, and
    // the passwords are never looked at. The parameter shadows the field of the same name.
    fun validateLogin(isRequestOtp: Boolean): Boolean {
        if (StringUtils.isEmpty(edit_phone_number.text)) {
            lifecycleActivity.showToast(contentRes = R.string.msg_phone_number_empty)
            return false
        }

        //OTP already requested: check the fields needed to create the account
        if (isRequestOtp) {
            if (StringUtils.isEmpty(edit_otp.text)) {
                lifecycleActivity.showToast(contentRes = R.string.msg_otp_empty)
                return false
            }

            if (StringUtils.isEmpty(edit_pass.text)) {
                lifecycleActivity.showToast(contentRes = R.string.msg_pass_empty)
                return false
            }

            if (StringUtils.isEmpty(edit_confirm_pass.text)) {
                lifecycleActivity.showToast(contentRes = R.string.msg_confirm_pass_empty)
                return false
            }

            // Compares the two fields' strings exactly as getString returns them.
            if (edit_confirm_pass.getString() != edit_pass.getString()) {
                lifecycleActivity.showToast(contentRes = R.string.msg_confirm_pass_no_match)
                return false
            }

            // The keyboard is hidden only after every create-account check has passed.
            lifecycleActivity.hideKeyboard()
        }

        return true
    }


    // Restarts the consent listener and registers a fresh receiver for SMS_RETRIEVED_ACTION.
    private fun registerSmsReceiver() {
        lifecycleActivity.startSmsUserConsent(
            ConfigBusiness.instance.aliasMovitel
        )//listen sms otp
        // Drops the old receiver first, so repeated taps on resend do not leave several receivers
        // registered.
        if (smsBroadcastReceiver != null) unregisterSmsReceiver()
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The consent screen is launched only when isCanShowDialog allows it and the
                // receiver delivered an intent.
                if (isCanShowDialog()) {
                    if (intent != null) {
                        KeyboardUtils.hideSoftInput(edit_otp)
                        // onActivityResult matches this request code, 11.
                        startActivityForResult(intent, 11)
                    }
                }
            }

            override fun onFailure() {}
        })

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        // From API 33, registerReceiver takes an explicit export flag. On every version, the
        // permission argument accepts only senders that hold SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleActivity?.registerReceiver(
                smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            lifecycleActivity?.registerReceiver(
                smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    private fun unregisterSmsReceiver() {
        // unregisterReceiver throws when this receiver was never registered, as when the view is
        // destroyed before any OTP request; the exception is logged and not rethrown.
        try {
            lifecycleActivity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.safeLog()
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes, so the listener cannot touch edit_otp after that.
        unregisterSmsReceiver()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        printInfo(data, this::class.java.canonicalName)
        // Only the consent result with RESULT_OK and data is handled here; every other result goes
        // to super.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // The message text goes to fetchOTPCode, and an empty result leaves the OTP field as
            // it was.
            val otpCode = fetchOTPCode(message)
            if (StringUtils.isNotEmpty(otpCode)) {
                lifecycleActivity?.runOnUiThread {
                    edit_otp.setText(otpCode)
                    // Puts the cursor after the filled-in code.
                    Selection.setSelection(edit_otp.text as Spannable, edit_otp.text!!.length)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
