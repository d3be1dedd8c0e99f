package com.welvovel.app.listener

/** The Golo invite screen: the server's answer to an invitation. */
interface GoloInviteNavigator : Listener {

    fun onInviteSuccess(message: String?)

    fun onInviteFailure(message: String?)
}
