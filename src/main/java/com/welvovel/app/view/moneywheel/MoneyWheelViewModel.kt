/*
 * Fetches the money wheel's spin data, spin results, rules and share reward from the API and hands
 * each result to a MoneyWheelNavigator. Every method takes the same path: show the loading dialog
 * on activity, build a default BaseRequest, run the call, then on the main thread hide the dialog,
 * clear loading and call back. The body's original string is parsed with Gson into the matching
 * response type. An empty string or a parse exception gives null, and the callback's success flag
 * is just whether that parse produced an object. activity must be set before any call, and results
 * are dropped while navigator is null.
 */
package com.welvovel.app.view.moneywheel

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.MoneyWheelNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.GiftLuckyResponse
import com.welvovel.app.network.api.response.MoneyPlayResponse
import com.welvovel.app.network.api.response.MoneyRuleResponse
import com.welvovel.app.network.api.response.TurnsRuleResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loading, activity and navigator are not declared here; they are inherited from BaseViewModel,
 * and this class keeps no state of its own.
 */
class MoneyWheelViewModel : BaseViewModel<MoneyWheelNavigator>() {

    /**
     * Requests the turn data with the user's language code and reports it through onLoadTurnSpin.
     */
    fun loadData() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()
        baseRequest.addParam("language", AccountBusiness.getInstance().languageCode)

        // subscribeOn affects the upstream call wherever it appears, so the request runs on io
        // while both callbacks run on the main thread, where the dialog and navigator can be
        // touched.
        addDisposable(RetrofitClient.getApiService().getTurnMoney(baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()
                // A successful HTTP call can still report failure: with a null or empty original,
                // response is null and the navigator gets onLoadTurnSpin(false, null).
                val response = if (StringUtils.isNotEmpty(it.original)) {
                    try {
                        GsonUtils.fromJson(it.original, TurnsRuleResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                navigator?.onLoadTurnSpin(response != null, response)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                navigator?.onLoadTurnSpin(false, null)
            })
        )
    }

    /**
     * Same request and parsing as loadData, but the result goes to onUpdateTurnSpin, so the
     * navigator can handle a refresh separately from the first load.
     */
    fun updateData() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()
        baseRequest.addParam("language", AccountBusiness.getInstance().languageCode)

        addDisposable(RetrofitClient.getApiService().getTurnMoney(baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()
                val response = if (StringUtils.isNotEmpty(it.original)) {
                    try {
                        GsonUtils.fromJson(it.original, TurnsRuleResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                navigator?.onUpdateTurnSpin(response != null, response)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                navigator?.onUpdateTurnSpin(false, null)
            })
        )
    }

    /**
     * Plays one spin through moneyWheelPlay and reports the parsed MoneyPlayResponse through
     * onGetNewGift.
     */
    fun getNewGiftLucky() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()
        baseRequest.addParam("language", AccountBusiness.getInstance().languageCode)

        addDisposable(RetrofitClient.getApiService().moneyWheelPlay(baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()

                val response = if (StringUtils.isNotEmpty(it.original)) {
                    try {
                        GsonUtils.fromJson(it?.original, MoneyPlayResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                navigator?.onGetNewGift(response != null, response)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                navigator?.onGetNewGift(false, null)
            })
        )
    }

    /**
     * Unlike the turn and play calls, the rules request carries only the default parameters, with
     * no language code.
     */
    fun loadRule() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()

        addDisposable(RetrofitClient.getApiService().getRuleMoney(baseRequest.toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()
                val response = if (StringUtils.isNotEmpty(it.original)) {
                    try {
                        GsonUtils.fromJson(it.original, MoneyRuleResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                navigator?.onLoadRule(response != null, response)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                navigator?.onLoadRule(false, null)
            })
        )
    }

    fun shareGift() {
        activity.showLoadingDialog()
        val baseRequest = BaseRequest.initDefault()

        // This call sends the request as a body through toBody rather than as a parameter map.
        addDisposable(RetrofitClient.getApiService().shareGiftLucky(baseRequest.toBody())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()
                val response = if (StringUtils.isNotEmpty(it.original)) {
                    try {
                        GsonUtils.fromJson(it.original, GiftLuckyResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // Only the response's data part is forwarded, so a parsed response whose data is
                // null still reports success, with null data.
                navigator?.onShareGift(response != null, response?.data)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                navigator?.onShareGift(false, null)
            })
        )
    }
}
