package com.welvovel.app.listener

import com.welvovel.app.model.QuestionChangeSim
import com.welvovel.app.network.api.response.ChangeSimVideoCallResponse
import com.welvovel.app.network.api.response.RandomSerialESIMResponse

/**
 * Both change-SIM screens report through this. The questions, the result and the failure are
 * common; the other callbacks belong to the screen with eSIM, e-wallet voucher and ID check, and
 * do nothing unless a screen overrides them.
 */
interface ChangeSimNavigator : Listener {

    fun onUpdateItem(response: String)

    /** [message] is the server's text, or null when it gave none. */
    fun onLoadFailure(message: String?)

    fun updateListQuestion(list: ArrayList<QuestionChangeSim>)

    fun onLoadComplete() {
    }

    fun onLoadComplete(response: ChangeSimVideoCallResponse) {
    }

    fun onRequestVoucherSuccessfully() {
    }

    fun onRequestVoucherFailure(message: String) {
    }

    fun onInitEsim(enableEsim: Boolean) {
    }

    fun preChangeSimCusImg(bool: Boolean?) {
    }

    fun ocrSerialSuccess(serial: String) {
    }

    fun ekycConfigSuccess(ocrConfig: Boolean) {
    }

    fun onGetRandomSerialESIM(data: RandomSerialESIMResponse) {
    }
}
