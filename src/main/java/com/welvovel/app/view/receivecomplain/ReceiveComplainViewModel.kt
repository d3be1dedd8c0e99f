/*
 * Backs the complaint screen with three network calls: OTP request, problem list fetch and
 * complaint submission. Each call shows a dialog on activity, runs the request on the io scheduler
 * and delivers the result on the main thread. It dismisses that dialog on both success and error.
 * Subscriptions go through addDisposable. Outcomes reach the screen as toasts and through
 * navigator, which the screen sets together with activity before any call.
 */
package com.welvovel.app.view.receivecomplain

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ReceiveComplainNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.PreComplainProblemResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveComplainViewModel : BaseViewModel<ReceiveComplainNavigator>() {

    private val TAG = "ReceiveComplainViewModel"

    /**
     * Sends the given phone number and the current locale. Either way the user only sees a toast,
     * with the server description on success.
     */
    fun requestOtp(phoneNumber: String) {
        activity.showProcessingDialog()
        addDisposable(RetrofitClient.getApiService()
            .requestOtp(
                phoneNumber,
                7,
                AccountBusiness.getInstance().currentLocaleString
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    dismissProcessingDialog(activity)
                    if (response.isSuccess) {
                        activity.showToast(
                            response.description,
                            iconRes = R.drawable.ic_toast_success
                        )
                    } else {
                        // On a non-success response, the server description is shown together with
                        // the common error string and a warning icon.
                        activity.showToast(
                            response.description,
                            R.string.msg_error_common,
                            R.drawable.ic_toast_warning
                        )
                    }
                },
                { throwable ->
                    dismissProcessingDialog(activity)
                    activity.showToast(
                        null,
                        R.string.msg_error_common,
                        R.drawable.ic_toast_warning
                    )
                }
            )
        )
    }

    /**
     * The phone number sent comes from AccountBusiness, not from the number shown on screen. On
     * success the screen resets its form; on failure or error it clears the OTP field.
     */
    fun makeRequestComplain(problemID : Long, content : String, otpCode : String){
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
        request.addParam("complainIsdn", AccountBusiness.getInstance().phoneNumberWithoutZero)
        request.addParam("complainProblem", problemID) 
        request.addParam("content", content)
        request.addParam("otpCode", otpCode)
        // Where subscribeOn sits in the chain makes no difference: the request still runs on io,
        // and observeOn still delivers on the main thread.
        addDisposable(
            RetrofitClient.getApiService().makeRequestComplain(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        dismissProcessingDialog(activity)

                        if (response.isSuccess) {
                            activity.showToast(
                                response.description,
                                iconRes = R.drawable.ic_toast_success
                            )
                             navigator?.submitSuccess()
                        } else {
                            navigator?.submitNotSuccess()
                            activity.showToast(
                                response.description,
                                R.string.msg_error_common,
                                R.drawable.ic_toast_warning
                            )
                        }
                    },
                    { throwable ->
                        navigator?.submitNotSuccess()
                        dismissProcessingDialog(activity)
                        activity.showToast(
                            null,
                            R.string.msg_error_common,
                            R.drawable.ic_toast_warning
                        )
                    }
                )
        )
    }

    private var retryCount = 5
    /**
     * activity is null-checked here before the loading dialog is shown.
     */
    fun preReceiveComplain() {
        activity?.let { it.showLoadingDialog() }
        retryCount--
        val request =
            BaseRequest.initDefault()
        addDisposable(
            RetrofitClient
                .getApiService()
                .getComplainProblem(request.toMap())
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { response: PreComplainProblemResponse ->
                        dismissLoadingDialog(activity)
                        // Only a successful response updates the spinner, and a null listProblem
                        // leaves just the hint. A failed response or an error only dismisses the
                        // loading dialog and keeps the current list.
                        if (response.isSuccess) {
                          navigator?.updateListProblem(response.listProblem)
                        }
                    }
                ) { throwable: Throwable? ->
                    dismissLoadingDialog(
                        activity
                    )
                }
        )
    }
}
