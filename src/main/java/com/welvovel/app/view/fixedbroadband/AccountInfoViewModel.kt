/*
 * Fetches fixed broadband data for AccountInfoFragment through RetrofitClient and reports back
 * through the navigator. Both requests start from BaseRequest.initDefault, run on the io
 * scheduler, deliver results on the main thread and are registered with addDisposable. Successful
 * responses are parsed from their raw JSON by GsonUtils into FixedBroadbandResponse. Invalid-token
 * and force-update responses are handed to App instead.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.AccountInfoFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.FixedBroadbandResponse
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountInfoViewModel : BaseViewModel<AccountInfoFbbNavigator>() {
    /**
     * Reports loadFinished after any response that reaches the success callback, whatever its
     * status, and reports loadError only when the stream itself fails.
     */
    fun loadData() {
        val request = BaseRequest.initDefault()
        addDisposable(RetrofitClient.getApiService()
            .getListAccountFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                if (response.isSuccess) {
                    // A parse failure is only logged. loadFinished still runs below, and the
                    // fragment then shows the list it already has or the empty layout.
                    try {
                        val roamingResponse =
                            GsonUtils.fromJson(response.original, FixedBroadbandResponse::class.java)
                        navigator?.updateItem(roamingResponse?.listAccount)
                    } catch (e: Exception) {
                        safeLog(e)
                    }
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                } else if (response.isForceUpdate) {
                    App.getInstance().showDialogUpdate(true)
                }
                navigator?.loadFinished()
            }) { _: Throwable? -> navigator?.loadError() })
    }

    /**
     * onPrepareGetAccountInfo is called before the request, so the fragment shows its progress bar
     * at once.
     */
    fun loadAccountInfo(account: String) {
        navigator?.onPrepareGetAccountInfo()

        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        addDisposable(RetrofitClient.getApiService()
            .getAccountInfoFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                if (response.isSuccess) {
                    try {
                        val roamingResponse =
                            GsonUtils.fromJson(response.original, FixedBroadbandResponse::class.java)

                        // A missing accountInfo throws NullPointerException here. The catch below
                        // turns it into the same failure callback and generic toast as a parse
                        // error.
                        navigator?.onGetAccountInfoSuccessfully(roamingResponse.accountInfo!!)
                    } catch (ex: Exception) {
                        safeLog(ex)
                        navigator?.onGetAccountInfoFailure()
                        activity.showToast(
                            null,
                            R.string.msg_error_common,
                            R.drawable.ic_toast_warning
                        )
                    }
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                } else if (response.isForceUpdate) {
                    App.getInstance().showDialogUpdate(true)
                } else {
                    // Other unsuccessful responses pass the server's description to showToast
                    // along with the common error message.
                    navigator?.onGetAccountInfoFailure()
                    activity.showToast(
                        response.description,
                        R.string.msg_error_common,
                        R.drawable.ic_toast_warning
                    )
                }
            }) { _: Throwable? ->
                navigator?.onGetAccountInfoFailure()
                // A network or stream error shows the generic message with no server text.
                activity.showToast(
                    null,
                    R.string.msg_error_common,
                    R.drawable.ic_toast_warning
                )
            })
    }
}
