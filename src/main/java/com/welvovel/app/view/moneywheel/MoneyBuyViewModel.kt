/*
 * Loads money packages and the user's turn count, and submits package purchases, through Retrofit
 * with RxJava. Each request runs on the io scheduler and delivers on the main thread. Results go
 * back through the MoneyPackagesNavigator set by the fragment, and activity must be set before any
 * call. Each call shows a dialog on that activity and dismisses it on both success and error, and
 * every subscription is registered through addDisposable. Raw bodies in original are parsed with
 * Gson, and for loadPackage and loadData an empty or unparsable body becomes a null response, not
 * an error.
 */
package com.welvovel.app.view.moneywheel

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.MoneyPackagesNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.MoneyPackageResponse
import com.welvovel.app.network.api.response.TurnsRuleResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.minhha.MinhaSorteViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.ralvario.selfcare.R

class MoneyBuyViewModel : BaseViewModel<MoneyPackagesNavigator>() {
    fun loadPackage() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()
        addDisposable(
            RetrofitClient.getApiService().getMoneyPackage(baseRequest.toMap())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    dismissLoadingDialog(activity)
                    // An empty original or a Gson exception yields null, so updateItems gets null
                    // and loadFinished still runs; loadError is reached only when the request
                    // itself errors.
                    val response = if (StringUtils.isNotEmpty(it.original)) {
                        try {
                            GsonUtils.fromJson(
                                it.original,
                                MoneyPackageResponse::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    navigator?.updateItems(response?.packages)
                    navigator?.loadFinished()
                }, {
                    dismissLoadingDialog(activity)
                    navigator?.loadError()
                })
        )
    }

    /**
     * Uses the account's phone number, token and locale from AccountBusiness plus the clicked
     * package code.
     */
    fun requestBuyPackage(
        code: Int
    ) {
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().requestBuyPackageMoneyWheel(
                AccountBusiness.getInstance().phoneNumber,
                AccountBusiness.getInstance().token,
                AccountBusiness.getInstance().getCurrentLocaleString(),
                code
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissProcessingDialog(activity)
                    // A success reply is parsed as a PrizeData to get its message. An invalid
                    // token goes to the app-wide listener and the navigator is not called. Any
                    // other failure passes the server description to buyPackageFailure.
                    if (it.isSuccess) {
                        val responseData =
                            GsonUtils.fromJson(it.original, MinhaSorteViewModel.PrizeData::class.java)
                        navigator?.buyPackageSuccess(responseData.responseMessage!!)
                    } else if (it.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                    } else {
                        navigator?.buyPackageFailure(it.description!!)
                    }
                }, {
                    // A transport error shows a generic toast directly, so buyPackageFailure is
                    // not called in that case.
                    dismissProcessingDialog(activity)
                    activity.showToast(messageRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
                })
        )
    }

    fun loadData() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()
        // Unlike loadPackage, this request adds the account's language code to the default
        // parameters.
        baseRequest.addParam("language", AccountBusiness.getInstance().languageCode)

        addDisposable(
            RetrofitClient.getApiService().getTurnMoney(baseRequest.toMap())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                     // loading is cleared in both outcomes.
                     loading = false
                    dismissLoadingDialog(activity)
                    val response = if (StringUtils.isNotEmpty(it.original)) {
                        try {
                            GsonUtils.fromJson(
                                it.original,
                                TurnsRuleResponse::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null


                    // The success flag is true only when the body was non-empty and parsed; an
                    // empty body reports false with a null response.
                    navigator?.onLoadTurnSpin(response != null, response)
                }, {
                     loading = false
                    dismissLoadingDialog(activity)
                    // A failed request is reported the same way as an unparsable body: false with
                    // no response.
                    navigator?.onLoadTurnSpin(false, null)
                })
        )
    }
}
