package com.welvovel.app.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.ShopModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.view.accountdetail.AccountDetailFragment
import com.welvovel.app.view.accountdetail.AccountHistoryFragment
import com.welvovel.app.view.accountdetail.AccountHistoryOverviewFragment
import com.welvovel.app.view.detailfilm.DetailFilmFragment
import com.welvovel.app.view.login.LoginFragment
import com.welvovel.app.view.moneywheel.MoneyWheelFragment
import com.welvovel.app.view.product.ProductDetailFragment
import com.welvovel.app.view.product.ProductResultFragment
import com.welvovel.app.view.receivecomplain.ReceiveComplainActivity
import com.welvovel.app.view.signup.SignUpFragment
import com.welvovel.app.view.tabrelax.clip.fragment.DetailClipFragment
import com.welvovel.app.view.tabutilities.StoreDetailFragment
import com.welvovel.app.view.tabutilities.StoreInfoFragment
import com.welvovel.app.view.videoplayer.VideoPlayerFragment
import com.welvovel.app.view.webview.WebViewFragment

// Opening the app's screens. Each screen runs alone in AloneFragmentActivity and gets its
// arguments in the Bundle keys it reads (Constants). Where an argument says so, the calling
// screen closes once the new one is started.

private fun FragmentActivity?.openScreen(
    fragmentClass: Class<out Fragment>,
    parameters: Bundle? = null,
    finishCurrent: Boolean = false
) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .parameters(parameters ?: Bundle())
        .statusBarColor(R.color.status_bar)
        .start(fragmentClass)
    if (finishCurrent) activity.finish()
}

/** The login screen; [isFinish] closes the calling screen. */
fun FragmentActivity?.openLogin(isFinish: Boolean = false) {
    openScreen(LoginFragment::class.java, finishCurrent = isFinish)
}

fun FragmentActivity?.openSignUp() {
    openScreen(SignUpFragment::class.java)
}

fun openSignUp(activity: FragmentActivity?, autoFinishCurrentActivity: Boolean = false) {
    activity.openScreen(SignUpFragment::class.java, finishCurrent = autoFinishCurrentActivity)
}

/** The account screen on tab [position]: 0 account, 1 history, 2 unlimited data, any other post-paid. */
fun FragmentActivity?.openAccountDetail(position: Int) {
    openScreen(AccountDetailFragment::class.java, Bundle().apply { putInt(Constants.KEY_POSITION, position) })
}

/** The records of one [type] ("CALL_DETAIL", "SMS_DETAIL", ...) between two dates (ms). */
fun FragmentActivity?.openAccountHistoryDetail(type: String, fromDate: Long, toDate: Long) {
    openScreen(AccountHistoryFragment::class.java, historyParameters(type, fromDate, toDate))
}

fun openAccountHistoryDetail(
    activity: FragmentActivity?,
    type: String,
    fromDate: Long,
    toDate: Long,
    autoFinishCurrentActivity: Boolean
) {
    activity.openScreen(
        AccountHistoryFragment::class.java,
        historyParameters(type, fromDate, toDate),
        autoFinishCurrentActivity
    )
}

/** The totals per kind of use ([type] "SUMMARY") between two dates (ms). */
fun FragmentActivity?.openAccountHistoryOverview(type: String, fromDate: Long, toDate: Long) {
    openScreen(AccountHistoryOverviewFragment::class.java, historyParameters(type, fromDate, toDate))
}

private fun historyParameters(type: String, fromDate: Long, toDate: Long) = Bundle().apply {
    putString(Constants.KEY_TYPE, type)
    putLong(Constants.KEY_FROM_DATE, fromDate)
    putLong(Constants.KEY_TO_DATE, toDate)
}

fun FragmentActivity?.openProductDetail(product: ProductModel?) {
    openScreen(ProductDetailFragment::class.java, Bundle().apply { putParcelable(Constants.KEY_DATA, product) })
}

/** The receipt of a purchase; [autoFinishCurrentActivity] closes the purchase screen. */
fun FragmentActivity?.openProductResult(result: TopupResultModel, autoFinishCurrentActivity: Boolean) {
    openScreen(
        ProductResultFragment::class.java,
        Bundle().apply { putParcelable(Constants.KEY_DATA, result) },
        autoFinishCurrentActivity
    )
}

