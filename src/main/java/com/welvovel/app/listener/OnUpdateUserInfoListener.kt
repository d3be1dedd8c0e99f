package com.welvovel.app.listener

/**
 * Told through the app-wide listener bus when the account changed ([isAccountChanged]: log in,
 * log out) or was refreshed.
 */
interface OnUpdateUserInfoListener : Listener {

    fun onUpdateUserInfo(isAccountChanged: Boolean)
}
