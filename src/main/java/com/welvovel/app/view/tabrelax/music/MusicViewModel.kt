/*
 * Talks to the music endpoints and reports to a MusicNavigator. loadData drives the page states,
 * and loadStream turns a tap into either playback or a package offer through loadPackages. parse
 * reads each answer's original text with Gson. Each request runs on the io scheduler and delivers
 * on the main thread, and every failure path ends the loading state or dialog before reporting.
 */
package com.welvovel.app.view.tabrelax.music

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.MusicNavigator
import com.welvovel.app.model.MusicModel
import com.welvovel.app.model.PackageMeuBeat
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.MusicResponse
import com.welvovel.app.network.api.response.MusicStreamResponse
import com.welvovel.app.network.api.response.RelaxListResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the music lists, and a song's stream: a song that needs a music package the subscriber
 * lacks brings the music packages instead.
 */
class MusicViewModel : BaseViewModel<MusicNavigator>() {

    fun loadData() {
        // loading brackets the request: it is set here and cleared on both success and failure.
        loading = true
        navigator?.loadBegin()
        addDisposable(
            RetrofitClient.getApiService().getMusic(BaseRequest.initDefault().toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loading = false
                    // A failed answer and an unreadable body are treated alike; either one leads
                    // to loadError.
                    val music = if (it.isSuccess) parse(it.original, MusicResponse::class.java) else null
                    if (music == null) {
                        navigator?.loadError()
                    } else {
                        navigator?.onLoadMusicSuccess(music)
                        navigator?.loadFinished()
                    }
                }, {
                    loading = false
                    safeLog(it)
                    navigator?.loadError()
                })
        )
    }

    /** Plays [model] (a song or a music video), or offers the music packages when it needs one. */
    fun loadStream(model: MusicModel) {
        // Dismissed first thing on both paths, so it never outlives the request.
        showLoadingDialog(activity)
        addDisposable(
            RetrofitClient.getApiService().getMusicStream(BaseRequest.initDefault().addParam("id", model.id).toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dismissLoadingDialog(activity)
                    val stream = if (it.isSuccess) parse(it.original, MusicStreamResponse::class.java) else null
                    val url = stream?.urlStreaming
                    // There are three outcomes. No readable stream shows a toast. errorCode 200
                    // with a url plays. Anything else fetches the packages to offer, for example
                    // errorCode 200 with urlStreaming null, or any other code.
                    when {
                        stream == null -> activity.showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                        stream.errorCode == STREAM_OK && url != null -> navigator?.onPlayMusic(stream.title, url)
                        else -> loadPackages()
                    }
                }, {
                    dismissLoadingDialog(activity)
                    safeLog(it)
                    activity.showToast(errorMsgRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
                })
        )
    }

    private fun loadPackages() {
        addDisposable(
            RetrofitClient.getApiService().getMusicPackages(BaseRequest.initDefault().toMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The generic type is built explicitly so Gson fills items with PackageMeuBeat
                    // objects rather than untyped maps.
                    val type = TypeToken.getParameterized(RelaxListResponse::class.java, PackageMeuBeat::class.java).type
                    val packages = try {
                        Gson().fromJson<RelaxListResponse<PackageMeuBeat>>(it.original, type)?.items
                    } catch (e: Exception) {
                        safeLog(e)
                        null
                    }
                    // An empty or null list shows a toast instead, so the dialog never opens with
                    // no packages.
                    if (packages.isNullOrEmpty()) {
                        activity.showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    } else {
                        navigator?.onShowMusicPackages(packages)
                    }
                }, {
                    safeLog(it)
                    activity.showToast(errorMsgRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
                })
        )
    }

    /**
     * Any parse exception is logged and becomes null. A null original also gives null, since Gson
     * returns null for null input.
     */
    private fun <T> parse(original: String?, type: Class<T>): T? = try {
        Gson().fromJson(original, type)
    } catch (e: Exception) {
        safeLog(e)
        null
    }

    companion object {
        /**
         * The only errorCode that lets loadStream play a stream.
         */
        private const val STREAM_OK = 200
    }
}
