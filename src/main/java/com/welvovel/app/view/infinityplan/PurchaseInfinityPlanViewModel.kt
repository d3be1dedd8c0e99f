/*
 * Each server call runs on the io scheduler and answers on the main thread. A success goes to the
 * navigator or to the caller's OnSubmitCodeListener, an invalid token goes to the app-wide
 * listener, and other failures show the server's message or a common error. purchaseInfinityPlan
 * is called twice for another number paid from the balance: first without an OTP, which only asks
 * the server to send one, then again with the code the user entered. A successful purchase
 * refreshes the account, reloads the history and opens the result screen.
 */
package com.welvovel.app.view.infinityplan

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.listener.PurchaseInfinityPlanNavigator
import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.PriceInfinityResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.openProductResult
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Drives the infinity plan screen: the plans bought before, the server's prices for a choice,
 * the e-wallet voucher code, and the purchase. A purchase from the balance for another number
 * needs that number's consent: the server sends it a code (OTP) first, and the screen asks for it.
 */
class PurchaseInfinityPlanViewModel : BaseViewModel<PurchaseInfinityPlanNavigator>() {

    /**
     * Fills the history list; a missing list shows as empty. Other failures change nothing, and
     * network errors are only logged.
     */
    fun loadData() {
        addDisposable(RetrofitClient.getApiService().getInfinityHistory(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    navigator?.updateItem(response.items ?: ArrayList())
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                }
            }, { safeLog(it) }))
    }

    /**
     * Asks the server to price one combination of data, sms, voice and day.
     */
    fun loadPriceInfinity(model: PurchaseInfinityPlanModel) {
        val request = BaseRequest.initDefault()
            .addParam("data", model.data)
            .addParam("sms", model.sms)
            .addParam("voice", model.voice)
            .addParam("day", model.day)
        addDisposable(RetrofitClient.getApiService().getPriceInfinity(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    navigator?.updatePriceInfinity(GsonUtils.fromJson(response.original, PriceInfinityResponse::class.java))
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                } else {
                    // Null tells the screen there is no price for this choice.
                    navigator?.updatePriceInfinity(null)
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                navigator?.updatePriceInfinity(null)
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /** Checks the e-wallet PIN; the e-wallet then sends the voucher code that pays. */
    fun requestVoucherCode(pinCode: String) {
        // Both callbacks dismiss the dialog before anything else.
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
            .addParam("phone", AccountBusiness.getInstance().phoneNumberWithoutZero)
            .addParam("passWord", pinCode)
        addDisposable(RetrofitClient.getApiService().getVoucherCodeProduct(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    navigator?.onRequestVoucherSuccessfully()
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                } else {
                    // A failure without a message reaches the screen as "".
                    navigator?.onRequestVoucherFailure(response.description ?: "")
                }
            }, {
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /**
     * Buys [item] for [phoneNumber] ("" or the own number: for oneself): with the voucher [code]
     * from the e-wallet, else from the balance. From the balance for another number without an
     * [otp], the code is requested first and the screen asks for it.
     */
    fun purchaseInfinityPlan(
        item: PurchaseInfinityPlanModel?,
        code: String?,
        phoneNumber: String,
        otp: String? = null,
        listener: OnSubmitCodeListener
    ) {
        // Without an item nothing happens: no dialog and no request.
        if (item == null) return
        // Leading zeros are ignored on both sides: "0123" against an own number of "123" gives
        // "123" both times, so it is a purchase for oneself. An empty number is also for oneself.
        val forOther = phoneNumber.isNotEmpty() && phoneNumber.trimStart('0') != AccountBusiness.getInstance().phoneNumberWithoutZero.trimStart('0')
        // The consent code is only needed from the balance: a voucher code, or an OTP already
        // given, skips this step.
        if (code == null && otp == null && forOther) {
            // No purchase is sent yet; the screen calls again with the OTP the user entered.
            requestOTP(phoneNumber)
            return
        }
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
            .addParam("data", item.data)
            .addParam("sms", item.sms)
            .addParam("voice", item.voice)
            .addParam("day", item.day)
            .addParam("buyForNumber", phoneNumber)
            .addParam("voucherCode", code)
            .addParam("otpCode", otp)
        addDisposable(RetrofitClient.getApiService().purchaseInfinityPlan(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    // The listener learns of the success first; then the account info and the
                    // history are reloaded, and the new purchase appears in the list.
                    listener.onSubmitCodeSuccessfully()
                    App.getInstance().loadAccountInfo()
                    loadData()
                    val result = TopupResultModel()
                    // The result shows the number that received the plan.
                    result.accountNumber = if (forOther) phoneNumber else AccountBusiness.getInstance().phoneNumberWithoutZero
                    // Locale.US keeps a decimal point: an amount of 1.5 gives "1.50", and no
                    // amount gives "0.00".
                    result.amount = String.format(Locale.US, "%.2f", item.amount ?: 0.0)
                    result.productCode = listOf(item.labelFinalData, item.labelFinalSms, item.labelFinalVoice, item.labelFinalDay)
                        .joinToString(" · ")
                    result.transactionId = response.gwtransid
                    result.message = response.description
                    activity.openProductResult(result, false)
                } else {
                    // The listener hears of every refusal, invalid token included, before the
                    // token or toast handling.
                    listener.onSubmitCodeFailure(response.description)
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    } else {
                        activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }
            }, {
                activity.dismissProcessingDialog()
                // A network error has no server message, so the listener gets null.
                listener.onSubmitCodeFailure(null)
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /** Sends the receiving number its consent code (type 6, purchase). */
    private fun requestOTP(phone: String) {
        activity.showProcessingDialog()
        // The OTP goes to the receiving number, in the app's current language.
        addDisposable(RetrofitClient.getApiService().requestOtp(phone, 6, AccountBusiness.getInstance().currentLocaleString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissProcessingDialog()
                if (response.isSuccess) {
                    navigator?.onRequestOTPSuccessfully()
                } else {
                    navigator?.onRequestOTPFailure(response.description ?: "")
                }
            }, {
                activity.dismissProcessingDialog()
                // Without an activity the screen gets "".
                navigator?.onRequestOTPFailure(activity?.getString(R.string.msg_error_common) ?: "")
            }))
    }
}
