package com.welvovel.app.view.login

import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.Listener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.CaptchaResponse
import com.welvovel.app.network.api.response.LoginResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Logs the subscriber in: with a password, an OTP sent by SMS, or the session stored for face id.
 * When the server asks for a captcha (after failed attempts) the screen shows one through
 * [AddCaptchaListener] and the next attempt carries its answer. A login starts the session in
 * AccountBusiness, which also follows a deep link that waited for it, and closes the screen.
 */
class LoginViewModel : BaseViewModel<Listener>() {

    private var listener: AddCaptchaListener? = null

    fun setListener(listener: AddCaptchaListener?) {
        this.listener = listener
    }

    /** Loads a new captcha picture for this device. */
    fun requestCaptcha() {
        addDisposable(RetrofitClient.getApiService().getCaptcha(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    val captcha = GsonUtils.fromJson(response.original, CaptchaResponse::class.java)
                    listener?.updateCaptcha(captcha?.imgCaptcha)
                } else {
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                safeLog(it)
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    fun loginPassword(phone: String, pass: String, captcha: String) {
        login(RetrofitClient.getApiService().loginPassword(
            loginRequest(phone).addParam("password", pass).addParam("captcha", captcha).toBody()
        ))
    }

    fun loginOtp(phone: String, otp: String, captcha: String) {
        login(RetrofitClient.getApiService().loginOtp(
            loginRequest(phone).addParam("otpCode", otp).addParam("captcha", captcha).toBody()
        ))
    }

    /** Logs in again as the account stored when face id was switched on. */
    fun loginFaceId(phoneNumberLogin: String?, token: String?) {
        login(RetrofitClient.getApiService().loginFaceId(
            loginRequest(phoneNumberLogin).addParam(BaseRequest.KEY_TOKEN, token).toBody()
        ))
    }

    /** Has the server send a login OTP to [phone] by SMS. */
    fun requestOtp(phone: String) {
        activity.showProcessingDialog()
        addDisposable(RetrofitClient.getApiService()
            .requestOtp(phone, OTP_TYPE_LOGIN, AccountBusiness.getInstance().currentLocaleString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    activity.showToast(response.description, 0, R.drawable.ic_toast_success)
                } else {
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                safeLog(it)
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    private fun loginRequest(phone: String?): BaseRequest =
        BaseRequest.initDefault().addParam(BaseRequest.KEY_PHONE_NUMBER, phone)

    private fun login(call: Observable<BaseResponse>) {
        activity.showProcessingDialog()
        addDisposable(call
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response -> onLoginResponse(response) }, {
                safeLog(it)
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    private fun onLoginResponse(response: BaseResponse) {
        activity.dismissProcessingDialog()
        val account = if (response.isSuccess) {
            try {
                GsonUtils.fromJson(response.original, LoginResponse::class.java)
            } catch (e: Exception) {
                safeLog(e)
                null
            }
        } else null
        when {
            account != null && !account.token.isNullOrEmpty() -> {
                listener?.hideCaptcha()
                activity.showToast(response.description, 0, R.drawable.ic_toast_success)
                AccountBusiness.getInstance().login(account)
                activity.checkLastStackAndFinish()
            }
            response.code == CODE_CAPTCHA_REQUIRED -> {
                // a new picture for each attempt: the server forgets a captcha once it was tried
                listener?.showCaptcha()
                listener?.isRequiredCaptcha()
                activity.showToast(response.description, R.string.msg_captcha_empty, R.drawable.ic_toast_warning)
            }
            else -> {
                activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }
        }
    }

    interface AddCaptchaListener {

        fun showCaptcha()

        /** The shown captcha was used up: load a new one. */
        fun isRequiredCaptcha()

        fun updateCaptcha(imgCaptcha: String?)

        fun hideCaptcha()
    }

    companion object {
        /**
         * The login failed and the next attempt needs the answer of a new captcha (the server asks
         * for one after repeated failures, or when the answer given was wrong).
         */
        const val CODE_CAPTCHA_REQUIRED = 2

        /** OTP type of the OTP request: a login code. */
        const val OTP_TYPE_LOGIN = 1
    }
}
