/*
 * Asks for a scratch card's status by serial and reports to the ResponseListener. loadData adds
 * the serial to a default request, runs the call on the io scheduler and handles the result on the
 * main thread after closing the processing dialog. Only a non-empty cardInfo counts as success.
 * Otherwise the listener gets the response message, the parse exception's message, the server
 * description or the generic error string.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.ResponseListener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.ScatchCardResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ScratchCardViewModel: BaseViewModel<ResponseListener>() {
    fun loadData(serial: String) {
        activity.showProcessingDialog()
        val baseRequest = BaseRequest.initDefault().apply {
            // The serial is sent as given; the fragment has already refused an empty one.
            addParam("serial", serial)
        }

        addDisposable(
            RetrofitClient.getApiService().scratchCardStatus(baseRequest.toBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { response ->
                    dismissProcessingDialog(activity)
                    if (response.isSuccess) {
                        try {
                            val data = GsonUtils.fromJson(response.original, ScatchCardResponse::class.java)
                            // isNotEmpty is false for null, so the !! on the next line is reached
                            // only with a non-null, non-empty value.
                            if (data != null && StringUtils.isNotEmpty(data.cardInfo)) {
                                navigator?.onUpdateItem(data.cardInfo!!)
                                navigator?.onLoadComplete()
                            } else {
                                // A successful status without card info reports the outer
                                // response's message.
                                navigator?.onLoadFailure(response.message)
                            }
                        } catch (e: Exception) {
                            safeLog(e)
                            // A parse exception is logged and its message becomes the failure
                            // text.
                            navigator?.onLoadFailure(e.message)
                        }
                    } else if (response.isInvalidToken) {
                        App.instance.listenerUtils.notifyInvalidToken(response.description)
                    } else if(StringUtils.isNotEmpty(response.description)) {
                        navigator?.onLoadFailure(response.description)
                    } else {
                        navigator?.onLoadFailure(activity!!.getString(R.string.msg_error_common))
                    }
                }, Consumer<Throwable> { _ ->
                    dismissProcessingDialog(activity)
                    // Any request error gives only the generic message; the throwable's details
                    // are not passed on.
                    navigator?.onLoadFailure(activity!!.getString(R.string.msg_error_common))
                })
        )
    }

}
