/*
 * Fetches the promotions in one request, with loading held true until it answers. The navigator
 * then gets onUpdateItem followed by loadFinished, or else loadError.
 */
package com.welvovel.app.view.tabpromotions.viewmodel

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.TabSelfcareListener
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the promotions tab's boxes (banner pagers and product boxes) from the server.
 */
class TabPromotionsViewModel : BaseViewModel<TabSelfcareListener>() {

    fun loadData() {
        loading = true
        addDisposable(RetrofitClient.getApiService().getPromotions(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                loading = false
                if (response.isSuccess) {
                    // A success without items still goes through as an empty list, with
                    // loadFinished rather than an empty state.
                    navigator?.onUpdateItem(response.items ?: ArrayList())
                    navigator?.loadFinished()
                } else {
                    // An expired token is also passed on to the whole app before this tab shows
                    // its error.
                    if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    }
                    navigator?.loadError()
                }
            }, {
                loading = false
                navigator?.loadError()
            }))
    }
}
