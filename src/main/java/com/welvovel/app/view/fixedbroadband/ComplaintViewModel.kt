package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.ComplaintFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Files a complaint about one of the subscriber's fixed broadband accounts, at a place.
 */
class ComplaintViewModel : FbbFormViewModel<ComplaintFbbNavigator>() {

    fun submit(
        account: String,
        provinceCode: String?,
        districtCode: String?,
        precinctCode: String?,
        content: String,
        email: String
    ) {
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        request.addParam("provinceCode", provinceCode)
        request.addParam("districtCode", districtCode)
        request.addParam("precinctCode", precinctCode)
        request.addParam("content", content)
        request.addParam("email", email)
        addDisposable(RetrofitClient.getApiService()
            .complaintFbb(request.toBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                dismissProcessingDialog(activity)
                if (parse(response) != null) {
                    activity.showToast(response.description, iconRes = R.drawable.ic_toast_success)
                    navigator?.onSubmitSuccessfully()
                }
            }) { e: Throwable ->
                dismissProcessingDialog(activity)
                onError(e)
            })
    }
}
