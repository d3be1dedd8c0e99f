/*
 * Loads the choices for a new fixed broadband request and sends the filled form, reporting back
 * through the navigator. Both calls do their network work on the io scheduler and deliver on the
 * main thread.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.NewRequestFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The choices of a new fixed broadband connection, and the request for one.
 */
class NewRequestViewModel : FbbFormViewModel<NewRequestFbbNavigator>() {

    fun loadOptions() {
        val request = BaseRequest.initDefault()
        // The options reach the navigator only when parse yields them, and errors go to onError.
        addDisposable(RetrofitClient.getApiService()
            .getNewRequestOptionsFbb(request.toMap())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: BaseResponse ->
                parse(response)?.let { navigator?.updateOptions(it) }
            }) { e: Throwable -> onError(e) })
    }

    /** Sends the request; [fields] are its parameters by name. */
    fun submit(fields: Map<String, String?>) {
        val request = BaseRequest.initDefault()
        // Each field is added as a parameter under its own name, null values included, exactly as
        // addParam receives them.
        fields.forEach { (key, value) -> request.addParam(key, value) }
        send(RetrofitClient.getApiService().newRequestFbb(request.toBody())) {
            navigator?.onSubmitSuccessfully()
        }
    }
}
