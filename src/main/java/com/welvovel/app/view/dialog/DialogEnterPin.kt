package com.welvovel.app.view.dialog

import com.welvovel.app.listener.EnterPinListener
import com.welvovel.widgets.ViewPIN
import com.ralvario.selfcare.R

/**
 * Asks for the e-wallet PIN and hands it to [listener]; the caller closes the dialog, or shows
 * the server's refusal in it ([showMessageError]) so the PIN can be typed again.
 */
class DialogEnterPin : DialogEnterCode(R.layout.dialog_enter_pin, R.id.edit_pin, R.string.msg_pin_code_empty) {

    var listener: EnterPinListener? = null

    override fun hasListener() = listener != null

    override fun submit(code: String) {
        listener?.onSubmitPinCode(code)
    }

    /** Shows why the PIN was refused and clears it. */
    override fun showMessageError(message: String?) {
        val root = view ?: return
        root.findViewById<ViewPIN>(R.id.edit_pin).setText("")
        super.showMessageError(message)
    }
}
