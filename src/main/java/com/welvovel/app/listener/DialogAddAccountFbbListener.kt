package com.welvovel.app.listener

/**
 * The dialog adding a fixed broadband account: a code asked for the typed account, then the
 * account added with the code received.
 */
interface DialogAddAccountFbbListener : Listener {

    fun onRequestOtpAccount(account: String)

    fun onAddAccount(account: String, otpCode: String)
}
