/*
 * Hosts the home tab: a list driven by TabHomeViewModel, a pull-to-refresh control, a hotline
 * button backed by IPCCSupportSDK, a promotion popup and a full-screen function banner. The view
 * model reports back through the TabHomeNavigator and OnLoadConfigListener overrides below. Item
 * clicks are routed to detail screens, to the onCallback tab callback, or to DeepLinkHelper.
 * onDisplayFunctionBanner writes pendingDeepLink, pendingErrorMsg and bannerShownAt, and
 * scheduleHideAndNavigate reads them later when onOpenDeepLink or onPromoteFailure fires.
 * viewModel must be created in initData, and onCallback must be set through setCallBack, before
 * any callback that uses them runs.
 */
package com.welvovel.app.view.tabhome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.ChooseIPCCListener
import com.welvovel.app.listener.OnCallBackDeepLink
import com.welvovel.app.listener.OnConfigChangedListener
import com.welvovel.app.listener.OnLoadConfigListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.OnUpdateUserInfoListener
import com.welvovel.app.listener.TabHomeAdapterListener
import com.welvovel.app.listener.TabHomeNavigator
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.FuncHomeModel
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TabHomeModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.utils.*
import com.welvovel.app.view.adapter.TabHomeAdapter
import com.welvovel.app.view.dialog.DialogChooseIPCC
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.ipccsupportsdk.IPCCSupportSDK
import com.ipccsupportsdk.InitSDKExeption
import com.ipccsupportsdk.configs.LiveConfig
import com.ralvario.selfcare.R
import java.lang.reflect.InvocationTargetException
import java.lang.ref.WeakReference

