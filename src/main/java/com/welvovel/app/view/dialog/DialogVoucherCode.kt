/*
 * Fills DialogEnterCode with the voucher layout, field and empty-code message. It forwards the
 * entered code to listener and also tells listener whenever the dialog is dismissed.
 */
package com.welvovel.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.listener.DialogVoucherCodeListener
import com.ralvario.selfcare.R

/**
 * Asks for the voucher code that the e-wallet (its SMS sender name is the argument
 * [KEY_ALIAS]) sent, and hands it to [listener].
 */
class DialogVoucherCode : DialogEnterCode(R.layout.dialog_enter_voucher, R.id.edit_voucher_code, R.string.msg_voucher_code_empty) {

    var listener: DialogVoucherCodeListener? = null

    override fun hasListener() = listener != null

    override fun submit(code: String) {
        listener?.onSubmitVoucher(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title names the sender from KEY_ALIAS, or uses the emola string when the argument is
        // missing.
        view.findViewById<AppCompatTextView>(R.id.tv_title).text =
            getString(R.string.msg_enter_voucher_code, arguments?.getString(KEY_ALIAS) ?: getString(R.string.emola))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including the one after a successful submit, so the listener
        // hears onDismiss however the dialog closed.
        listener?.onDismiss()
    }

    companion object {
        const val KEY_ALIAS = "KEY_ALIAS"
    }
}
