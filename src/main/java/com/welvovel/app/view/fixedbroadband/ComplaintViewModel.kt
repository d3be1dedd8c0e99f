/*
 * Sends the complaint form to the complaint endpoint. Each field becomes one named parameter of a
 * BaseRequest. send shows the processing dialog and the server's message, and it calls
 * onSubmitSuccessfully, which closes the screen, only on success.
 */
package com.welvovel.app.view.fixedbroadband

import com.welvovel.app.listener.ComplaintFbbNavigator
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest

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
        val request = BaseRequest.initDefault()
        request.addParam("account", account)
        // The place codes are nullable here, but ComplaintFragment calls this only after all three
        // levels have a choice.
        request.addParam("provinceCode", provinceCode)
        request.addParam("districtCode", districtCode)
        request.addParam("precinctCode", precinctCode)
        request.addParam("content", content)
        request.addParam("email", email)
        send(RetrofitClient.getApiService().complaintFbb(request.toBody())) {
            navigator?.onSubmitSuccessfully()
        }
    }
}
