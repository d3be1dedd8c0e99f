/*
 * Drives the login screen. It fills the form from saved preferences and checks the phone, password
 * or OTP, and captcha fields. Each submission goes to LoginViewModel, which answers through the
 * captcha listener methods. The isLoginOtp flag, set once an OTP is requested, decides whether the
 * shared secret field goes to loginOtp or loginPassword. Biometric login creates a keystore EC key
 * under KEY_NAME, initializes a signature with it and shows a prompt. On success it logs in with
 * the phone number and token saved under PREF_USER_INFO_FACE_ID. An SMS receiver, registered on
 * each OTP request, launches a consent intent, and onActivityResult copies the code back into the
 * field.
 */
package com.welvovel.app.view.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.network.api.response.LoginResponse
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.openResetPassword
import com.welvovel.app.utils.openSignUp
import com.welvovel.app.utils.openWebView
import com.welvovel.app.utils.printInfo
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.welvovel.utils.BiometricUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_login.*
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.UUID

/**
 * Implements the view model's captcha callbacks so the view model can show, hide, refresh and
 * redraw the captcha row of this form.
 */
class LoginFragment : BaseFragment(), LoginViewModel.AddCaptchaListener {

    /**
     * Assigned in initData; every click handler and callback below reads it, so it must be set
     * before any of them fire.
     */
    private lateinit var viewModel: LoginViewModel
    override fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * Toggled by the eye button; true means the password field currently shows its text.
     */
    private var isShowPass = false
    /**
     * False means password login. It becomes true once an OTP is requested and nothing in this
     * class sets it back to false.
     */
    private var isLoginOtp = false
    /**
     * Kept so that an earlier receiver can be unregistered before a new one replaces it, and again
     * in onDestroyView.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Read from preferences when the fragment is built, so a captcha demanded in an earlier
     * session is still required until hideCaptcha stores false.
     */
    private var isShowCaptcha =
        SPUtils.getInstance().getBoolean("IS_SHOW_CAPTCHA", false)

    private val TAG_ = "LoginFragment"
    /**
     * A new random alias for each fragment instance, so each instance generates and signs with its
     * own keystore entry.
     */
    private val KEY_NAME = UUID.randomUUID().toString()

    override fun initData() {
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        btn_login.setBackgroundDrawable(R.drawable.bg_btn_gradient)
        btn_back.setMarginTop(App.heightStatusBar)
    }

