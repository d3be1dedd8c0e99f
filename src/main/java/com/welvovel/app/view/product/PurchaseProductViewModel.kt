/*
 * Backs the product purchase screen by loading product or reference lists into the shared data
 * list and by sending the voucher, OTP, debit-check and purchase requests. Every request follows
 * the same pattern: it builds parameters, runs on the IO scheduler, delivers the result on the
 * Android main thread, and registers the subscription through addDisposable. Each response falls
 * into one of three outcomes: success goes to the navigator or listener, an invalid token goes to
 * the app-wide notifyInvalidToken, and anything else shows a failure message or toast. Every
 * dialog that a method shows is dismissed in both its success and its error branch.
 */
package com.welvovel.app.view.product

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.listener.PurchaseProductNavigator
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.openProductResult
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.Log
import com.blankj.utilcode.util.CollectionUtils
import com.ralvario.selfcare.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PurchaseProductViewModel : BaseViewModel<PurchaseProductNavigator>() {
    /**
     * The same list instance is handed to navigator.updateItems every time, so both loaders refill
     * it in place instead of replacing it.
     */
    val data = ArrayList<ProductModel>()

    fun loadReferences(serviceId: String?) {
        // The list is emptied before the request goes out, so a rejected or empty response leaves
        // the view showing no items.
        data.clear()
        Log.d("serviceId", serviceId)
        addDisposable(RetrofitClient.getApiService().getListReference(
            serviceId,
            AccountBusiness.getInstance().currentLocaleString,
            AccountBusiness.getInstance().phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ itemResponse ->
                loading = false
                // This loader treats a response code of exactly 0 as success, while the other
                // methods rely on isSuccess.
                if (itemResponse.code == 0) {
                    if (CollectionUtils.isNotEmpty(itemResponse.items)) {
                        data.addAll(itemResponse.items!!)
                        // canLoadMore is only ever raised here when items arrive; an empty page
                        // leaves its previous value unchanged.
                        canLoadMore = true
                    }
                } else if (itemResponse.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(itemResponse.description)
                }
                // The navigator is refreshed on every non-error response, including failure codes,
                // so the screen always mirrors the cleared or refilled list. The error branch
                // below only resets loading and leaves the view untouched.
                navigator?.updateItems(data)
            }, {
                loading = false
            }))
    }

    fun loadData() {
        data.clear()
        val baseRequest = BaseRequest.initDefault()
        // The request is fixed to the first page (page 0) of 20 items within a single group code.
        baseRequest.addParam("groupCode", "SEMPRELIGADO")
        baseRequest.addParam("page", 0L)
        baseRequest.addParam("size", 20L)
        addDisposable(RetrofitClient.getApiService().getListProduct(
            baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ itemResponse ->
                loading = false
                if (itemResponse.isSuccess) {
                    if (CollectionUtils.isNotEmpty(itemResponse.items)) {
                        data.addAll(itemResponse.items!!)
                        canLoadMore = true
                    }
                } else if (itemResponse.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(itemResponse.description)
                }
                navigator?.updateItems(data)
            }, {
                loading = false
            }))
    }

    fun requestVoucherCode(password: String) {
        activity.showProcessingDialog()
        val baseRequest = BaseRequest.initDefault()
        // The phone number is sent in the form without a leading zero, and the password goes in
        // the request body rather than the query map.
        baseRequest.addParam("phone", AccountBusiness.getInstance().phoneNumberWithoutZero)
        baseRequest.addParam("passWord", password)
        addDisposable(RetrofitClient.getApiService().getVoucherCodeProduct(
            baseRequest.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ itemResponse ->
                activity.dismissProcessingDialog()
                if (itemResponse.isSuccess) {
                    navigator?.onRequestVoucherSuccessfully()
                } else if (itemResponse.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(itemResponse.description)
                } else {
                    navigator?.onRequestVoucherFailure(itemResponse.description)
                }
            }, {
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /**
     * Only serviceCode is sent as productCode; model supplies just the vasCP flag and the price
     * and name shown on the result screen.
     */
    fun purchaseProduct(
        model: ProductModel,
        phoneNumber: String = "",
        voucherCode: String? = "",
        autoRenew: Int,
        isEmola: Boolean = true,
        otp: String?,
        listener: OnSubmitCodeListener?,
        serviceCode: String?,
        prepaidTime: String?,
        familyName: String?,
        debitAmount: Double?
    ) {
        activity.showProcessingDialog()
        val baseRequest = BaseRequest.initDefault()
        baseRequest.addParam("productCode", serviceCode)
        // autoRenew is sent only when it equals 1, so a value of 0 or any other number leaves the
        // key out entirely.
        if (autoRenew == 1) baseRequest.addParam("autoRenew", autoRenew)
        // The voucher code is attached only for eMola payments, even when the caller supplied one.
        if (isEmola) baseRequest.addParam("voucherCode", voucherCode)
        if (model.isVasCp == 1) baseRequest.addParam("vasCP", 1L)
        // prepaidTimes is skipped for both null and empty strings.
        if (prepaidTime != null && prepaidTime.isNotEmpty()) baseRequest.addParam("prepaidTimes", prepaidTime)
        Log.d("vaooooo", prepaidTime)
        // buyForNumber is always sent, and it defaults to an empty string when no recipient is
        // given.
        baseRequest.addParam("buyForNumber", phoneNumber)
        // An empty OTP string is still sent, because only null suppresses this key.
        if (otp != null) {
            baseRequest.addParam("otpCode", otp)
        }
        // debitAmount travels as a separate argument next to the body, and it may be null.
        addDisposable(RetrofitClient.getApiService().registerProduct(
            baseRequest.toBody(), debitAmount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ itemResponse ->
                activity.dismissProcessingDialog()
                if (itemResponse.isSuccess) {
                    listener?.onSubmitCodeSuccessfully()
                    // The account info is reloaded only after an eMola payment.
                    if (isEmola) App.getInstance().loadAccountInfo()
                    val itemTopupResultModel = TopupResultModel()
                    itemTopupResultModel.accountNumber = phoneNumber
                    // The string template turns the price into its text form, so a price of 50.0
                    // becomes "50.0" and a null price becomes "null".
                    itemTopupResultModel.amount = "${model.price}"
                    itemTopupResultModel.productCode = "${model.serviceName}"
                    itemTopupResultModel.transactionId = itemResponse.gwtransid
                    itemTopupResultModel.message = itemResponse.description
                    // familyName is copied only when it has text; otherwise the result model keeps
                    // its own default.
                    if (!familyName.isNullOrEmpty()) {
                        itemTopupResultModel.familyName = familyName
                    }
                    activity.openProductResult(itemTopupResultModel, true)
                } else if (itemResponse.isInvalidToken) {
                    // The listener is told about the failure before the token handling runs, so
                    // the caller can reset its input UI first.
                    listener?.onSubmitCodeFailure(itemResponse.description)
                    App.getInstance().listenerUtils.notifyInvalidToken(itemResponse.description)
                } else {
                    listener?.onSubmitCodeFailure(itemResponse.description)
                    activity.showToast(itemResponse.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                // The throwable's message, which may be null, is forwarded to the listener.
                listener?.onSubmitCodeFailure(it?.message)
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    fun requestOTP(mPhone: String) {
        activity.showLoadingDialog()
        addDisposable(
            RetrofitClient.getApiService().requestOtp(
                mPhone,
                6,
                AccountBusiness.getInstance().currentLocaleString
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ itemResponse ->
                    activity.dismissLoadingDialog()
                    if (itemResponse.isSuccess) {
                        navigator?.onRequestOTPSuccessfully()
                    } else {
                        navigator?.onRequestOTPFailure(itemResponse.message)
                    }
                }, {
                    activity.dismissLoadingDialog()
                    // Network errors report the generic error string to the navigator rather than
                    // showing a toast.
                    navigator?.onRequestOTPFailure(activity?.getString(R.string.msg_error_common))
                })
        )
    }

    fun checkDebit(productId: String, isPaymentByEmola: Boolean) {
        activity.showProcessingDialog()
        val baseRequest = BaseRequest.initDefault()
        baseRequest.addParam("id", productId)
        // paymentType is 1 for eMola and 0 for any other payment method.
        baseRequest.addParam("paymentType", if (isPaymentByEmola) 1L else 0L)
        addDisposable(RetrofitClient.getApiService().checkDebitAirTime(baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ itemResponse ->
                activity.dismissProcessingDialog()
                if (itemResponse.isSuccess) {
                    if (itemResponse != null) navigator?.checkDebitSuccessfully(itemResponse)
                } else if (itemResponse.isInvalidToken) {
                    // The invalid-token notice here uses message, not description as in the other
                    // methods.
                    App.getInstance().listenerUtils.notifyInvalidToken(itemResponse.message)
                } else {
                    navigator?.checkDebitFailure(itemResponse.message)
                }
            }, {
                activity.dismissProcessingDialog()
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }
}
