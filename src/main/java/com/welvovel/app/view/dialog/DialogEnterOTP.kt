package com.welvovel.app.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.welvovel.app.listener.DialogOTPListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.getString
import com.ralvario.selfcare.R

/**
 * Asks for the code (OTP) the server sent by SMS and hands it to [listener]; the caller closes the
 * dialog on success or shows the refusal in it ([showMessageError]).
 */
class DialogEnterOTP : DialogFragment() {

    var listener: DialogOTPListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_enter_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<View>(R.id.btn_back).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.btn_submit).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val otp = view.findViewById<AppCompatEditText>(R.id.edit_otp).getString().trim()
                if (otp.isEmpty()) {
                    showMessageError(getString(R.string.msg_otp_empty))
                } else {
                    view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
                    listener?.onSubmitOTP(otp)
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /** Shows why the code was refused. */
    fun showMessageError(message: String?) {
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.apply {
            text = if (message.isNullOrBlank()) getString(R.string.msg_error_common) else message
            visibility = View.VISIBLE
        }
    }
}
