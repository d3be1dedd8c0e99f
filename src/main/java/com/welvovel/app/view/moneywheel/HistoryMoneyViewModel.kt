/*
 * Fetches the two history lists for the fragment and reports them through its
 * MoneyHistoryNavigator. Both loads follow the same path: show a loading dialog, send the default
 * request, receive the reply on the main thread, dismiss the dialog, then parse the response's
 * original JSON string into the matching list response type. activity and navigator must be set
 * before either load is called.
 */
package com.welvovel.app.view.moneywheel

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.MoneyHistoryNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.ListMoneyPlayHistoryResponse
import com.welvovel.app.network.api.response.ListMoneyPurchaseHistoryResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HistoryMoneyViewModel : BaseViewModel<MoneyHistoryNavigator>() {

    fun loadPurchaseHistory() {
        showLoadingDialog(activity)
        val request = BaseRequest.initDefault()
        // The subscription is registered through addDisposable together with the view model's
        // other requests.
        addDisposable(
            RetrofitClient.getApiService()
                .getMoneyPurchaseHistory(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        loading = false
                        dismissLoadingDialog(activity)
                        // Success depends only on parsing. A null or empty original string, or
                        // JSON that Gson cannot map, becomes null and is reported as failure. A
                        // parsed response whose items is null still counts as success, with a null
                        // list.
                        val listMoney = if (StringUtils.isNotEmpty(it?.original)) {
                            try {
                                GsonUtils.fromJson(
                                    it?.original, ListMoneyPurchaseHistoryResponse::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else null
                        navigator?.onLoadHistoryPurchase(listMoney != null, listMoney?.items)
                    },
                    {
                        // Network or stream errors take the same failure path as an unreadable
                        // body, after the dialog is dismissed.
                        loading = false
                        dismissLoadingDialog(activity)
                        navigator?.onLoadHistoryPurchase(false, null)

                    })
        )
    }

    fun loadPlayHistory() {
        showLoadingDialog(activity)
        val request = BaseRequest.initDefault()
        addDisposable(
            RetrofitClient.getApiService()
                .getMoneyPlayHistory(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        loading = false
                        dismissLoadingDialog(activity)
                        // Same parsing rule as the purchase load, using the play history response
                        // type.
                        val listMoney = if (StringUtils.isNotEmpty(it?.original)) {
                            try {
                                GsonUtils.fromJson(
                                    it?.original, ListMoneyPlayHistoryResponse::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else null
                        navigator?.onLoadHistoryPlay(listMoney != null, listMoney?.items)
                    },
                    {
                        // Errors report failure with no list, so the fragment keeps whatever rows
                        // it already shows.
                        loading = false
                        dismissLoadingDialog(activity)
                        navigator?.onLoadHistoryPlay(false, null)
                    })
        )
    }
}
