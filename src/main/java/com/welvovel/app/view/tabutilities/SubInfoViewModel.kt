/*
 * Fetches the subscriber's customer details from the API and turns them into a list of label rows
 * for the navigator. loadData builds a default request, runs the call on the IO scheduler,
 * delivers results on the main thread and hands the subscription to addDisposable. On success the
 * raw body is parsed into SubInfoResponse, and the rows go out through onUpdateLabel followed by
 * onLoadComplete. Other outcomes end in onLoadFailure, or in the app-wide invalid-token
 * notification.
 */
package com.welvovel.app.view.tabutilities

import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.ResponseListener
import com.welvovel.app.model.LabelInfoModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.SubInfoResponse
import com.welvovel.app.utils.safeLog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SubInfoViewModel : BaseViewModel<ResponseListener>() {

    fun loadData() {
        val requestBody = BaseRequest.initDefault().toBody()
        addDisposable(RetrofitClient.getApiService().subInfo(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { response ->
            if (response.isSuccess) {
                try {
                    // The body is parsed again from getOriginal() into SubInfoResponse. A null
                    // result or a missing customer is reported with response.message, not with
                    // description.
                    val responseSubInfo = GsonUtils.fromJson(response.getOriginal(), SubInfoResponse::class.java)
                    if (responseSubInfo == null || responseSubInfo.customer == null) {
                        navigator?.onLoadFailure(response.message)
                        // return@Consumer leaves only this lambda, so neither onUpdateLabel nor
                        // onLoadComplete runs for this response.
                        return@Consumer
                    }
                    val customer = responseSubInfo.customer
                    val labelList: ArrayList<LabelInfoModel> = ArrayList()
                    // The list order is the display order: one header entry with no format
                    // argument comes first, then six rows, each a format string filled with one
                    // customer field.
                    labelList.add(LabelInfoModel(0, activity!!.getString(R.string.your_sub_info_header), 1, null))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_name, customer.name)))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_birthday, customer.birthDate)))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_id_no, customer.idNo)))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_issue_date, customer.issueDate)))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_issue_place, customer.issuePlace)))
                    labelList.add(LabelInfoModel(1, activity!!.getString(R.string.your_sub_info_address, customer.address)))

                    navigator?.onUpdateLabel(labelList)
                    navigator?.onLoadComplete()
                } catch (e: Exception) {
                    // Any exception from parsing or building rows ends up here, including a null
                    // activity at a !! call; it is logged and its message is passed on.
                    safeLog(e)
                    navigator?.onLoadFailure(e.message)
                }
            } else if (response.isInvalidToken) {
                // The token check runs only when isSuccess is false, and it notifies the app-wide
                // listener instead of the navigator.
                App.getInstance().listenerUtils.notifyInvalidToken(response.description)
            } else if (StringUtils.isNotEmpty(response.description)) {
                navigator?.onLoadFailure(response.description)
            } else {
                // When the failed response carries an empty description, the generic error string
                // is shown instead.
                navigator?.onLoadFailure(activity!!.getString(R.string.msg_error_common))
            }

        }, Consumer { throwable ->
            navigator?.onLoadFailure(activity!!.getString(R.string.msg_error_common))
        }))
    }
}
