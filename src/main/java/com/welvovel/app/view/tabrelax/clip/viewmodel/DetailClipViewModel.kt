/*
 * Runs two requests in a fixed chain. getListPackage always ends by calling getDetail, whether its
 * own request succeeded or failed, so the screen gets KEY_PACKAGES before any KEY_DETAIL. Results
 * arrive on the main thread and go to the navigator, and a failed detail request produces a toast
 * rather than a callback.
 */
package com.welvovel.app.view.tabrelax.clip.viewmodel

import com.google.gson.JsonParser
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.tabrelax.clip.OnCallBackListener
import com.welvovel.app.view.tabrelax.clip.model.detail.CurrentClipModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the clip packages, then the clip [currentId] (the server's first clip when it is empty),
 * and hands each answer to the screen: [KEY_PACKAGES] with the packages as a JSON array,
 * [KEY_DETAIL] with the clip's detail, streams, relateds, previousId and nextId.
 */
class DetailClipViewModel : BaseViewModel<OnCallBackListener>() {

    /**
     * Read by getDetail when it builds its request, so it must be set before getListPackage starts
     * the chain.
     */
    var currentId: String? = null

    /** The clip on screen, as the screen last set it. */
    var currentClip: CurrentClipModel? = CurrentClipModel()

    fun getListPackage() {
        val request = BaseRequest.initDefault()
        addDisposable(
            RetrofitClient.getApiService().getClipPackages(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val items = try {
                        // Only the "items" member is passed on, as JSON text. For example, an
                        // answer of {"items":[...]} yields the array text, while an answer without
                        // items, or one that is not a JSON object, yields "[]".
                        JsonParser.parseString(it.original).asJsonObject.get("items")?.toString()
                    } catch (e: Exception) {
                        safeLog(e)
                        null
                    }
                    navigator?.onCallBack(KEY_PACKAGES, items ?: "[]")
                    getDetail()
                }, {
                    safeLog(it)
                    navigator?.onCallBack(KEY_PACKAGES, "[]")
                    // The detail still loads when the package list fails; the screen just gets an
                    // empty package array.
                    getDetail()
                })
        )
    }

    private fun getDetail() {
        val request = BaseRequest.initDefault().addParam("id", currentId)
        addDisposable(
            RetrofitClient.getApiService().getClipDetail(request.toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val original = it.original
                    // The raw answer text is handed over whole, and reading it is left to the
                    // screen.
                    if (it.isSuccess && original != null) {
                        navigator?.onCallBack(KEY_DETAIL, original)
                    } else {
                        activity.showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }, {
                    safeLog(it)
                    activity.showToast(errorMsgRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
                })
        )
    }

    companion object {
        const val KEY_PACKAGES = "getListPackageAPI65"
        const val KEY_DETAIL = "getFromAPI64"
    }
}
