package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.FbbFormNavigator
import com.welvovel.app.listener.Listener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.FixedBroadbandResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view model of a fixed broadband screen: it reads the payload of the server's answers
 * ([parse]) and loads what the forms share, the subscriber's accounts and the areas of a place,
 * for a navigator that is a [FbbFormNavigator].
 */
abstract class FbbFormViewModel<N : Listener> : BaseViewModel<N>() {

    fun loadAccounts() {
        val request = BaseRequest.initDefault()
        addDisposable(RetrofitClient.getApiService()
            .getListAccountFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                val result = parse(response)
                if (result != null) {
                    (navigator as? FbbFormNavigator)?.updateAccounts(result.listAccount ?: emptyList())
                } else {
                    (navigator as? FbbFormNavigator)?.onLoadAccountsFailure()
                }
            }) { e: Throwable ->
                onError(e)
                (navigator as? FbbFormNavigator)?.onLoadAccountsFailure()
            })
    }

    /** The provinces ([level] 0), or the districts (1) / precincts (2) under [parentCode]. */
    fun loadAreas(level: Int, parentCode: String?) {
        val request = BaseRequest.initDefault()
        request.addParam("parentCode", parentCode)
        addDisposable(RetrofitClient.getApiService()
            .getAreaFbb(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                parse(response)?.let {
                    (navigator as? FbbFormNavigator)?.updateAreas(level, it.listArea ?: emptyList())
                }
            }) { e: Throwable -> onError(e) })
    }

    /**
     * The payload of a successful answer. Otherwise the failure is handled (expired session,
     * forced update, or the server's message in a toast) and the result is null.
     */
    protected fun parse(response: BaseResponse): FixedBroadbandResponse? {
        if (response.isSuccess) {
            try {
                return GsonUtils.fromJson(response.original, FixedBroadbandResponse::class.java)
            } catch (e: Exception) {
                safeLog(e)
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }
        } else if (response.isInvalidToken) {
            App.getInstance().listenerUtils.notifyInvalidToken(response.description)
        } else if (response.isForceUpdate) {
            App.getInstance().showDialogUpdate(true)
        } else {
            activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
        }
        return null
    }

    /** Sends one change, shows the server's message and, when it was made, runs [onSuccess]. */
    protected fun send(call: Observable<BaseResponse>, onSuccess: () -> Unit) {
        activity.showProcessingDialog()
        addDisposable(call
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                dismissProcessingDialog(activity)
                if (parse(response) != null) {
                    activity.showToast(response.description, iconRes = R.drawable.ic_toast_success)
                    onSuccess()
                }
            }) { e: Throwable ->
                dismissProcessingDialog(activity)
                onError(e)
            })
    }

    /** A request that got no answer. */
    protected fun onError(throwable: Throwable) {
        safeLog(throwable)
        activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
    }
}
