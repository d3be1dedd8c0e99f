package com.welvovel.app.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.welvovel.app.listener.EnterPinListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.getString
import com.welvovel.widgets.ViewPIN
import com.ralvario.selfcare.R

/**
 * Asks for the e-wallet PIN and hands it to [listener]; the caller closes the dialog, or shows
 * the server's refusal in it ([showMessageError]) so the PIN can be typed again.
 */
class DialogEnterPin : DialogFragment() {

    var listener: EnterPinListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_enter_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system without the screen that asked: nobody waits for the PIN.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<View>(R.id.btn_submit).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val pin = view.findViewById<ViewPIN>(R.id.edit_pin).getString().trim()
                if (pin.isEmpty()) {
                    showMessageError(getString(R.string.msg_pin_code_empty))
                } else {
                    view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
                    listener?.onSubmitPinCode(pin)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows why the PIN was refused and clears it. */
    fun showMessageError(message: String?) {
        val root = view ?: return
        root.findViewById<ViewPIN>(R.id.edit_pin).setText("")
        root.findViewById<AppCompatTextView>(R.id.tv_message).apply {
            text = if (message.isNullOrBlank()) getString(R.string.msg_error_common) else message
            visibility = View.VISIBLE
        }
    }
}
