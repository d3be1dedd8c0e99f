/*
 * Fetches the account's consumption history for the date range and item type held in the view
 * model, groups the items into AccountHistoryDetailModel sections and hands them to the navigator.
 * fromDate, toDate and itemType must be set before loadData runs. The shared data list is rebuilt
 * by loadData and cleared by deleteItem. deleteItem sends the caller's identity plus one record's
 * fields, then always asks the navigator to reload, so the list is rebuilt through loadData. Both
 * requests run on the io scheduler, and their results arrive on the main thread.
 */
package com.welvovel.app.view.accountdetail

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.AccountDetailHistoryNavigator
import com.welvovel.app.model.AccountHistoryDetailModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.ConsumptionHistory
import com.welvovel.app.network.api.response.ListConsumptionHistoryResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.safeLog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountHistoryViewModel : BaseViewModel<AccountDetailHistoryNavigator>() {

    /**
     * Range bounds that loadData formats twice: with dateRequest for the query parameters and with
     * dateDisplay for the header title.
     */
    var fromDate = 0L
    var toDate = 0L
    var itemType = ""
    /**
     * The request pattern uses dashes and the display pattern uses slashes, so the same instant is
     * sent and shown differently.
     */
    private val dateRequest = "dd-MM-yyyy"
    private val dateDisplay = "dd/MM/yyyy"

    /**
     * The navigator receives this same list instance, so a later clear() in loadData or deleteItem
     * also empties what the screen holds.
     */
    val data = arrayListOf<AccountHistoryDetailModel>()
    fun loadData() {
        val request = BaseRequest.initDefault()
        request.addParam("itemType", itemType)
        request.addParam("fromDate", TimeUtils.getTimeByFormat(dateRequest,fromDate))
        request.addParam("toDate", TimeUtils.getTimeByFormat(dateRequest,toDate))

        addDisposable(
            RetrofitClient.getApiService().getAccountHistory(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Clearing before the success check means a failed or invalid-token reply
                    // delivers an empty list rather than the previous rows.
                    data.clear()
                    if (it.isSuccess()) {
                        try {
                            val response =
                                GsonUtils.fromJson(it.original, ListConsumptionHistoryResponse::class.java)

                            // index only tells the first item apart from the rest.
                            var index = 0
                            // Only this first model gets titleHeader; models created for later
                            // groups leave it unset, so the range header appears once.
                            var model = AccountHistoryDetailModel()
                            model.titleHeader = "${TimeUtils.getTimeByFormat(dateDisplay,fromDate)} - ${TimeUtils.getTimeByFormat(dateDisplay,toDate)}"
                            // Items are grouped into boxes by consecutive start date
                            var currentBox = ""
                            // A null response or item list leaves model empty, and the check after
                            // the loop then adds nothing.
                            response?.items?.forEach { item ->
                                when (index) {
                                    0 -> {
                                        // A null startDate is treated as an empty string, so items
                                        // without a date group together.
                                        currentBox = item.startDate ?: ""
                                        model.titleBox = currentBox
                                        model.totalCharge += item.getTotalChargeDouble()
                                        model.items.add(item)
                                    }
                                    else -> {
                                        // Only neighbours are merged: start dates A, A, B, A give
                                        // three groups [A,A], [B], [A], each with the summed
                                        // charge of its items.
                                        if (currentBox == (item.startDate ?: "")) {
                                            model.totalCharge += item.getTotalChargeDouble()
                                            model.items.add(item)
                                        } else {
                                            // A finished group is stored only when a different
                                            // date appears; the last group is stored after the
                                            // loop.
                                            data.add(model)

                                            model = AccountHistoryDetailModel()
                                            currentBox = item.startDate ?: ""
                                            model.titleBox = currentBox

                                            model.totalCharge += item.getTotalChargeDouble()
                                            model.items.add(item)
                                        }
                                    }
                                }

                                index++
                            }

                            // This appends the final open group; without it the last date's items
                            // would be lost.
                            if (model.items.isNotEmpty()) {
                                data.add(model)
                            }


                        } catch (e: Exception) {
                            // If parsing fails partway, groups already appended stay in data and
                            // are still delivered below.
                            safeLog(e)
                        }
                    } else {
                        if (it.isInvalidToken()) {
                            App.instance.listenerUtils.notifyInvalidToken(it.description)
                        }
                    }
                    // This runs for both success and non-success replies, always after data has
                    // been cleared or rebuilt.
                    navigator?.onUpdateItem(data)
                    navigator?.loadFinished()
                }, {
                    // On a stream error, data keeps its previous contents and onUpdateItem is not
                    // called.
                    dismissLoadingDialog(activity)
                    navigator?.loadError()
                })
        )
    }


    fun deleteItem(model: ConsumptionHistory) {
        val request = BaseRequest.initDefault()
        request.addParam("calledMsisdn", model.calledNumber)
        request.addParam("startDate", model.startDate)
        request.addParam("startHour", model.startTime)
        request.addParam("duration", model.duration)

        // The caller's phone number, token and locale come from the AccountBusiness singleton,
        // followed by the record's called number, start date, start time and duration.
        addDisposable(
            RetrofitClient.getApiService()
                .deleteCallRecord(
                    AccountBusiness.instance.phoneNumber,
                    AccountBusiness.instance.token,
                    AccountBusiness.instance.currentLocaleString,
                    model.calledNumber,
                    model.startDate,
                    model.startTime,
                    model.duration
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The list is emptied at once, and the reload requested below refills it.
                    data.clear()
                    if (it.isSuccess()) {
                        try {
                            val response =
                                GsonUtils.fromJson(it.original, JsonObject::class.java)
                        } catch (e: Exception) {
                            safeLog(e)
                        }
                    } else {
                        if (it.isInvalidToken()) {
                            App.instance.listenerUtils.notifyInvalidToken(it.description)
                        }
                    }
                    // Whatever the outcome, a reload is requested, so the screen shows the
                    // server's list after any delete attempt.
                    navigator?.retryLoadData()
                    navigator?.loadFinished()
                }, {
                    dismissLoadingDialog(activity)
                    navigator?.loadError()

                    // The error path also requests a reload after reporting loadError.
                    navigator?.retryLoadData()
                })
        )
    }
}
