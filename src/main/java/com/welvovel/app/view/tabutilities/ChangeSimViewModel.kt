/*
 * Drives a SIM change in two steps: preChange4gSim loads the security questions into
 * mListQuestions, and changeSim4g later sends the request. Between the two calls the screen fills
 * shared state through updateTypeChange, updateIsdn and updateAnswer. changeSim4g reads that state
 * as it stands when it is called. updateAnswer indexes the loaded list, so it needs preChange4gSim
 * to have filled it first. Results go to the navigator, to toasts, or to the app-wide
 * invalid-token listener.
 */
package com.welvovel.app.view.tabutilities

import android.os.Handler
import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ChangeSimNavigator
import com.welvovel.app.model.QuestionChangeSim
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseOriginalResponse
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.PreChangeSimResponse
import com.welvovel.app.utils.dismissLoadingDialog
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showLoadingDialog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.ralvario.selfcare.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ChangeSimViewModel : BaseViewModel<ChangeSimNavigator>() {

    /**
     * Sent as changeSimType and holds one of the companion codes; it stays TYPE_NORMAL until
     * updateTypeChange is called.
     */
    private var changeSimType: String = TYPE_NORMAL
    /**
     * Holds exactly three slots, each an empty string until updateIsdn sets it; changeSim4g reads
     * indices 0 to 2 directly, so the size must stay three.
     */
    private var listIsdn : ArrayList<String> = arrayListOf("","","")
    /**
     * Filled by preChange4gSim and changed in place by updateAnswer; changeSim4g sends the whole
     * list, answers included, as JSON.
     */
    var mListQuestions: ArrayList<QuestionChangeSim> = arrayListOf()

    companion object {
        const val TYPE_NORMAL = "1"
        const val TYPE_CONTACT = "2"
        const val TYPE_QUESTION = "3"
    }

    /**
     * Sends the account's phone number, token and locale. If listQuestion is null, the list and
     * navigator are left alone, but the loading dialog is still dismissed, as it is on error.
     */
    fun preChange4gSim() {
        activity.showLoadingDialog()
        addDisposable(
            RetrofitClient.getApiService()
                .preChange4gSim(
                    AccountBusiness.getInstance().phoneNumber,
                    AccountBusiness.getInstance().token,
                    AccountBusiness.getInstance().currentLocaleString
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: PreChangeSimResponse ->
                    response.listQuestion?.let {
                        // Clearing first replaces the old questions, so calling this again does
                        // not duplicate them.
                        mListQuestions.clear()
                        mListQuestions.addAll(it)
                        // Sorting by id fixes the positions the UI later passes to updateAnswer,
                        // so ids 3, 1, 2 become the order 1, 2, 3.
                        if (mListQuestions.size > 1)
                            mListQuestions.sortBy { question -> question.id }
                        navigator?.updateListQuestion(mListQuestions)
                    }
                    activity.dismissLoadingDialog()
                }, Consumer { activity.dismissLoadingDialog() })
        )
    }

    fun changeSim4g(phoneNumber: String, serial: String, idNo: String, lastDigit: String) {
        activity.showProcessingDialog()
        val request = BaseRequest.initDefault()
        // isdnOther is added only when the entered number does not contain the account's number;
        // with account 9123 and input 2449123 it is left out.
        if (!phoneNumber.contains(AccountBusiness.getInstance().phoneNumber)) {
            request.addParam("isdnOther", phoneNumber)
        }
        request.addParam("serial", serial)
        request.addParam("changeSimType", changeSimType)
        request.addParam("isdn1", listIsdn[0])
        request.addParam("isdn2", listIsdn[1])
        request.addParam("isdn3", listIsdn[2])
        request.addParam("lstQuestion", Gson().toJson(mListQuestions))
        request.addParam("lastDigit", lastDigit)
        request.addParam("idNo", idNo)

        addDisposable(
            RetrofitClient.getApiService()
                .changeSim4g(request.toBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { response ->
                    activity.dismissProcessingDialog()
                    // A success response still needs a non-empty message in the parsed original
                    // payload; otherwise the navigator gets onLoadFailure even though a success
                    // toast was shown.
                    if (response.isSuccess) {
                        try {
                            val responseData =
                                GsonUtils.fromJson<BaseOriginalResponse>(
                                    response.original,
                                    BaseOriginalResponse::class.java
                                )
                            activity.showToast(
                                message = response.description,
                                icon = R.drawable.ic_toast_success
                            )
                            if (responseData != null && StringUtils.isNotEmpty(responseData.message)) {
                                navigator?.onUpdateItem(responseData.message!!)
                                navigator?.onLoadComplete()
                                // The Handler is created on the main thread where this consumer
                                // runs, so the activity is finished there 2000 ms after the
                                // callbacks.
                                Handler().postDelayed(
                                    object : Runnable {
                                        override fun run() {
                                            activity?.finish()
                                        }

                                    },
                                    2000
                                )
                            } else {
                                navigator?.onLoadFailure(response.message)
                            }
                        } catch (e: Exception) {
                            // A parse failure is logged and passed on with the exception's
                            // message, which may be null.
                            safeLog(e)
                            navigator?.onLoadFailure(e.message)
                        }
                    } else if (response.isInvalidToken) {
                        // An expired token goes only to the app-wide listener; the navigator is
                        // not told.
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    } else {
                        activity.showToast(
                            message = response.description,
                            messageResId = R.string.msg_error_common,
                            icon = R.drawable.ic_toast_warning
                        )
                        // The server description is preferred, and the common error string is used
                        // when it is empty.
                        if (StringUtils.isNotEmpty(response.description)) navigator?.onLoadFailure(
                            response.description
                        )
                        else navigator?.onLoadFailure(
                            activity!!.getString(R.string.msg_error_common)
                        )
                    }
                }, Consumer { e: Throwable? ->
                    activity.dismissProcessingDialog()
                    // A stream error shows no server text and reports only the common error
                    // string.
                    activity.showToast(
                        messageResId = R.string.msg_error_common,
                        icon = R.drawable.ic_toast_warning
                    )
                    navigator?.onLoadFailure(activity!!.getString(R.string.msg_error_common))
                })
        )
    }

    fun updateTypeChange(type: String) {
        changeSimType = type
    }

    fun updateIsdn(isdn1: String, isdn2: String, isdn3: String) {
        listIsdn[0] = isdn1
        listIsdn[1] = isdn2
        listIsdn[2] = isdn3
    }

    /**
     * position must lie within the loaded list or the lookup throws; the answer set here is sent
     * by the next changeSim4g.
     */
    fun updateAnswer(position: Int, data: String){
        val item = mListQuestions[position]
        item.answer = data
        mListQuestions[position] = item
    }

}
