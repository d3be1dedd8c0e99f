package com.welvovel.app.helper

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welvovel.app.App
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.welvovel.app.utils.openAccountDetail
import com.welvovel.app.utils.openBrowse
import com.welvovel.app.utils.openFixedBroadband
import com.welvovel.app.utils.openInfinityPlan
import com.welvovel.app.utils.openLogin
import com.welvovel.app.utils.openMoneyWheel
import com.welvovel.app.utils.openLuckyWheel
import com.welvovel.app.utils.openGolo
import com.welvovel.app.utils.openNearbyStore
import com.welvovel.app.utils.openSignUp
import com.welvovel.app.utils.openTopup
import com.welvovel.app.utils.openWebView
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.app.utils.openAbout
import com.welvovel.app.utils.openFAQ
import com.welvovel.app.utils.openFaceId
import com.welvovel.app.utils.openNotification

/**
 * Opens the links that home functions, banners and notifications carry: `mz://<screen>` inside
 * the app, web links in the web view (store links in the browser). A screen that needs a
 * signed-in subscriber, opened while logged out, opens login instead and keeps the link in
 * `App.currentDeepLink`; [openPendingDeepLink] follows it after login.
 */
object DeepLinkHelper {

    const val SCHEME = "mz"

    /** The `mz://` screens that need a signed-in subscriber (the store list asks the server with the session). */
    private val LOGIN_REQUIRED = setOf(
        "accountdetail", "topup", "moneywheel", "luckywheel", "golo", "fixedbroadband",
        "infinityplan", "sharedata", "changesim", "notification", "faceid", "stores"
    )

    fun FragmentActivity?.openSchemaLink(link: String?) {
        openSchemaLink(this, link)
    }

    @JvmStatic
    @JvmName("openSchemaLinkOf")
    fun openSchemaLink(activity: FragmentActivity?, link: String?) {
        if (activity == null || link.isNullOrBlank()) return
        val uri = Uri.parse(link.trim())
        when (uri.scheme?.lowercase()) {
            SCHEME -> openAppLink(activity, uri, link.trim())
            "http", "https" ->
                if (link.contains("play.google.com")) activity.openBrowse(link) else activity.openWebView(link, null)
            else -> activity.openBrowse(link)
        }
    }

    /** Follows the link that waited for login, once. */
    @JvmStatic
    fun openPendingDeepLink(activity: FragmentActivity?) {
        val link = App.currentDeepLink
        if (!App.passToDeepLink || link == null || activity == null) return
        App.passToDeepLink = false
        App.currentDeepLink = null
        openSchemaLink(activity, link)
    }

    private fun openAppLink(activity: FragmentActivity, uri: Uri, link: String) {
        val screen = uri.host?.lowercase() ?: return
        if (screen in LOGIN_REQUIRED && !AccountBusiness.getInstance().isLogin) {
            App.currentDeepLink = link
            App.passToDeepLink = true
            activity.openLogin()
            return
        }
        when (screen) {
            // the home screen's tabs, also as mz://tab?ref=relax
            "relax", "promotion", "selfcare", "tab" -> HomeActivity.openTab(activity, link)
            "login" -> activity.openLogin()
            "signup" -> activity.openSignUp()
            "accountdetail" -> activity.openAccountDetail(uri.getQueryParameter("position")?.toIntOrNull() ?: 0)
            "moneywheel" -> activity.openMoneyWheel()
            "luckywheel" -> activity.openLuckyWheel()
            "golo" -> activity.openGolo()
            "topup" -> activity.openTopup()
            "infinityplan" -> activity.openInfinityPlan(PurchaseInfinityPlanModel(
                data = uri.getQueryParameter("data")?.toIntOrNull() ?: 0,
                sms = uri.getQueryParameter("sms")?.toIntOrNull() ?: 0,
                voice = uri.getQueryParameter("voice")?.toIntOrNull() ?: 0,
                day = uri.getQueryParameter("day")?.toIntOrNull() ?: 0
            ))
            "fixedbroadband" -> activity.openFixedBroadband()
            "stores" -> activity.openNearbyStore()
            "webview" -> activity.openWebView(uri.getQueryParameter("url"), uri.getQueryParameter("title"))
            // the account's own screens (also in the side menu)
            "notification" -> activity.openNotification(uri.getQueryParameter("type") ?: "")
            "about" -> activity.openAbout()
            "faq" -> activity.openFAQ()
            "faceid" -> activity.openFaceId()
        }
    }
}
