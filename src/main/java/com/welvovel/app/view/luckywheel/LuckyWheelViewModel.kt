package com.welvovel.app.view.luckywheel

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.LuckyWheelNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.GiftLuckyResponse
import com.welvovel.app.network.api.response.ListGiftLuckyResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The lucky wheel's requests: turns left, rule, history and a spin. Each shows the loading dialog
 * and reports to the navigator, with success only when the server accepted the call and its
 * payload parsed. A dead session goes to the app-wide invalid-token handler as well.
 */
class LuckyWheelViewModel : BaseViewModel<LuckyWheelNavigator>() {

    fun loadData() {
        request(RetrofitClient.getApiService().getTurnLucky(BaseRequest.initDefault().toMap())) {
            val model = parse(it, GiftLuckyResponse::class.java)?.data
            navigator?.onLoadTurnSpin(model != null, model)
        }
    }

    fun loadRule() {
        request(RetrofitClient.getApiService().getRuleLucky(BaseRequest.initDefault().toMap())) {
            val model = parse(it, GiftLuckyResponse::class.java)?.data
            navigator?.onLoadRule(model != null, model)
        }
    }

    fun loadHistory() {
        request(RetrofitClient.getApiService().getHistoryLucky(BaseRequest.initDefault().toMap())) {
            val items = parse(it, ListGiftLuckyResponse::class.java)?.data
            navigator?.onLoadHistory(items != null, items)
        }
    }

    /** One spin: the server uses a turn and draws the gift; the answer says which, and the turns left. */
    fun getNewGiftLucky() {
        request(RetrofitClient.getApiService().luckyWheelPlay(BaseRequest.initDefault().toMap())) {
            val model = parse(it, GiftLuckyResponse::class.java)?.data
            navigator?.onGetNewGift(model != null, model)
        }
    }

    /** Runs [call]; [done] gets the answer, or null when the request failed. */
    private fun request(call: Observable<BaseResponse>, done: (BaseResponse?) -> Unit) {
        activity.showLoadingDialog()
        addDisposable(call
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                loading = false
                activity.dismissLoadingDialog()
                if (it.isInvalidToken) App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                done(it)
            }, {
                loading = false
                activity.dismissLoadingDialog()
                done(null)
            })
        )
    }

    /** The payload of an accepted answer, or null. */
    private fun <T> parse(response: BaseResponse?, type: Class<T>): T? {
        if (response == null || !response.isSuccess || StringUtils.isEmpty(response.original)) return null
        return try {
            GsonUtils.fromJson(response.original, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
