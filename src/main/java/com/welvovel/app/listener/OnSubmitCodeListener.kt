package com.welvovel.app.listener

/**
 * The answer to a submitted code (OTP, voucher); [onSubmitCodeFailure] carries the server's text,
 * or null when it gave none.
 */
interface OnSubmitCodeListener {

    fun onSubmitCodeSuccessfully()

    fun onSubmitCodeFailure(message: String?)
}
