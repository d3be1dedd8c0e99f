package com.welvovel.app.view.accountdetail

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.AccountDetailNavigator
import com.welvovel.app.model.DataUnlimited
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.ConsumptionModel
import com.welvovel.app.network.api.response.ListAccountInfoResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account screen's requests: the account lines, the consumption chart of a date range, the
 * unlimited data packages (paged, bought with the main balance), the post-paid contract and the
 * prepaid packages (activated one at a time, with their history). Answers go to the navigator;
 * a refused request shows the server's message, except the post-paid probe, which only tells
 * the navigator (a prepaid number has no post-paid tab).
 */
class AccountDetailViewModel : BaseViewModel<AccountDetailNavigator>() {

    private val dateRequest = "dd-MM-yyyy"

    /** The next page of unlimited packages to load. */
    private var currentPage = 0
    /** Counts the page loads; only the answer of the latest one is used. */
    private var unlimitedLoadId = 0
    private val dataUnlimited = arrayListOf<DataUnlimited>()

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun loadData(actionType: Int) {
        val request = BaseRequest.initDefault()
        request.addParam("actionType", actionType)
        addDisposable(
            RetrofitClient.getApiService().getListAccountInfo(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val response = parse(it, ListAccountInfoResponse::class.java) ?: return@subscribe
                    navigator?.onUpdateAccountInfo(response)
                    navigator?.onLoadComplete()
                }, { onError(it) })
        )
    }

    /** The use of [pkg] (DATA, CALL, SMS or VAS) per day between two dates (ms). */
    fun loadHistory(pkg: String, fromDate: Long, toDate: Long) {
        val request = BaseRequest.initDefault()
        request.addParam("pkg", pkg)
        request.addParam("fromDate", TimeUtils.getTimeByFormat(dateRequest, fromDate))
        request.addParam("toDate", TimeUtils.getTimeByFormat(dateRequest, toDate))
        addDisposable(
            RetrofitClient.getApiService().getConsumption(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val response = parse(it, ConsumptionResponse::class.java) ?: return@subscribe
                    navigator?.onUpdateChart(response.items?.toMutableList())
                }, { onError(it) })
        )
    }

    /**
     * Loads the page [currentPage]: page 0 replaces the list, later pages add to it. More pages
     * are asked for (by scrolling, [onLoadMore]) while full pages come back.
     */
    fun loadDataUnlimited() {
        if (loading && currentPage != 0) return
        loading = true
        val page = currentPage
        val loadId = ++unlimitedLoadId
        val request = BaseRequest.initDefault()
        request.addParam("page", page)
        request.addParam("size", PAGE_SIZE)
        addDisposable(
            RetrofitClient.getApiService().getDataUnlimited(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (loadId != unlimitedLoadId) return@subscribe
                    loading = false
                    val response = parse(it, DataUnlimitedResponse::class.java) ?: return@subscribe
                    val items = response.items.orEmpty()
                    if (page == 0) dataUnlimited.clear()
                    dataUnlimited.addAll(items)
                    canLoadMore = items.size >= PAGE_SIZE
                    currentPage = page + 1
                    navigator?.onUpdateDataUnlimited(dataUnlimited)
                }, {
                    if (loadId != unlimitedLoadId) return@subscribe
                    loading = false
                    onError(it)
                })
        )
    }

    override fun onLoadMore() {
        loadDataUnlimited()
    }

    /** Buys [model] with the main balance; the new balance goes to the account. */
    fun registerDataUnlimited(model: DataUnlimited) {
        val request = BaseRequest.initDefault()
        request.addParam("code", model.code)
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().registerDataUnlimited(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissProcessingDialog(activity)
                    val response = parse(it, BalanceResponse::class.java) ?: return@subscribe
                    AccountBusiness.instance.updateAccountInfo(null, response.main)
                    activity.showToast(message = it.description, iconRes = R.drawable.ic_toast_success)
                    navigator?.onLoadComplete()
                }, { onError(it) })
        )
    }

    /** Asks whether the number is post-paid; only a post-paid number gets its contract lines. */
    fun loadPostPaid() {
        val request = BaseRequest.initDefault()
        addDisposable(
            RetrofitClient.getApiService().getPostPaidInfo(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccess) {
                        val response = parse(it, ListAccountInfoResponse::class.java) ?: return@subscribe
                        navigator?.onGetPostPaidSuccess(response)
                    } else if (it.isInvalidToken) {
                        App.instance.listenerUtils.notifyInvalidToken(it.description)
                    } else {
                        navigator?.onLoadFailure(it.description)
                    }
                }, {
                    safeLog(it)
                    navigator?.onLoadFailure(it.message)
                })
        )
    }

    /** Activates the prepaid package [productCode] once. */
    fun activePrepaid(productCode: String) {
        val request = BaseRequest.initDefault()
        request.addParam("productCode", productCode)
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().activePrepaid(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissProcessingDialog(activity)
                    val response = parse(it, PrepaidResponse::class.java) ?: return@subscribe
                    activity.showToast(message = it.description, iconRes = R.drawable.ic_toast_success)
                    navigator?.onActivePrePaid(productCode, response.valueRemain ?: "")
                }, { onError(it) })
        )
    }

    /** The activations of the prepaid package [productCode]; none shows the server's word. */
    fun getActivePrepaidHistory(productCode: String) {
        val request = BaseRequest.initDefault()
        request.addParam("productCode", productCode)
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().getActivePrepaidHistory(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissProcessingDialog(activity)
                    val response = parse(it, PrepaidHistoryResponse::class.java) ?: return@subscribe
                    val items = response.items.orEmpty().toMutableList()
                    if (items.isEmpty()) {
                        activity.showToast(message = it.description)
                    }
                    navigator?.onGetPrepaidPackageHistory(items)
                }, { onError(it) })
        )
    }

    /**
     * The payload of a successful answer, or null: an invalid token goes to the app-wide
     * listener, any other refusal shows the server's message.
     */
    private fun <T> parse(response: BaseResponse, type: Class<T>): T? {
        if (response.isSuccess) {
            try {
                val payload = GsonUtils.fromJson(response.original, type)
                if (payload != null) return payload
            } catch (e: Exception) {
                safeLog(e)
            }
            onFailure(activity?.getString(R.string.msg_error_common))
        } else if (response.isInvalidToken) {
            App.instance.listenerUtils.notifyInvalidToken(response.description)
        } else {
            onFailure(response.description)
        }
        return null
    }

    private fun onFailure(message: String?) {
        activity.showToast(message = message, resId = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
        navigator?.onLoadFailure(message)
    }

    private fun onError(throwable: Throwable) {
        safeLog(throwable)
        dismissProcessingDialog(activity)
        onFailure(null)
    }

    /** The chart's points. */
    class ConsumptionResponse(
        @SerializedName("items")
        var items: List<ConsumptionModel>? = null
    )

    /** A page of unlimited data packages. */
    class DataUnlimitedResponse(
        @SerializedName("items")
        var items: List<DataUnlimited>? = null
    )

    /** The main balance after a purchase, as text. */
    class BalanceResponse(
        @SerializedName("main")
        var main: String? = null
    )

    /** The activations a prepaid package has left after one more. */
    class PrepaidResponse(
        @SerializedName("valueRemain")
        var valueRemain: String? = null
    )

    class PrepaidHistoryResponse(
        @SerializedName("items")
        var items: List<ActivePrepaidHistoryItem>? = null
    )

    companion object {
        private const val PAGE_SIZE = 10
    }
}
