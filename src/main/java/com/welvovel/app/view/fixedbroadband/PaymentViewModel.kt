/*
 * Runs the payment screen's debt search for an account and its payment of an amount. Each call
 * subscribes on io, delivers on the main thread and keeps its disposable with the base class.
 * Results reach the fragment only through the navigator.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.PaymentFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The subscriber's accounts, the debt of the one chosen, and paying it with the main balance.
 */
class PaymentViewModel : FbbFormViewModel<PaymentFbbNavigator>() {

    fun search(account: String) {
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        addDisposable(RetrofitClient.getApiService()
            .getAccountInfoFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                val result = parse(response)
                // A reply without account info counts as a failure, so the fragment hides the debt
                // views and clears its account.
                val model = result?.accountInfo
                if (model != null) {
                    navigator?.onSearchSuccessfully(model, result.remainMoney)
                } else {
                    navigator?.onSearchFailure()
                }
            }) { e: Throwable ->
                onError(e)
                // Errors also call onSearchFailure, so the fragment replaces the loading view it
                // showed before searching.
                navigator?.onSearchFailure()
            })
    }

    fun pay(account: String, amount: Double) {
        // The dialog is dismissed on both the success path and the error path.
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        request.addParam("amount", amount)
        addDisposable(RetrofitClient.getApiService()
            .paymentFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                dismissProcessingDialog(activity)
                // Nothing is called when parse yields null. The account and amount passed on are
                // the ones sent, not values from the reply, and the message is the reply's
                // description.
                parse(response)?.let {
                    navigator?.onPaymentSuccessfully(account, amount, it.transactionId, response.description)
                }
            }) { e: Throwable ->
                dismissProcessingDialog(activity)
                onError(e)
            })
    }
}
