package com.welvovel.app.view.signup

import com.blankj.utilcode.util.SPUtils
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.Listener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.openLogin
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sign-up in two steps: an OTP sent to the number, then the password set with that OTP. The
 * server sets the password of the number the OTP proves (a new account, or a forgotten password
 * reset); the login screen then opens with the number filled in.
 */
class SignUpViewModel : BaseViewModel<Listener>() {

    fun requestOtp(phone: String) {
        activity.showProcessingDialog()
        addDisposable(RetrofitClient.getApiService()
            .requestOtp(phone, OTP_TYPE_SIGN_UP, AccountBusiness.getInstance().currentLocaleString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    activity.showToast(response.description, 0, R.drawable.ic_toast_success)
                } else {
                    onOtpNotSent()
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                safeLog(it)
                activity.dismissProcessingDialog()
                onOtpNotSent()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    fun createAccount(phone: String, pass: String, otp: String) {
        activity.showProcessingDialog()
        val body = BaseRequest.initDefault()
            .addParam(BaseRequest.KEY_PHONE_NUMBER, phone)
            .addParam("password", pass)
            .addParam("otpCode", otp)
            .toBody()
        addDisposable(RetrofitClient.getApiService().createAccount(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    SPUtils.getInstance().put(Constants.PREF_LAST_NUMBER_PHONE_LOGIN, phone)
                    activity.showToast(response.description, 0, R.drawable.ic_toast_success)
                    activity.openLogin(isFinish = true)
                } else {
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                safeLog(it)
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /** No OTP went out: the screen's main button asks for one again. */
    private fun onOtpNotSent() {
        (navigator as? SignUpFragment)?.isRequestOtp = false
    }

    companion object {
        /** OTP type of the OTP request: a sign-up (or password reset) code. */
        const val OTP_TYPE_SIGN_UP = 2
    }
}
