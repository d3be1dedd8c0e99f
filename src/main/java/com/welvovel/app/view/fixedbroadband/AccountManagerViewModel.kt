package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.AccountManagerFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The subscriber's fixed broadband accounts: the list, adding one with the code sent to the
 * account's contact number, and removing one. Each change shows the server's message.
 */
class AccountManagerViewModel : FbbFormViewModel<AccountManagerFbbNavigator>() {

    fun loadData() {
        val request = BaseRequest.initDefault()
        addDisposable(RetrofitClient.getApiService()
            .getListAccountFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                val result = parse(response)
                if (result != null) {
                    navigator?.updateItem(result.listAccount)
                    navigator?.loadFinished()
                } else {
                    navigator?.loadError()
                }
            }) { _: Throwable -> navigator?.loadError() })
    }

    fun requestOtp(account: String) {
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        send(RetrofitClient.getApiService().requestOtpAccountFbb(request.toBody())) {
            navigator?.onRequestOtpSuccessfully()
        }
    }

    fun addAccount(account: String, otpCode: String) {
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        request.addParam("otpCode", otpCode)
        send(RetrofitClient.getApiService().addAccountFbb(request.toBody())) {
            navigator?.onAddAccountSuccessfully()
        }
    }

    fun removeAccount(account: String) {
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        send(RetrofitClient.getApiService().removeAccountFbb(request.toBody())) {
            navigator?.onRemoveAccountSuccessfully()
        }
    }

    /** Sends one change, shows the server's message and, when it was made, runs [onSuccess]. */
    private fun send(call: Observable<BaseResponse>, onSuccess: () -> Unit) {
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
}
