package com.welvovel.app.view.dialog

import android.content.DialogInterface
import com.welvovel.app.listener.DialogOTPListener
import com.ralvario.selfcare.R

/** Asks for the code (OTP) the server sent by SMS and hands it to [listener]. */
class DialogEnterOTP : DialogEnterCode(R.layout.dialog_enter_otp, R.id.edit_otp, R.string.msg_otp_empty) {

    var listener: DialogOTPListener? = null

    override fun hasListener() = listener != null

    override fun submit(code: String) {
        listener?.onSubmitOTP(code)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
