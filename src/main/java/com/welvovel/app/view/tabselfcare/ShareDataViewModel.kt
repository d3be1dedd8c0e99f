/*
 * Runs the network calls behind the share-data screen: one sends an OTP to the user's number, and
 * the other submits the recipient, amount and OTP. Each call shows a processing dialog, runs on
 * the io scheduler and handles its result on the main thread. The dialog is dismissed on both the
 * success and the error path, and the outcome is reported with toasts. Only the share call reports
 * back through the navigator.
 */
package com.welvovel.app.view.tabselfcare

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ShareDataNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareDataViewModel : BaseViewModel<ShareDataNavigator?>() {
    private val TAG = "ShareDataViewModel"
    /**
     * The processing dialog shown here is dismissed in both requestOtpSuccess and requestOtpError.
     * The subscription is handed to addDisposable.
     */
    fun requestOtp(phoneNumber: String) {
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService()
                .requestOtp(
                    phoneNumber,
                    8,
                    AccountBusiness.instance.currentLocaleString
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: BaseResponse? -> requestOtpSuccess(response) }
                ) { t: Throwable? -> this.requestOtpError(t) })
    }

    private fun requestOtpSuccess(response: BaseResponse?) {
        dismissProcessingDialog(activity)
        // A success toast carries only the server description with resource 0. A failure pairs
        // that description with msg_error_common.
        if (response!!.isSuccess) {
            activity.showToast(
                response.description,
                0,
                R.drawable.ic_toast_success
            )
        } else {
            activity.showToast(
                response.description,
                R.string.msg_error_common,
                R.drawable.ic_toast_warning
            )
        }
    }

    /**
     * The throwable's details are not used; every transport or parsing error shows the same
     * generic warning.
     */
    private fun requestOtpError(e: Throwable?) {
        dismissProcessingDialog(activity)
        activity.showToast(
            null,
            R.string.msg_error_common, R.drawable.ic_toast_warning
        )
    }

    fun requestShareData(shareIsdn: String, valueMB: String, otpCode: String) {
        activity.showProcessingDialog()
        // Parameters are added to a default BaseRequest under the keys shareIsdn, valueMB and
        // otpCode, and then sent as a map.
        val request = BaseRequest.initDefault()
        request.addParam("shareIsdn", shareIsdn)
        request.addParam("valueMB", valueMB)
        request.addParam("otpCode", otpCode)
        addDisposable(
            RetrofitClient.getApiService()
                .requestShareData(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ it: BaseResponse? ->
                    requestShareDataSuccess(
                        it
                    )
                }, { it: Throwable? -> requestShareDataError(it) })
        )
    }

    /**
     * On success, the toast comes before navigator.submitSuccess. On failure, submitNotSuccess
     * runs first and clears the OTP, then the warning appears. If navigator is null, only the
     * toasts are shown.
     */
    private fun requestShareDataSuccess(it: BaseResponse?) {
        println("$TAG devuser it.description == " + it!!.isSuccess)
        dismissProcessingDialog(activity)
        if (it.isSuccess) {
            activity.showToast(
                it.description,
                0, R.drawable.ic_toast_success
            )
            navigator?.submitSuccess()
        } else {
            navigator?.submitNotSuccess()
            activity.showToast(
                it.description,
                R.string.msg_error_common, R.drawable.ic_toast_warning
            )
        }
    }

    /**
     * An error is treated like a rejected submit, so the fragment clears and refocuses the OTP
     * field here as well.
     */
    private fun requestShareDataError(e: Throwable?) {
        navigator?.submitNotSuccess()
        dismissProcessingDialog(activity)
        activity.showToast(
            null,
            R.string.msg_error_common, R.drawable.ic_toast_warning
        )
    }
}
