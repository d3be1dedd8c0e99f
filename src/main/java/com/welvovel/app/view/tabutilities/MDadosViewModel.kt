/*
 * Switches a product for the logged-in number by sending a registerProduct request with the code
 * ON or OFF. The outcome is shown only as toasts: success uses the server description, and an
 * invalid token goes to the app-wide listener. Other failures show a warning toast. The navigator
 * is never called, so the screen gets no callback. A processing dialog is shown while the request
 * runs and is dismissed on both the success and the error path.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.Listener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MDadosViewModel : BaseViewModel<Listener>() {

    companion object {
        const val ON = "ON"
        const val OFF = "OFF"
    }

    /**
     * code is expected to be ON or OFF from the companion and is sent as productCode; buyForNumber
     * is always the account's own number.
     */
    fun onOffMDados(code: String) {
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
        request.addParam("productCode", code)
        request.addParam("buyForNumber", AccountBusiness.getInstance().phoneNumber)
        request.addParam("vasCP", "0")

        addDisposable(
            RetrofitClient.getApiService()
                .registerProduct(request.toBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { response ->
                    activity.dismissProcessingDialog()
                    // The processing dialog is closed before the branch, so it closes whether the
                    // response succeeds or fails.
                    if (response.isSuccess) {
                        activity.showToast(
                            message = response.description,
                            icon = R.drawable.ic_toast_success
                        )
                    } else if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    } else {
                        // Both the server description and the common error string are passed, and
                        // showToast decides which one to display.
                        activity.showToast(
                            message = response.description,
                            messageResId = R.string.msg_error_common,
                            icon = R.drawable.ic_toast_warning
                        )
                    }
                }, Consumer { e: Throwable? ->
                    activity.dismissProcessingDialog()
                    // A network or stream error shows only the common warning and nothing is
                    // retried.
                    activity.showToast(
                        messageResId = R.string.msg_error_common,
                        icon = R.drawable.ic_toast_warning
                    )
                })
        )
    }
}
