/*
 * Fetches the banners for the fixed broadband hub and passes them on through
 * onLoadBannerCompleted. It reads the payload with GsonUtils directly instead of using
 * FbbFormViewModel.parse. As a result, a failure shows no toast and starts no session or update
 * handling, and only the flag and the list tell the screen what happened.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.FixedBroadbandNavigator
import com.welvovel.app.model.BannerModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.FixedBroadbandResponse
import com.welvovel.app.utils.safeLog
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the banners of the fixed broadband hub. The navigator always hears back, with an empty
 * list when the server had none or could not be reached.
 */
class FixedBroadbandViewModel : BaseViewModel<FixedBroadbandNavigator>() {

    fun loadData() {
        val request = BaseRequest.initDefault()
        addDisposable(RetrofitClient.getApiService()
            .getBannerFbb(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                var items = ArrayList<BannerModel>()
                // A failed answer leaves items empty. A success whose body won't parse, or has no
                // listBanner, also ends with an empty list.
                if (response.isSuccess) {
                    try {
                        GsonUtils.fromJson(response.original, FixedBroadbandResponse::class.java)
                            ?.listBanner?.let { items = it }
                    } catch (e: Exception) {
                        // A parse error is only logged. The callback below still runs and reports
                        // success with no banners.
                        safeLog(e)
                    }
                }
                // The flag is the server's status, not whether parsing worked.
                navigator?.onLoadBannerCompleted(response.isSuccess, items)
            }) { e: Throwable ->
                safeLog(e)
                // A request that gets no answer reports failure with an empty list, so the screen
                // hears back in this case too.
                navigator?.onLoadBannerCompleted(false, ArrayList())
            })
    }
}
