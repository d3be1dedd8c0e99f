/*
 * Loads the whole FAQ in one request while a loading dialog is shown. The raw JSON of a successful
 * response is parsed into ListFAQResponse and its items go to the navigator; otherwise the user
 * gets a warning toast.
 */
package com.welvovel.app.view.faq

import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.FAQNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.ListFAQResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Loads the FAQ (questions and answers) from the server for the FAQ screen. */
class FAQViewModel : BaseViewModel<FAQNavigator>() {

    fun loadData() {
        activity.showLoadingDialog()
        addDisposable(RetrofitClient.getApiService().getFAQ(BaseRequest.initDefault().toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                activity.dismissLoadingDialog()
                // A failed response gives null here and ends in the toast.
                val faq = if (response.isSuccess) GsonUtils.fromJson(response.original, ListFAQResponse::class.java) else null
                if (faq != null) {
                    // A null item list is shown as an empty one.
                    navigator?.updateItems(faq.items ?: emptyList())
                } else {
                    activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                }
            }, {
                safeLog(it)
                activity.dismissLoadingDialog()
                // Handles a network error, or an exception thrown while handling the response. The
                // dialog is closed and the generic error toast is shown with no server text.
                activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
            }))
    }
}
