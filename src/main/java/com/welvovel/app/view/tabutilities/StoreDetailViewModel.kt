/*
 * Fetches the stores near a latitude and longitude pair from the API and reports the result to a
 * StoreDetailNavigator. Callers set the coordinates and then call loadData. Each call cancels the
 * previous subscription, so only the newest request reaches the navigator. A successful response
 * is parsed into ListStoresResponse and a non-empty list goes to onUpdateItem before
 * onLoadComplete. An invalid token goes to the app-wide listener, and every other failure becomes
 * a generic onLoadFailure message.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.StoreDetailNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.ListStoresResponse
import com.welvovel.app.utils.safeLog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class StoreDetailViewModel : BaseViewModel<StoreDetailNavigator>() {

    /**
     * Holds the request in flight, so the next loadData can cancel it before starting another.
     */
    private var disposable: Disposable? = null

    /**
     * These defaults are sent when neither setter is called before loadData.
     */
    var latitude = 19.0
    var longitude = 35.3

    /**
     * The var property already generates a JVM setLatitude(double), so this function needs another
     * JVM name to avoid a signature clash. Kotlin callers still call setLatitude.
     */
    @JvmName("setLatitudeOf")
    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    @JvmName("setLongitudeOf")
    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun loadData() {
        // Cancelling the older request keeps a slow reply for old coordinates from reaching the
        // navigator after newer ones. It is removed from the base class tracking first.
        if (disposable != null) {
            removeDisposable(disposable!!)
            disposable!!.dispose()
        }
        val request = BaseRequest.initDefault()
        request.addParam("latitude", latitude)
        request.addParam("longitude", longitude)
        // The request runs on the io scheduler and results arrive on the main thread, so navigator
        // callbacks can touch views.
        disposable = RetrofitClient.getApiService().getListStores(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { response: BaseResponse ->
                if (response.isSuccess) {
                    try {
                        // The raw JSON in response.original is parsed again into the list type.
                        val listResponse = GsonUtils.fromJson(
                            response.original,
                            ListStoresResponse::class.java
                        )
                        // A null parse result fires no navigator callback at all.
                        if (listResponse != null) {
                            // A missing or empty shop list skips onUpdateItem.
                            if (CollectionUtils.isNotEmpty(listResponse.listShop)) {
                                navigator?.onUpdateItem(listResponse.listShop!!)
                            }
                            // This fires even when the list was empty and onUpdateItem was
                            // skipped.
                            navigator?.onLoadComplete()
                        }
                    } catch (e: Exception) {
                        // A parse error is only logged, so the navigator gets neither
                        // onLoadComplete nor onLoadFailure.
                        safeLog(e)
                    }
                } else if (response.isInvalidToken) {
                    // An invalid token goes only to the app-wide listener with the server
                    // description, and the navigator is not told.
                    App.instance.listenerUtils.notifyInvalidToken(
                        response.description
                    )
                } else if (navigator != null) {
                    // This needs setActivity to have been called, because the message string comes
                    // from the activity.
                    val message = activity!!.getString(R.string.msg_error_common)
                    navigator!!.onLoadFailure(message)
                }
            }, Consumer { throwable: Throwable? ->
                if (navigator != null) {
                    // Transport errors get the same generic message as server failures, and the
                    // throwable itself is not logged.
                    val message = activity!!.getString(R.string.msg_error_common)
                    navigator!!.onLoadFailure(message)
                }
            })
        // Registering the subscription lets the base class dispose of it together with its others.
        addDisposable(disposable!!)
    }
}