class TabHomeFragment : BaseFragment(), TabHomeNavigator, OnUpdateUserInfoListener,
    TabHomeAdapterListener, OnConfigChangedListener, OnLoadConfigListener {
    private lateinit var viewModel: TabHomeViewModel
    private var firstLoad = 0
    /**
     * Link to open once the banner's wait ends. It is set by onOpenDeepLink and by the non-type-1
     * branch of onDisplayFunctionBanner.
     */
    private var pendingDeepLink: String? = null
    /**
     * Wall-clock time in milliseconds used as the start of the banner's minimum 3000 ms display.
     * It is also assigned the constant 2900 when no banner image is shown.
     */
    private var bannerShownAt: Long = 0L


    /**
     * When non-null, scheduleHideAndNavigate shows this message as a warning toast instead of
     * opening pendingDeepLink.
     */
    private var pendingErrorMsg: String? = null
    companion object {
        /**
         * arguments is assigned only for a non-null bundle, so a call with no bundle leaves the
         * fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle? = null): TabHomeFragment {
            val fragment = TabHomeFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    private lateinit var adapter: TabHomeAdapter
    private var ipccSupportSDK: IPCCSupportSDK? = null
    /**
     * Only one dialog is kept: showDialogChooseIpcc dismisses the previous one before creating a
     * new one.
     */
    var dialogIpcc: DialogChooseIPCC? = null
    /**
     * Becomes true only when initIPCC reaches its last try step without throwing. Together with
     * isEnableIpcc, it decides hotline visibility in initIPCC and onResume.
     */
    private var isInitSuccessIPCC = false
    override fun getLayoutId(): Int = R.layout.fragment_tab_home

    override fun initData() {
        // The view model is scoped to this fragment. viewModel is lateinit, so any callback that
        // reaches it before this line throws.
        viewModel = ViewModelProvider(this)[TabHomeViewModel::class.java]
    }

    /**
     * Used for tab-style deep links in onDisplayDialogImage and onClickItem. Reading it before
     * setCallBack throws UninitializedPropertyAccessException.
     */
    private lateinit var onCallback: OnCallBackDeepLink

    fun setCallBack(onCallback: OnCallBackDeepLink) {
        this.onCallback = onCallback
    }
    /**
     * The navigator and the adapter are wired before onRefreshData runs, so results the view model
     * delivers through onUpdateItem find a ready adapter.
     */
    override fun initView() {
        viewModel.setActivity(activity)
        viewModel.setNavigator(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(viewModel.onRefreshListener)
        adapter = TabHomeAdapter(requireContext())
        adapter.setListener(this)
        adapter.setActivity(activity)
        adapter.setHasStableIds(true)
        val layoutManager: LinearLayoutManager = CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // A divider is added only when the RecyclerView has no decoration yet, so running this
        // again on the same view does not stack dividers.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_view).itemDecorationCount <= 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                LinearItemDecoration(activity, R.drawable.divider_vert, false)
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()
        addListener()
        viewModel.onRefreshData()

        initIPCC()

        updateBudgeMenu()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission redraws the whole list.
        viewModel.mainLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // With App.firstPopup equal to 1, the popup is requested with true here. onResume requests
        // it without an argument when the value is 4.
        if (App.firstPopup==1){
            viewModel.loadBannerPopup(true)
        }


    }

    /**
     * Public hook that asks the view model for the banner popup again, using the no-argument form.
     */
    fun onAppOpenFromBackground() {

        viewModel.loadBannerPopup()
        Log.e("ghe","App opened from background - Fragment recognized")
    }
    private val TAG_ = "TabHomeFragment"
    private fun initIPCC() {
        // On this early return, both the SDK setup and the visibility block below are skipped. The
        // hotline button keeps its layout visibility until onResume sets it.
        if (!isCanShowDialog()) {
            return
        }
        try {
            // The LiveConfig is built entirely from ConfigBusiness values and passed to the shared
            // SDK instance. The click listener is attached only if init and setLiveConfig did not
            // throw first.
            ipccSupportSDK = IPCCSupportSDK.instance
            val config = LiveConfig(
                ConfigBusiness.getInstance().baseUrlIpcc,
                ConfigBusiness.getInstance().portIpcc,
                ConfigBusiness.getInstance().sipProxyIpcc,
                ConfigBusiness.getInstance().domainHtmlIpcc,
                ConfigBusiness.getInstance().chatUrlIpcc,
                ConfigBusiness.getInstance().callFlowIpcc,
                ConfigBusiness.getInstance().videoCallFlowIpcc,
                ConfigBusiness.getInstance().hashingKeyIpcc,
                ConfigBusiness.getInstance().isUseTCPIpcc
            )
            ipccSupportSDK!!.init(activity?.supportFragmentManager, activity)
            ipccSupportSDK!!.setLiveConfig(config)
            ipccSupportSDK!!.setTokenIvalidListener { Log.d(TAG, "IPCCSupportSDK  TokenInvalid") }
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line)
                .setOnClickListener(object : OnSingleClickListener() {
                    override fun isCheckNetwork() = true
                    override fun isCheckLogin() = true

                    override fun onSingleClick(view: View) {
                        showDialogChooseIpcc()
                    }
                })

            isInitSuccessIPCC = true
        } catch (exeption: InitSDKExeption) {
            safeLog(exeption)
            isInitSuccessIPCC = false
        } catch (exeption: RuntimeException) {
            safeLog(exeption)
            isInitSuccessIPCC = false
        }catch (exeption: InvocationTargetException) {
            safeLog(exeption)
            isInitSuccessIPCC = false
        }catch (exeption: Exception) {
            safeLog(exeption)
            isInitSuccessIPCC = false
        }
        // The button shows only when the remote flag is on and the SDK init succeeded. Otherwise
        // it is removed from layout with GONE.
        if (ConfigBusiness.getInstance().isEnableIpcc && isInitSuccessIPCC) {
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line).setImageResource(R.drawable.ic_hot_line)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line).visibility = View.GONE
        }
    }
    fun autoFetchData() {

    }

    override fun loadBegin() {

    }

    override fun loadFinished() {

    }

    override fun loadError() {
    }

    override fun loadEmpty() {

    }

    /**
     * The list, possibly null, goes to the adapter unchanged.
     */
    override fun onUpdateItem(list: ArrayList<TabHomeModel>?) {
        adapter.updateItems(list)
    }

    override fun onDisplayDialogImage(url: String?, deepLink:String?) {
        firstLoad =1
        requireView().findViewById<FrameLayout>(R.id.layout_promotions_image).visibility = View.VISIBLE
        Glide.with(this).load(url).into(requireView().findViewById<AppCompatImageView>(R.id.image_promotions))
        requireView().findViewById<FrameLayout>(R.id.layout_promotions_image).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.layout_promotions_image).visibility = View.GONE
        }
        requireView().findViewById<AppCompatImageView>(R.id.close_promotions).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.layout_promotions_image).visibility = View.GONE
        }
        requireView().findViewById<AppCompatImageView>(R.id.image_promotions).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.layout_promotions_image).visibility = View.GONE
            Log.e("5656",deepLink)
            if (deepLink != null) {
                if (deepLink.contains("nutel",true)){
                    with(DeepLinkHelper) { activity.openSchemaLink("mz://nutel") }}
                else{
                    onCallback.callBack(deepLink.replace("tab?ref=", ""))}
                }

        }
    }

    override fun onOpenDeepLink(deepLink: String?) {
        // The link is stored rather than opened at once, so the banner can finish its minimum
        // display time first.
        pendingDeepLink = deepLink
        scheduleHideAndNavigate()
    }

    override fun onPromoteFailure(message: String?) {
        // A null message falls back to the common error string. The non-null value then makes the
        // delayed task show a toast instead of navigating.
        pendingErrorMsg = message ?: requireContext().getString(R.string.msg_error_common)
        scheduleHideAndNavigate()
    }

    // Keeps the banner visible for at least 3 seconds before showing the error or opening the link
    private fun scheduleHideAndNavigate() {
        // Waits out whatever remains of 3000 ms since bannerShownAt. Shown 1200 ms ago gives a
        // delay of 1800. Shown 4000 ms ago gives -1000, which is raised to 0. With bannerShownAt =
        // 2900, shownFor is huge, so the delay is 0.
        val shownFor = System.currentTimeMillis() - bannerShownAt
        val delayMs = (3000 - shownFor).coerceAtLeast(0)
        // The task runs on the main thread. view? is used because the fragment's view may be gone
        // by then, in which case hiding is skipped. An error toast wins over navigation. Links
        // containing play.google.com go to the browser, and all others go through DeepLinkHelper.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<FrameLayout>(R.id.layout_banners_image)?.visibility = View.GONE
            if (pendingErrorMsg != null) {
                activity.showToast(pendingErrorMsg, 0, R.drawable.ic_toast_warning)
            } else {
                pendingDeepLink?.let { deep ->
                    if (deep.contains("play.google.com"))
                        activity.openBrowse(deep)
                    else
                        with(DeepLinkHelper) { activity.openSchemaLink(deep) }
                }
            }
        }, delayMs)
    }
    /**
     * Nothing happens when deepLink is null. For network type 1, the banner is shown for a fixed
     * 3000 ms and then the link opens, without calling the view model. For any other type, the
     * view model is asked to run the promotion, and navigation waits for onOpenDeepLink or
     * onPromoteFailure.
     */
    private fun onDisplayFunctionBanner(model: FuncHomeModel, networkType: Int) {
        if (model.deepLink == null) return

        if (networkType == 1) {
            val wifiUrl = model.wifiBannerUrl
            // With no Wi-Fi image, the banner is hidden and the link opens immediately.
            if (wifiUrl == null || wifiUrl.isEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.layout_banners_image).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.layout_banners_image).visibility = View.GONE
                if (model.deepLink!!.contains("play.google.com")) {
                    activity.openBrowse(model.deepLink)
                } else {
                    with(DeepLinkHelper) { activity.openSchemaLink(model.deepLink) }
                }
                return
            }
            requireView().findViewById<FrameLayout>(R.id.layout_banners_image).visibility = View.VISIBLE
            Glide.with(this)
                .load("https://media.portal.example/" + model.wifiBannerUrl)
                .into(requireView().findViewById<AppCompatImageView>(R.id.image_banners))
            // The delayed task holds the activity only weakly, so it does not keep it alive. If
            // the activity is gone after 3 s, no link opens.
            val reference: WeakReference<FragmentActivity?> = WeakReference(activity)
            Handler(Looper.getMainLooper()).postDelayed({
                view?.findViewById<FrameLayout>(R.id.layout_banners_image)?.visibility = View.GONE
                val activity: FragmentActivity? = reference.get()
                if (activity != null) {
                    if (model.deepLink!!.contains("play.google.com")) {
                        activity.openBrowse(model.deepLink)
                    } else {
                        with(DeepLinkHelper) { activity.openSchemaLink(model.deepLink) }
                    }
                }
            }, 3000)
        } else {
            val dataUrl = model.dataBannerUrl
            if (dataUrl == null || dataUrl.isEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.layout_banners_image).visibility = View.GONE
                // 2900 is far in the past as a timestamp, so scheduleHideAndNavigate computes a
                // delay of 0 for this no-image case.
                bannerShownAt = 2900
                pendingDeepLink = model.deepLink
                pendingErrorMsg = null
                viewModel.promotionAppFunction(model.funcId, model.funcName, model.deepLink)
                return
            }
            requireView().findViewById<FrameLayout>(R.id.layout_banners_image).visibility = View.VISIBLE
            Glide.with(this)
                .load("https://media.portal.example/" + model.dataBannerUrl)
                .into(requireView().findViewById<AppCompatImageView>(R.id.image_banners))
            // The display start is recorded here, so the later callback waits only for the rest of
            // the 3000 ms.
            bannerShownAt = System.currentTimeMillis()
            pendingDeepLink = model.deepLink
            pendingErrorMsg = null

            viewModel.promotionAppFunction(model.funcId, model.funcName,model.deepLink)
        }
    }
    override fun retryLoadData() {
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {
        // The spinner is cleared after 800 ms, and the view is checked again because the fragment
        // may have lost it by then. requireView on the outer line throws if there is no view.
        // loadConfig reports back through the onLoadConfig overrides below.
        if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).postDelayed({
                if(view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
                }
            },800)}
        viewModel.loadConfig(this)
    }

    /**
     * A changed account reloads all data. Otherwise, only the account info is refreshed.
     */
    override fun onUpdateUserInfo(isAccountChanged: Boolean) {
        if (isAccountChanged){
            viewModel.loadData()
        }else{
            viewModel.updateAccountInfo()
        }

    }

    override fun onClickMenu() {
        // The menu opens only when the host is HomeActivity. Any other host ignores the click.
        if (activity is HomeActivity) {
            (activity as HomeActivity).openMenu()
        }
    }

    override fun onClickSearch() {
        activity.openSearch()
    }

    override fun onClickLanguage() {
        activity.openChangeLanguage()
    }

    override fun onClickSignUp() {
        activity.openSignUp()
    }

    override fun onClickLogin() {
        activity.openLogin()
    }

    override fun onClickProfile() {
        activity.openAccountDetail(0)
    }

    override fun onClickBannerItem(view: View, position: Int, model: BannerModel?) {
        with(DeepLinkHelper) { activity.openSchemaLink(model?.deepLink) }
    }

    /**
     * Dispatches on the model's runtime type. Movie, television and sport models get the view
     * model's msgMovieError and listPackages copied onto them before their detail screen opens. A
     * null model or an unlisted type does nothing.
     */
    override fun onClickItem(view: View, position: Int, model: Any?) {
        model?.let {
            if (it is ProductModel) {
                activity.openProductDetail(it)
            } else if (it is MovieModel) {
                it.msgMovieError = viewModel.msgMovieError
                it.listPackages = viewModel.listPackages
                activity.openFilmDetail(it)
            } else if (it is TelevisionModel) {
                it.msgMovieError = viewModel.msgMovieError
                it.listPackages = viewModel.listPackages
                activity.openTelevisionDetail(it)
            } else if (it is SportModel) {
                it.msgMovieError = viewModel.msgMovieError
                it.listPackages = viewModel.listPackages
                activity.openSportDetail(it)
            } else if (it is FuncHomeModel) {
                if (it.isPromotionOtherApp == 1) {
                    // Only network types 1 and 2 reach the banner. Any other value returned by
                    // getCurrentNetworkType makes the click do nothing.
                    when (Utilities.getCurrentNetworkType(requireContext())) {
                        1 -> onDisplayFunctionBanner(model = it, networkType = 1)
                        2 -> onDisplayFunctionBanner(model = it, networkType = 2)
                    }
                } else {
                    // These three exact links are handed to onCallback, so setCallBack must have
                    // been called. Every other link is reported for monitoring when isMonitor is
                    // 1, then opened through DeepLinkHelper.
                    if (it.deepLink=="mz://relax" || it.deepLink=="mz://promotion" || it.deepLink=="mz://selfcare"){
                        onCallback.callBack(it.deepLink!!)
                    }
                    else{
                        if (it.isMonitor==1){
                            viewModel.postMoniterAppFunction(it.funcId, it.funcName)
                        }
                        Log.e("555555",it)
                        with(DeepLinkHelper) { activity.openSchemaLink(it.deepLink) }
                    }
                }
            }
        }
    }


    override fun onClickBuyProductItem(view: View, position: Int, model: ProductModel?) {
        activity.openBuyProduct(model)
    }

    override fun onClickSeeAll(title: String?, type: Int, model: Parcelable?) {
        // Type 6 opens a category with the fixed id 5. Type 7 switches HomeActivity to relax tab
        // index 0. All other types are ignored.
        when (type) {
            6 -> {
                activity.openCategory(
                    5,
                    title,
                    model
                )
            }
            7->{
                if (activity is HomeActivity) {
                    (activity as HomeActivity).selectTabRelax(0)
                }
            }
        }
    }

    override fun onFuncHomeChanged() {
        // This can fire before initData has created the view model, so the isInitialized check
        // avoids a lateinit exception.
        if (this::viewModel.isInitialized) {
            viewModel.initDataFunc()
            viewModel.onLoadedData()
        }
    }
    override fun onResume() {
        super.onResume()
        Log.e("ghe","jfhg dshjfsdgfkjsdgfhdskjfdsf ${App.firstPopup}" )
        // The popup is reloaded on resume only when App.firstPopup is 4.
        if (App.firstPopup==4){
            viewModel.loadBannerPopup()
        }
        // loadConfig runs only if the flag is already true, and the next line sets it to true.
        // After the first resume that finds it true, every later resume reloads config until some
        // other code resets it.
        if (HomeActivity.isFirstTimeEnterApp) {
            viewModel.loadConfig(this)
        }
        HomeActivity.isFirstTimeEnterApp = true
        // Visibility is recomputed on each resume because isEnableIpcc is read again from
        // ConfigBusiness.
        if (ConfigBusiness.getInstance().isEnableIpcc && isInitSuccessIPCC) {
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.btn_hot_line).visibility = View.GONE
        }
        updateBudgeMenu()
        viewModel.updateMain(requireContext())
    }

    fun showDialogChooseIpcc() {
        // The old dialog is dismissed even when the check below then returns without showing a new
        // one.
        dialogIpcc?.dismiss()
        if (!isCanShowDialog()) {
            return
        }
        dialogIpcc = DialogChooseIPCC(requireActivity())
        dialogIpcc!!.setListener(object : ChooseIPCCListener {
            override fun onClickFuncReceiveComplain() {
                activity.openReceiveComplain()
            }

            override fun onClickFuncChat() {

                try {
                    // If initIPCC never assigned the SDK, the ?. call does nothing. Any exception
                    // from the SDK is logged and the dialog stays as it is.
                    ipccSupportSDK?.showChatView(AccountBusiness.getInstance().phoneNumberWithoutZero)
                } catch (exeption: InitSDKExeption) {
                    safeLog(exeption)
                }catch (exeption: Exception) {
                    safeLog(exeption)
                }
            }

            override fun onClickFuncCall() {

                try {
                    ipccSupportSDK?.showCallFragment(
                        AccountBusiness.getInstance().phoneNumberWithoutZero,
                        ConfigBusiness.getInstance().accountIdIpcc
                    )
                } catch (exeption: InitSDKExeption) {
                    safeLog(exeption)
                }catch (exeption: Exception) {
                    safeLog(exeption)
                }
            }

            override fun onClickFuncVideoCall() {

                try {
                    ipccSupportSDK?.showVideoCallFragment(
                        AccountBusiness.getInstance().phoneNumberWithoutZero,
                        ConfigBusiness.getInstance().accountIdIpcc
                    )
                } catch (exeption: InitSDKExeption) {
                    safeLog(exeption)
                }catch (exeption: Exception) {
                    safeLog(exeption)
                }
            }
        })
        dialogIpcc!!.show()
    }

    /**
     * Redraws every adapter item, so badge state is refreshed by a full rebind.
     */
    fun updateBudgeMenu(){
        adapter.notifyDataSetChanged()
    }
    override fun onLoadingConfig() {
    }

    override fun onLoadConfigSuccessful() {
        // A forced update shows the mandatory dialog and skips the optional check. An optional
        // update shows when KEY_CHECK_OPTION_UPDATE reads true, and true is also its default.
        // Otherwise it shows only when at least 86,400,000 ms (24 * 60 * 60 * 1000) have passed
        // since PREF_LAST_TIME_SHOW_UPDATE.
        if (ConfigBusiness.getInstance().checkForceUpdate()){
            App.getInstance().showDialogUpdate(true)
        }else{
            if (ConfigBusiness.getInstance().checkOptionUpdate()){
                if (PrefsHelper.read("KEY_CHECK_OPTION_UPDATE",true)){
                    App.getInstance().showDialogUpdate(false)
                }else{
                    if (System.currentTimeMillis() >= SPUtils.getInstance().getLong("PREF_LAST_TIME_SHOW_UPDATE") + 24 * 60 * 60 * 1000) { // 1 day gap
                        App.getInstance().showDialogUpdate(false)
                    }
                }
            }
        }
    }

    override fun onLoadConfigFailure() {
    }
}
