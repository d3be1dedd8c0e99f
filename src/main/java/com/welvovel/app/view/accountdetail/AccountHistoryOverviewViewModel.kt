/*
 * Loads an account history summary for the date range and item type held in its public fields,
 * then reports to the AccountDetailHistoryNavigator. The caller sets fromDate, toDate and itemType
 * before calling loadData, which formats the dates as dd-MM-yyyy. On a successful answer, its raw
 * JSON is parsed into summaryInfo and passed to onUpdateSummary.
 */
package com.welvovel.app.view.accountdetail

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.AccountDetailHistoryNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.AccountHistoryDetailResponse
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the totals charged between fromDate and toDate (the history call with itemType
 * "SUMMARY") and keeps the last ones in [summaryInfo].
 */
class AccountHistoryOverviewViewModel : BaseViewModel<AccountDetailHistoryNavigator>() {

    /**
     * These are millisecond timestamps that are only formatted when loadData runs, so they must be
     * set before each call.
     */
    var fromDate = 0L
    var toDate = 0L
    var itemType = ""
    private val dateRequest = "dd-MM-yyyy"

    /**
     * Holds the last parsed summary. It is cleared when parsing throws and left unchanged after a
     * refused answer or a network error.
     */
    var summaryInfo: AccountHistoryDetailResponse? = null

    fun loadData() {
        val request = BaseRequest.initDefault()
        request.addParam("itemType", itemType)
        request.addParam("fromDate", TimeUtils.getTimeByFormat(dateRequest, fromDate))
        request.addParam("toDate", TimeUtils.getTimeByFormat(dateRequest, toDate))
        addDisposable(
            RetrofitClient.getApiService().getAccountHistory(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccess) {
                        try {
                            // The field is assigned before the navigator is told, so the callback
                            // and a later read of summaryInfo see the same object.
                            summaryInfo = GsonUtils.fromJson(it.original, AccountHistoryDetailResponse::class.java)
                        } catch (e: Exception) {
                            safeLog(e)
                            summaryInfo = null
                            navigator?.loadError()
                            // Returning here skips loadFinished, so a parse failure ends with
                            // loadError alone.
                            return@subscribe
                        }
                        navigator?.onUpdateSummary(summaryInfo)
                    } else if (it.isInvalidToken) {
                        // An invalid token goes to the app-wide listener with no toast, and
                        // loadFinished still follows.
                        App.instance.listenerUtils.notifyInvalidToken(it.description)
                    } else {
                        activity.showToast(message = it.description, iconRes = R.drawable.ic_toast_warning)
                    }
                    // Reached after success, an invalid token and a refusal alike, but not after a
                    // parse failure.
                    navigator?.loadFinished()
                }, {
                    // A network error only logs and reports loadError, keeping the previous
                    // summaryInfo.
                    safeLog(it)
                    navigator?.loadError()
                })
        )
    }
}
