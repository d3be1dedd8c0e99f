/*
 * Requests the PIN and PUK codes for the current session and routes the outcome to the
 * PinPukListener. loadData shows a processing dialog and posts a default request with no extra
 * parameters. On the main thread it closes the dialog, then picks an update, a failure or an
 * invalid-token notice. activity and navigator must be set before the call, which the fragment
 * does in initView.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.PinPukListener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.PinPukResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PinPukViewModel: BaseViewModel<PinPukListener>() {

    fun loadData() {
        // Both the success and the error consumer dismiss this dialog as their first step, so it
        // closes whatever the outcome.
        activity.showProcessingDialog()
        val baseRequest = BaseRequest.initDefault()

        // The call runs on the io scheduler and its callbacks run on the main thread, because they
        // touch views through the navigator; subscribeOn applies upstream wherever it is placed in
        // the chain.
        addDisposable(
            RetrofitClient.getApiService().pinPuk(baseRequest.toBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { response ->
                    dismissProcessingDialog(activity)
                    // First the transport status is checked; a successful status has its raw body
                    // re-parsed as PinPukResponse.
                    if (response.isSuccess) {
                        try {
                            val data = GsonUtils.fromJson(response.original, PinPukResponse::class.java)
                            // The parsed body has its own isSuccess; if it fails, or the parse
                            // gives null, the outer response's message is shown.
                            if (data != null && data.isSuccess) {
                                navigator?.onUpdateItem(data)
                                navigator?.onLoadComplete()
                            } else {
                                navigator?.onLoadFailure(response.message)
                            }
                        } catch (e: Exception) {
                            safeLog(e)
                            // A parse exception is logged and its message becomes the failure
                            // text.
                            navigator?.onLoadFailure(e.message)
                        }
                    } else if (response.isInvalidToken) {
                        // An expired session goes to the app-wide handler, and this screen gets no
                        // callback.
                        App.instance.listenerUtils.notifyInvalidToken(response.description)
                    } else {
                        navigator?.onLoadFailure(response.description)
                    }
                }, Consumer<Throwable> { _ ->
                    dismissProcessingDialog(activity)
                    // Any request error yields the generic message; with no activity it is null,
                    // which the fragment shows as empty.
                    navigator?.onLoadFailure(activity?.getString(R.string.msg_error_common))
                })
        )
    }

}
