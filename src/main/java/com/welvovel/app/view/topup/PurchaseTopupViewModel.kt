/*
 * Sends one top-up payment and reports the outcome through OnSubmitCodeListener. A processing
 * dialog covers the activity from the call until a response or an error arrives. On success the
 * model is filled in before the listener is told. On failure the listener gets the server's
 * description, or null.
 */
package com.welvovel.app.view.topup

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.Listener
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.model.TopupHistoryModel
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.TopupResultResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Pays a confirmed e-wallet top-up with the e-wallet PIN. On success the result (transaction id,
 * the server's message) is written into the model, the top-up joins this device's history and the
 * balance is read again.
 */
class PurchaseTopupViewModel : BaseViewModel<Listener>() {

    fun purchaseTopup(model: TopupResultModel, pinCode: String, listener: OnSubmitCodeListener) {
        activity.showProcessingDialog()
        val param = BaseRequest.initDefault()
        param.addParam("productCode", model.productCode)
        param.addParam("account", model.accountNumber)
        param.addParam("amount", model.amount)
        param.addParam("pin", pinCode)
        // Network work runs on the io scheduler and the callbacks run on the main thread, since
        // they touch dialogs and the fragment's views.
        addDisposable(RetrofitClient.getApiService().topupByEmola(param.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    try {
                        // If the raw response can't be parsed, transactionId keeps its old value
                        // and the top-up still counts as successful.
                        model.transactionId = GsonUtils.fromJson(response.original, TopupResultResponse::class.java)?.gwtransid
                    } catch (e: Exception) {
                        safeLog(e)
                    }
                    model.message = response.description
                    AccountBusiness.getInstance().addTopupHistory(
                        TopupHistoryModel(model.amount, model.accountNumber, TimeUtils.getTimeByFormat("dd/MM/yyyy HH:mm", System.currentTimeMillis()))
                    )
                    App.getInstance().loadAccountInfo()
                    // Called last so that the fragment's redraw sees the transaction id and
                    // message set above.
                    listener.onSubmitCodeSuccessfully()
                } else {
                    listener.onSubmitCodeFailure(response.description)
                    // The caller hears about the failure first; an invalid token is then also
                    // passed on app-wide with the same description.
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                }
            }, {
                activity.dismissProcessingDialog()
                listener.onSubmitCodeFailure(null)
            }))
    }
}
