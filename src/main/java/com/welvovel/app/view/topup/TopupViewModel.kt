/*
 * Drives the top-up screen by pushing the stored top-up history to the navigator and by sending
 * two server requests: a discount quote for a product, and a top-up paid with a card pin code.
 * Each request shows a processing dialog and registers its subscription through addDisposable. The
 * call runs on the io scheduler and its result arrives on the main thread. Each outcome first
 * dismisses the dialog. A successful quote opens the purchase screen, while a successful card
 * top-up shows a toast and reloads the history. An invalid token is reported app-wide, and any
 * other failure shows a warning toast.
 */
package com.welvovel.app.view.topup

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.TopupNavigator
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.TopupResultResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.openPurchaseTopup
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TopupViewModel : BaseViewModel<TopupNavigator>() {

    // ===========================================================
    // ===                      Function                       ===
    // ===========================================================

    fun loadData() {
        // The navigator is nullable, so when no screen is attached the history is read but not
        // delivered anywhere.
        navigator?.updateItem(AccountBusiness.instance.getTopupHistory())
    }

    fun requestDiscount(productCode: String, amount: String, phoneNumber: String) {
        activity.showProcessingDialog()

        val param = BaseRequest.initDefault()
        param.addParam("productCode", productCode)
        param.addParam("amount", amount)
        // phone identifies the signed-in account, while account carries the number passed in by
        // the caller, which the result model later shows as the account number.
        param.addParam("phone", AccountBusiness.instance.getPhoneNumberWithoutZero())
        param.addParam("account", phoneNumber)

        addDisposable(RetrofitClient.getApiService().discount(param.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissProcessingDialog(activity)
                // On success the raw body in response.original is parsed again as
                // TopupResultResponse to read the account name and discount. A parse error lands
                // in the catch below and shows the generic warning instead of opening the purchase
                // screen.
                if (response.isSuccess) {
                    try {
                        val topupResultResponse =
                            GsonUtils.fromJson(response.original, TopupResultResponse::class.java)
                        val topupResultModel = TopupResultModel()
                        topupResultModel.productCode = productCode
                        topupResultModel.accountName = topupResultResponse?.name
                        topupResultModel.accountNumber = phoneNumber
                        topupResultModel.amount = amount
                        // A null parse result or a missing extraInfo gives a discount of "0", so
                        // the purchase screen receives a non-null discount on this path.
                        topupResultModel.discount = topupResultResponse?.extraInfo ?: "0"

                        activity.openPurchaseTopup(topupResultModel)
                    } catch (e: Exception) {
                        safeLog(e)
                        activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                } else {
                    // An invalid token goes to the app-wide listener with the server description
                    // instead of a toast; the card purchase handles it the same way.
                    if (response.isInvalidToken) {
                        App.getInstance().getListenerUtils().notifyInvalidToken(response.description)
                    } else {
                        activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }
            }, { throwable ->
                dismissProcessingDialog(activity)
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }

    /**
     * All three arguments may be null and are passed to addParam unchecked, except for the
     * emptiness test on phoneNumber.
     */
    fun purchaseProductByCard(productCode: String?, pinCode: String?, phoneNumber: String?) {
        activity.showProcessingDialog()

        val param = BaseRequest.initDefault()
        param.addParam("productCode", productCode)
        param.addParam("pincode", pinCode)
        // buyForNumber is sent only for a non-empty number; with null or "" it is left out of the
        // request.
        if (StringUtils.isNotEmpty(phoneNumber)) {
            param.addParam("buyForNumber", phoneNumber)
        }

        addDisposable(RetrofitClient.getApiService().topupByCard(param.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissProcessingDialog(activity)
                if (response.isSuccess) {
                    // The server description is the success text, and 0 stands where the error
                    // toasts pass a fallback message resource.
                    activity.showToast(response.description, 0, R.drawable.ic_toast_success)
                    // Reads the history again through loadData, so the navigator gets the list
                    // after a successful card top-up.
                    loadData()
                } else {
                    if (response.isInvalidToken) {
                        App.getInstance().getListenerUtils().notifyInvalidToken(response.description)
                    } else {
                        activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }
            }, { throwable ->
                dismissProcessingDialog(activity)
                // Errors from the stream itself end here and show only the generic message, since
                // there is no server description to display.
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }
}