    override fun initView() {
        // A logged-in account hands the activity to checkLastStackAndFinish; the rest of the setup
        // below still runs.
        if (AccountBusiness.getInstance().isLogin()) {
            checkLastStackAndFinish(lifecycleActivity)
        }

        // The activity, navigator and captcha listener are handed over before any request can be
        // started from this screen.
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        viewModel.setListener(this)

        label_sign_up.text =
            EncodeUtils.htmlDecode(requireContext().getString(R.string.label_don_t_have_an_account))
        // Prefills the number that the login button stored on its last tap, or an empty field when
        // none was stored.
        edit_phone_number.setText(
            SPUtils.getInstance().getString("PREF_LAST_NUMBER_PHONE_LOGIN", "")
        )

        // With a prefilled number, shows the clear icon and puts the cursor after the last digit.
        if (getString(edit_phone_number).length > 0) {
            iv_clear_phone_number.visibility = View.VISIBLE
            edit_phone_number.setSelection(getString(edit_phone_number).length)
        } else {
            iv_clear_phone_number.visibility = View.GONE
        }

        // A captcha already required asks for a fresh image at once, because updateCaptcha only
        // sets the bitmap and nothing stores it between screens.
        if (isShowCaptcha) {
            layout_input_captcha.visibility = View.VISIBLE
            viewModel.requestCaptcha()
        } else {
            layout_input_captcha.visibility = View.GONE
        }

        // The clear icon follows focus here, but the phone text watcher below also sets it, so
        // whichever event fires last decides its visibility.
        edit_phone_number.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                iv_clear_phone_number.visibility = View.VISIBLE
            } else {
                iv_clear_phone_number.visibility = View.GONE
            }
        }

        btn_back.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Resets the App deep-link fields before leaving the screen.
                App.passToDeepLink = false
                App.currentDeepLink = null
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        btn_login.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // One button serves both modes. isLoginOtp picks the call, and edit_pass_otp holds
                // either the password or the OTP.
                if (validateLogin()) {
                    if (isLoginOtp) {
                        viewModel.loginOtp(
                            getString(edit_phone_number),
                            getString(edit_pass_otp),
                            getString(edit_captcha)
                        )
                    } else {
                        viewModel.loginPassword(
                            getString(edit_phone_number),
                            getString(edit_pass_otp),
                            getString(edit_captcha)
                        )
                    }
                }

                // The number is stored on every tap, even when validation fails, so the next
                // prefill shows whatever was last typed.
                SPUtils.getInstance().put(
                    "PREF_LAST_NUMBER_PHONE_LOGIN",
                    getString(edit_phone_number)
                )
            }
        })

        btn_face_id.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Biometric login needs the login response saved under this key. Without it, the
                // user is told to log in with OTP or password first.
                val info =
                    SPUtils.getInstance()
                        .get("PREF_USER_INFO_FACE_ID", LoginResponse::class.java)
                if (info == null) {
                    showToast(lifecycleActivity, R.string.msg_must_login_otp_password)
                    return
                }

                if (isCanShowDialog()) {
                    showBiometric(requireActivity())
                }
            }
        })

        label_resend_otp.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Only emptiness is checked here. The nine-digit minimum is enforced later, by
                // validateLogin.
                if (StringUtils.isEmpty(edit_phone_number.text)) {
                    showToast(lifecycleActivity, R.string.msg_phone_number_empty)
                    return
                }

                // The receiver is registered before the request goes out, so it is already
                // listening when the SMS arrives.
                registerSmsReceiver()

                label_resend_otp.setText(R.string.label_resend_otp)
                label_pass_otp.setText(R.string.label_otp)

                // Switches the form to OTP mode by clearing the field, making it plain text and
                // hiding the eye, which afterTextChanged keeps hidden.
                isLoginOtp = true

                edit_pass_otp.setText("")
                edit_pass_otp.inputType = InputType.TYPE_CLASS_TEXT
                btn_eye_pass.visibility = View.INVISIBLE
                viewModel.requestOtp(getString(edit_phone_number))
            }
        })

        label_forgot_pass.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                openResetPassword(lifecycleActivity, autoFinishCurrentActivity = true)
            }
        })

        label_sign_up.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                openSignUp(lifecycleActivity, autoFinishCurrentActivity = true)
            }
        })

        label_term_policy.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                openWebView(
                    lifecycleActivity,
                    ConfigBusiness.getInstance().getLinkTermsOfUse(),
                    requireContext().getString(R.string.terms_and_policy)
                )
            }
        })

        // Each tap flips visibility and swaps the icon, then moves the cursor back to the end
        // after the input type changes.
        btn_eye_pass.setOnClickListener {
            isShowPass = !isShowPass
            if (isShowPass) {
                btn_eye_pass.setImageResource(R.drawable.ic_eye_closed)
                edit_pass_otp.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edit_pass_otp.setSelection(edit_pass_otp.text.toString().length)
            } else {
                btn_eye_pass.setImageResource(R.drawable.ic_eye)
                edit_pass_otp.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edit_pass_otp.setSelection(edit_pass_otp.text.toString().length)
            }
        }

        edit_pass_otp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the eye reappears in password mode once text changes and
                // stays hidden in OTP mode.
                btn_eye_pass.visibility = if (isLoginOtp) View.INVISIBLE else View.VISIBLE
            }

        })

        edit_phone_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than the comparison, so a null Editable counts as length 0
                // and hides the clear icon.
                if (s?.length ?: 0 > 0) {
                    iv_clear_phone_number.visibility = View.VISIBLE
                } else {
                    iv_clear_phone_number.visibility = View.GONE
                }
            }

        })

        iv_clear_phone_number.setOnClickListener {
            edit_phone_number.setText("")
        }

        btn_recaptcha.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                viewModel.requestCaptcha()
            }
        })

        // The face button appears only when strong biometrics are available. The label and icon
        // then depend on whether the device has a face feature.
        if (canAuthenticateWithStrongBiometrics(lifecycleActivity)) {
            btn_face_id.visibility = View.VISIBLE
            label_login_with_face_id.visibility = View.VISIBLE

            if (BiometricUtils.hasFeatureFaceId()) {
                label_login_with_face_id.setText(R.string.label_login_with_face_id)
                btn_face_id.setImageResource(R.drawable.ic_face_id)
            } else {
                label_login_with_face_id.setText(R.string.login_with_touch_id)
                btn_face_id.setImageResource(R.drawable.ic_fingerprint)
            }

            // With the config flag on, the prompt opens by itself after 100 ms. isCanShowDialog is
            // checked again inside, since the fragment's state can change during the delay.
            if (ConfigBusiness.getInstance().isEnableLoginFaceId()) {
                Utils.runOnUiThreadDelayed({
                    if (isCanShowDialog()) {
                        showBiometric(requireActivity())
                    }
                }, 100)
            }
        } else {
            btn_face_id.visibility = View.GONE
            label_login_with_face_id.visibility = View.GONE
        }

        // SMS user consent is also started when the screen opens, not only when an OTP is
        // requested.
        startSmsUserConsent(lifecycleActivity, ConfigBusiness.getInstance().aliasMovitel)
    }

    /**
     * Checks run in order: phone empty, phone shorter than 9 characters, secret empty, then
     * captcha if shown. The first failure shows a toast, focuses that field and returns false. For
     * example, "12345678" has length 8 and fails with not_enough_isdn, while a 9-digit number
     * passes. Success hides the keyboard.
     */
    fun validateLogin(): Boolean {
        if (StringUtils.isEmpty(edit_phone_number.text)) {
            showToast(lifecycleActivity, R.string.msg_phone_number_empty)
            edit_phone_number.requestFocus()
            return false
        } else {
            val length = edit_phone_number.text?.length ?: 0
            if (length < 9) {
                showToast(lifecycleActivity, R.string.not_enough_isdn)
                edit_phone_number.requestFocus()
                edit_phone_number.setSelection(edit_phone_number.length())
                return false
            }
        }

        if (StringUtils.isEmpty(edit_pass_otp.text)) {
            if (isLoginOtp) {
                showToast(lifecycleActivity, R.string.msg_otp_empty)
            } else {
                showToast(lifecycleActivity, R.string.msg_pass_empty)
            }
            edit_pass_otp.requestFocus()
            return false
        }

        if (isShowCaptcha) {
            if (StringUtils.isEmpty(edit_captcha.text)) {
                showToast(lifecycleActivity, R.string.msg_captcha_empty)
                edit_captcha.requestFocus()
                return false
            }
        }

        hideKeyboard(lifecycleActivity)

        return true
    }

    /**
     * A null context gives false, and only BIOMETRIC_SUCCESS counts, so no enrollment or no
     * hardware both give false.
     */
    private fun canAuthenticateWithStrongBiometrics(context: Context?): Boolean {
        return context != null && BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Each call generates a key pair under KEY_NAME and logs a string built from the URL-safe
     * Base64 public key and the alias. It then prompts with a signature on that key. Any exception
     * is printed and no prompt appears.
     */
    fun showBiometric(activity: FragmentActivity) {
        if (canAuthenticateWithStrongBiometrics(activity)) {
            try {
                val publicKey = generateKeyPair(KEY_NAME, true)
                val pubKey = publicKey.public
                val toBeSignedMessage = Base64.encodeToString(
                    pubKey.encoded,
                    Base64.URL_SAFE
                ) + ":" + KEY_NAME + ":" + 12345
                Log.d(TAG, "mToBeSignedMessage: $toBeSignedMessage")

                showBiometricPrompt(activity, initSignature(KEY_NAME))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Cannot use biometric prompt")
        }
    }

    /**
     * The library requires a negative button text, because device-credential fallback is not
     * allowed here. With a null signature, nothing is shown and no callback fires.
     */
    private fun showBiometricPrompt(activity: FragmentActivity, signature: Signature?) {
        val authenticationCallback = getAuthenticationCallback()
        val biometricPromptIdentifyUser = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            authenticationCallback
        )
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_dialog_login_biometric))
            .setSubtitle(getString(R.string.msg_dialog_login_biometric))
            .setDescription("")
            .setNegativeButtonText(getString(R.string.cancel))
            .setConfirmationRequired(false).build()
        if (signature != null) {
            Log.i(TAG, "Show biometric prompt")
            biometricPromptIdentifyUser.authenticate(
                promptInfo, BiometricPrompt.CryptoObject(signature)
            )
        }
    }

    /**
     * Errors and failed attempts are only logged. onAuthenticationFailed fires per unrecognized
     * attempt while the prompt stays open.
     */
    private fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Log.e(TAG, "Error code: $errorCode" + "error String: $errString")
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Log.i(TAG, "onAuthenticationSucceeded")
                super.onAuthenticationSucceeded(result)

                // The crypto object in the result is not read. Login reads the saved response
                // again, so phone and token can arrive as null if the preference was cleared after
                // the button check.
                val user = SPUtils.getInstance()
                    .get("PREF_USER_INFO_FACE_ID", LoginResponse::class.java)

                viewModel.loginFaceId(user?.phoneNumberLogin, user?.token)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.i(TAG, "onAuthenticationFailed")
            }

        }
    }

    /**
     * Generates an asymmetric key pair in the Android Keystore. Every use of the private key must
     * be authorized by the user through biometric authentication.
     */
    private fun generateKeyPair(keyName: String, invalidatedByBiometricEnrollment: Boolean): KeyPair {
        // Uses an EC key on secp256r1 for signing only. SHA-256, SHA-384 and SHA-512 are listed,
        // and initSignature uses SHA-256.
        val keyPairGenerator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

        val builder = KeyGenParameterSpec.Builder(
            keyName, KeyProperties.PURPOSE_SIGN
        )
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(
                KeyProperties.DIGEST_SHA256,
                KeyProperties.DIGEST_SHA384,
                KeyProperties.DIGEST_SHA512
            )
            .setUserAuthenticationRequired(true)
        // setInvalidatedByBiometricEnrollment is only available on API level >= 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // When true, enrolling a new biometric permanently invalidates the key, so a later
            // initSign throws and initSignature returns null.
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        }

        keyPairGenerator.initialize(builder.build())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Returns the key pair stored under the given alias, or null if there is none.
     */
    private fun getKeyPair(keyName: String): KeyPair? {
        // AndroidKeyStore must be loaded, here with no parameters, before aliases can be queried.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        if (keyStore.containsAlias(keyName)) {
            val publicKey = keyStore.getCertificate(keyName).publicKey

            // Keystore keys have no password, hence the null.
            val privateKey = keyStore.getKey(keyName, null)

            return KeyPair(publicKey, privateKey as PrivateKey)
        }
        return null
    }

    /**
     * Initializes and returns a Signature object using name of the key as an alias
     */
    private fun initSignature(keyName: String): Signature? {
        val keyPair = getKeyPair(keyName)

        if (keyPair != null) {
            try {
                // The algorithm matches the EC key and its SHA-256 digest. Any failure, such as an
                // invalidated key, is printed and gives null, so showBiometricPrompt skips the
                // prompt.
                val signature = Signature.getInstance("SHA256withECDSA")
                signature.initSign(keyPair.private)
                return signature
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    private fun registerSmsReceiver() {
        startSmsUserConsent(lifecycleActivity, ConfigBusiness.getInstance().aliasMovitel)

        // Unregistering first keeps a single receiver active when the user asks for an OTP more
        // than once.
        if (smsBroadcastReceiver != null) unregisterSmsReceiver()
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The consent intent is launched with request code 10, which onActivityResult
                // matches, and only while a dialog can be shown.
                if (isCanShowDialog() && intent != null) {
                    KeyboardUtils.hideSoftInput(edit_pass_otp)
                    startActivityForResult(intent, 10)
                }
            }

            override fun onFailure() {
            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 the flag argument exists, and RECEIVER_EXPORTED lets the external broadcast
        // arrive. SEND_PERMISSION restricts delivery to senders that hold that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            lifecycleActivity?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter, SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            lifecycleActivity?.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun unregisterSmsReceiver() {
        // Any exception from unregistering is logged rather than thrown, so teardown continues.
        try {
            lifecycleActivity?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            e.safeLog()
        }
    }


    /**
     * The receiver is dropped before the view goes away, because its listener touches
     * edit_pass_otp.
     */
    override fun onDestroyView() {
        unregisterSmsReceiver()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data.printInfo(javaClass.canonicalName)
        // Only an OK result for request 10 with data is handled here. Every other result goes to
        // the superclass.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val content = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val otp = content.fetchOTPCode()
            // The extracted code is written only in OTP mode, with the cursor placed after its
            // last character.
            if (StringUtils.isNotEmpty(otp) && isLoginOtp) {
                lifecycleActivity?.runOnUiThread {
                    edit_pass_otp.setText(otp)
                    val spannable: Spannable? = edit_pass_otp.text as Spannable?
                    Selection.setSelection(spannable, edit_pass_otp.text!!.length)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Clears any earlier answer and persists true, so the next time this screen opens it starts
     * with the captcha shown.
     */
    override fun showCaptcha() {
        layout_input_captcha.visibility = View.VISIBLE
        edit_captcha.setText("")
        isShowCaptcha = true
        SPUtils.getInstance().put("IS_SHOW_CAPTCHA", isShowCaptcha)
    }

    /**
     * The view model signals that a captcha is required, so a new image is requested.
     */
    override fun isRequiredCaptcha() {
        viewModel.requestCaptcha()
    }

    /**
     * The image arrives as Base64 text and is decoded with DEFAULT flags into a bitmap. Null or
     * empty input leaves the current image in place.
     */
    override fun updateCaptcha(imgCaptcha: String?) {
        if (StringUtils.isNotEmpty(imgCaptcha)) {
            val decodedString: ByteArray = Base64.decode(imgCaptcha, Base64.DEFAULT)
            val decodedByte: Bitmap =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            iv_captcha.setImageBitmap(decodedByte)
        }
    }

    /**
     * Persists false, so later screens open without the captcha row until showCaptcha sets it
     * again.
     */
    override fun hideCaptcha() {
        layout_input_captcha.visibility = View.GONE
        isShowCaptcha = false
        SPUtils.getInstance().put("IS_SHOW_CAPTCHA", isShowCaptcha)
    }
}
