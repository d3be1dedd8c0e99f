/*
 * Loads one account's history for HistoryFragment; the account list comes from loadAccounts in
 * FbbFormViewModel. The answer is read with parse, and both lists go to updateHistory in one call,
 * with a missing list given as empty. Each failure, whether parse handled it or no answer came,
 * ends in onLoadHistoryFailure, so the fragment can leave its loading view.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.HistoryFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The subscriber's accounts, and the closing and payment history of the one chosen.
 */
class HistoryViewModel : FbbFormViewModel<HistoryFbbNavigator>() {

    fun loadHistory(account: String) {
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        addDisposable(RetrofitClient.getApiService()
            .getHistoryFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                val result = parse(response)
                if (result != null) {
                    navigator?.updateHistory(
                        result.listClosingHistory ?: emptyList(),
                        result.listPaymentHistory ?: emptyList()
                    )
                } else {
                    // parse has already shown the reason, and this call lets the fragment show the
                    // error view and reset currentAccount.
                    navigator?.onLoadHistoryFailure()
                }
            }) { e: Throwable ->
                onError(e)
                // onError logs the problem and shows a toast first. The navigator call after it is
                // what ends the loading view.
                navigator?.onLoadHistoryFailure()
            })
    }
}
