/*
 * Sends one invite request carrying the number and turns the reply into one of three outcomes,
 * with the processing dialog shown for the whole call.
 */
package com.welvovel.app.view.golo

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.GoloInviteNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends a Golo invitation to a number; the server checks it and tells the friend by SMS. */
class GoloInviteViewModel : BaseViewModel<GoloInviteNavigator>() {

    fun invite(invitedNumber: String) {
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault().addParam("invitedNumber", invitedNumber)
        addDisposable(RetrofitClient.getApiService().inviteGolo(request.toMap())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                activity.dismissProcessingDialog()
                // Success and plain failure go to the navigator with the reply's description. An
                // invalid token goes to the app-wide listener instead, and the fragment gets no
                // callback.
                when {
                    it.isSuccess -> navigator?.onInviteSuccess(it.description)
                    it.isInvalidToken -> App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                    else -> navigator?.onInviteFailure(it.description)
                }
            }, {
                activity.dismissProcessingDialog()
                // A transport error reports failure with a null message.
                navigator?.onInviteFailure(null)
            })
        )
    }
}
