/*
 * Makes one request for the results under a loading dialog and parses the reply's raw JSON into
 * GoloResponse only on success.
 */
package com.welvovel.app.view.golo

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.GoloResultNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.GoloResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.showLoadingDialog
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Loads the player's Golo results: questions answered, right answers, questions left. */
class GoloResultViewModel : BaseViewModel<GoloResultNavigator>() {

    fun loadResult() {
        activity.showLoadingDialog()
        addDisposable(RetrofitClient.getApiService().getResultGolo(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                activity.dismissLoadingDialog()
                // Telling the app listener about an invalid token does not stop processing, so the
                // navigator is still called below.
                if (it.isInvalidToken) App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                val result = if (it.isSuccess) GsonUtils.fromJson(it.original, GoloResponse::class.java) else null
                // The flag passed on reports whether parsing produced an object, not the server's
                // success alone.
                navigator?.onLoadResult(result != null, result)
            }, {
                activity.dismissLoadingDialog()
                navigator?.onLoadResult(false, null)
            })
        )
    }
}
