/*
 * Connects AccountManagerFragment to the fixed broadband account endpoints. loadData fetches the
 * list. requestOtp, addAccount and removeAccount each build a request from BaseRequest.initDefault
 * with the account, plus the code for addAccount, and pass it to send from FbbFormViewModel. send
 * shows the processing dialog and the server's message, and it calls the matching navigator
 * callback only on success.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.AccountManagerFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The subscriber's fixed broadband accounts: the list, adding one with the code sent to the
 * account's contact number, and removing one. Each change shows the server's message.
 */
class AccountManagerViewModel : FbbFormViewModel<AccountManagerFbbNavigator>() {

    fun loadData() {
        val request = BaseRequest.initDefault()
        // Unlike the changes, the list load shows no processing dialog; the fragment's status view
        // shows loading instead. A request that gets no answer only switches to the error view,
        // without the toast that onError would show.
        addDisposable(RetrofitClient.getApiService()
            .getListAccountFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                val result = parse(response)
                // On failure, parse has already handled the cause (toast, session or update
                // prompt), so only the status view is left to switch.
                if (result != null) {
                    // This order is needed because the fragment's loadFinished counts the
                    // adapter's rows, so the items must be given to it first.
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
}
