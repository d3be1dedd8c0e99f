/*
 * Receives the PIN code the subscriber typed, as a string.
 */
package com.welvovel.app.listener

interface EnterPinListener {

    fun onSubmitPinCode(pinCode: String)
}
