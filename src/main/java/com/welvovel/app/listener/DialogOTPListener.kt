/*
 * The OTP dialog's outcomes: closed, or a typed code submitted.
 */
package com.welvovel.app.listener

interface DialogOTPListener {

    fun onDismiss()

    fun onSubmitOTP(otp: String)
}
