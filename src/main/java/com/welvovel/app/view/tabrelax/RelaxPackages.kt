package com.welvovel.app.view.tabrelax

import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.App
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.dialog.BaseDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the subscription [request] of a package dialog (clips, music): on success the dialog
 * closes and the server's answer is shown; an expired session closes it and tells the app; a
 * refusal is shown and the dialog stays for another choice.
 */
internal fun BaseDialog.subscribeRelaxPackage(request: Observable<BaseResponse>) {
    val host = activity as? FragmentActivity
    host.showProcessingDialog()
    CompositeDisposable().add(
        request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                host.dismissProcessingDialog()
                when {
                    it.isSuccess -> {
                        dismiss()
                        host.showToast(it.description, iconRes = R.drawable.ic_toast_success)
                    }
                    it.isInvalidToken -> {
                        dismiss()
                        App.getInstance().listenerUtils.notifyInvalidToken(it.description)
                    }
                    else -> host.showToast(it.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                host.dismissProcessingDialog()
                host.showToast(errorMsgRes = R.string.msg_error_common, iconRes = R.drawable.ic_toast_warning)
            })
    )
}
