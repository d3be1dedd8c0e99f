package com.welvovel.app.view.tabhome

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.OnLoadConfigListener
import com.welvovel.app.listener.TabHomeNavigator
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.FuncHomeModel
import com.welvovel.app.model.FuncHomePage
import com.welvovel.app.model.PackageMovieModel
import com.welvovel.app.model.TabHomeModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.AccountInfoResponse
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.HomeContentResponse
import com.welvovel.app.utils.safeLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The home tab's rows: the header (the signed-in account with its balances, or log in / sign up),
 * the server's banners, the function pages of the config, and the server's boxes of products,
 * films, TV channels and sport events. Also the popup banner, the promoted functions of other apps
 * and the report of monitored function taps.
 */
class TabHomeViewModel : BaseViewModel<TabHomeNavigator>() {

    private val rows = MutableLiveData<ArrayList<TabHomeModel>>()

    /** The rows shown, posted each time they change. */
    val mainLiveData: LiveData<ArrayList<TabHomeModel>>
        get() = rows

    /** Why films, channels and sport events cannot be played without a package (null: they can). */
    var msgMovieError: String? = null

    /** The packages that let the subscriber play them. */
    var listPackages: ArrayList<PackageMovieModel>? = null

    private var banners: List<BannerModel> = emptyList()
    private var pages: List<FuncHomePage> = emptyList()
    private var boxes: List<TabHomeModel> = emptyList()
    private var dataMb: Long? = null

    /** The first load: functions and contents, then the config (which may ask for an update). */
    fun onRefreshData() {
        initDataFunc()
        loadData()
        (navigator as? OnLoadConfigListener)?.let { loadConfig(it) }
    }

    fun loadConfig(listener: OnLoadConfigListener) {
        addDisposable(ConfigBusiness.getInstance().loadConfig(listener))
    }

    /** The function pages from the config's home functions, eight to a page. */
    fun initDataFunc() {
        pages = ConfigBusiness.getInstance().getListFuncHome().orEmpty()
            .chunked(FUNCTIONS_PER_PAGE)
            .map { FuncHomePage(it) }
    }

    /** Loads the banners and boxes (and, signed in, the account's balances) from the server. */
    fun loadData() {
        navigator?.loadBegin()
        if (AccountBusiness.getInstance().isLogin) loadAccountInfo()
        addDisposable(RetrofitClient.getApiService().getHomeContent(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    val content = parse(response, HomeContentResponse::class.java)
                    banners = content?.banners.orEmpty()
                    boxes = content?.toRows().orEmpty()
                    msgMovieError = content?.msgMovieError
                    listPackages = content?.listPackages
                    onLoadedData()
                    navigator?.loadFinished()
                } else {
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                    onLoadedData()
                    navigator?.loadError()
                }
            }, {
                safeLog(it)
                onLoadedData()
                navigator?.loadError()
            }))
    }

    /** The account's name and balances as the server holds them now. */
    private fun loadAccountInfo() {
        addDisposable(RetrofitClient.getApiService().getAccountInfo(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    val info = parse(response, AccountInfoResponse::class.java) ?: return@subscribe
                    dataMb = info.dataMb
                    // tells the listeners, the home tab among them (updateAccountInfo)
                    AccountBusiness.getInstance().updateAccountInfo(info.name, info.main)
                } else if (response.isInvalidToken) {
                    App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                }
            }, { safeLog(it) }))
    }

    /** Shows the account as it is now kept (after a refresh of its balances). */
    fun updateAccountInfo() {
        onLoadedData()
    }

    /** Back on screen: the header follows a log-in or log-out that happened meanwhile. */
    fun updateMain(context: Context) {
        val shown = rows.value?.firstOrNull()?.type
        if (shown != null && shown != headerRow().type) {
            if (AccountBusiness.getInstance().isLogin) loadData() else onLoadedData()
        }
    }

    /** Puts the rows together and hands them to the screen. */
    fun onLoadedData() {
        val list = ArrayList<TabHomeModel>()
        list.add(headerRow())
        if (banners.isNotEmpty()) list.add(TabHomeModel(TabHomeModel.TYPE_BANNER, items = banners))
        if (pages.isNotEmpty()) list.add(TabHomeModel(TabHomeModel.TYPE_FUNCTION, items = pages))
        list.addAll(boxes)
        navigator?.onUpdateItem(list)
        rows.value = list
    }

    private fun headerRow(): TabHomeModel {
        val account = AccountBusiness.getInstance()
        if (!account.isLogin) return TabHomeModel(TabHomeModel.TYPE_HEADER_NO_LOGIN)
        val balances = listOf(account.currentAccount?.main.orEmpty(), dataMb?.let { "$it MB" }.orEmpty())
        return TabHomeModel(TabHomeModel.TYPE_HEADER_ACCOUNT, account.name, items = balances)
    }

    /** The popup banner of the server, if it has one ([first]: the app has just started). */
    fun loadBannerPopup(first: Boolean = false) {
        val request = BaseRequest.initDefault().addParam("first", first)
        addDisposable(RetrofitClient.getApiService().getBannerPopup(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val banner = if (response.isSuccess) parse(response, BannerModel::class.java) else null
                if (!banner?.image.isNullOrEmpty()) {
                    navigator?.onDisplayDialogImage(banner?.image, banner?.deepLink)
                }
            }, { safeLog(it) }))
    }

    /**
     * Asks the server for the offer of a function that promotes another app: the link to open,
     * or why it is not available.
     */
    fun promotionAppFunction(funcId: String?, funcName: String?, deepLink: String?) {
        val request = BaseRequest.initDefault()
            .addParam("funcId", funcId)
            .addParam("funcName", funcName)
            .addParam("deepLink", deepLink)
        addDisposable(RetrofitClient.getApiService().promotionAppFunction(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccess) {
                    navigator?.onOpenDeepLink(parse(response, FuncHomeModel::class.java)?.deepLink ?: deepLink)
                } else {
                    if (response.isInvalidToken && AccountBusiness.getInstance().isLogin) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                    navigator?.onPromoteFailure(response.description)
                }
            }, {
                safeLog(it)
                navigator?.onPromoteFailure(null)
            }))
    }

    /** Reports a tap on a monitored function. */
    fun postMoniterAppFunction(funcId: String?, funcName: String?) {
        val request = BaseRequest.initDefault().addParam("funcId", funcId).addParam("funcName", funcName)
        addDisposable(RetrofitClient.getApiService().postMonitorAppFunction(request.toMap())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { safeLog(it) }))
    }

    private fun <T> parse(response: BaseResponse, type: Class<T>): T? = try {
        GsonUtils.fromJson(response.original, type)
    } catch (e: Exception) {
        safeLog(e)
        null
    }

    private fun HomeContentResponse.toRows(): List<TabHomeModel> {
        val list = ArrayList<TabHomeModel>()
        productBoxes.orEmpty().forEach { list.add(TabHomeModel(TabHomeModel.TYPE_PRODUCT, it.title, it.groupCode, it.items)) }
        movieBox?.let { list.add(TabHomeModel(TabHomeModel.TYPE_MOVIE, it.title, items = it.items)) }
        tvBox?.let { list.add(TabHomeModel(TabHomeModel.TYPE_TV, it.title, items = it.items)) }
        sportBox?.let { list.add(TabHomeModel(TabHomeModel.TYPE_SPORT, it.title, items = it.items)) }
        return list.filter { !it.items.isNullOrEmpty() }
    }

    companion object {
        private const val FUNCTIONS_PER_PAGE = 8
    }
}