fun FragmentActivity?.openFilmDetail(movie: MovieModel) {
    openScreen(DetailFilmFragment::class.java, Bundle().apply {
        putParcelable(Constants.KEY_DATA, movie)
        putString(Constants.KEY_MEDIA_URL, movie.mediaUrl)
        putString(Constants.KEY_TITLE, movie.title)
    })
}

/** A live channel in the player. */
fun FragmentActivity?.openTelevisionDetail(tv: TelevisionModel) {
    openScreen(VideoPlayerFragment::class.java, Bundle().apply {
        putParcelable(Constants.KEY_DATA, tv)
        putString(Constants.KEY_MEDIA_URL, tv.mediaUrl)
        putString(Constants.KEY_TITLE, tv.title)
    })
}

/** A sports stream in the player. */
fun FragmentActivity?.openSportDetail(sport: SportModel) {
    openScreen(VideoPlayerFragment::class.java, Bundle().apply {
        putParcelable(Constants.KEY_DATA, sport)
        putString(Constants.KEY_MEDIA_URL, sport.mediaUrl)
        putString(Constants.KEY_TITLE, sport.title)
    })
}

/** The complaint form (an activity of its own). */
fun FragmentActivity?.openReceiveComplain() {
    val activity = this ?: return
    activity.startActivity(Intent(activity, ReceiveComplainActivity::class.java))
}

/** The page [link] in the app's web view, titled [title]. */
fun FragmentActivity?.openWebView(link: String?, title: String?) {
    if (link.isNullOrBlank()) return
    openScreen(WebViewFragment::class.java, Bundle().apply {
        putString(Constants.KEY_URL, link)
        putString(Constants.KEY_TITLE, title ?: "")
    })
}

@JvmName("openWebViewOf")
fun openWebView(activity: FragmentActivity?, link: String?, title: String?) {
    activity.openWebView(link, title)
}

/**
 * The clip [clipId] (thumbnail [imageUrl]); [isFirst] marks the first clip opened from a list.
 * [autoFinishCurrentActivity] closes the clip shown now.
 */
fun FragmentActivity?.openDetailClip(clipId: String, imageUrl: String, autoFinishCurrentActivity: Boolean, isFirst: Boolean) {
    openScreen(DetailClipFragment::class.java, Bundle().apply {
        putString(Constants.KEY_CLIP_ID, clipId)
        putString(Constants.KEY_CLIP_IMAGE_URL, imageUrl)
        putBoolean(Constants.IS_FIRST_CLIP, isFirst)
    }, autoFinishCurrentActivity)
}

fun FragmentActivity?.openMoneyWheel() {
    openScreen(MoneyWheelFragment::class.java)
}

/** The map and list of the shops near the subscriber. */
fun FragmentActivity?.openNearbyStore() {
    openScreen(StoreDetailFragment::class.java)
}

/** One shop's details; [autoFinishCurrentActivity] closes the list it was picked from. */
fun openStoreDetail(activity: FragmentActivity?, model: ShopModel?, autoFinishCurrentActivity: Boolean) {
    activity.openScreen(
        StoreInfoFragment::class.java,
        Bundle().apply { putParcelable(Constants.KEY_DATA, model) },
        autoFinishCurrentActivity
    )
}

/**
 * The phone's contact picker; the picked contact comes back to the calling screen's
 * onActivityResult under [requestCode] (read it with `Utilities.getPhoneNumberFromIntent`).
 */
fun FragmentActivity?.openChooseContact(requestCode: Int) {
    val activity = this ?: return
    val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
    try {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        e.safeLog()
    }
}

@JvmName("openChooseContactOf")
fun openChooseContact(activity: FragmentActivity?, requestCode: Int) {
    activity.openChooseContact(requestCode)
}

/** The store page of the app [packageName]: the store app, else its web page. */
fun openGoogleStore(activity: FragmentActivity?, packageName: String) {
    if (activity == null) return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        activity.openBrowse("https://play.google.com/store/apps/details?id=$packageName")
    }
}

/** [url] in the phone's browser. */
fun FragmentActivity?.openBrowse(url: String?) {
    val activity = this ?: return
    if (url.isNullOrBlank()) return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())))
    } catch (e: ActivityNotFoundException) {
        e.safeLog()
    }
}
