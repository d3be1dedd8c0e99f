package com.welvovel.app.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.getString
import com.ralvario.selfcare.R

/**
 * Asks for a code (the field [fieldId] of the layout [layoutId]) and hands it to [submit]; the
 * caller closes the dialog on success or shows the refusal in it ([showMessageError]). An empty
 * code shows [emptyMessage]. Re-created by the system without the screen that asked (no listener),
 * it closes at once: nobody waits for the code.
 */
abstract class DialogEnterCode(
    private val layoutId: Int,
    private val fieldId: Int,
    private val emptyMessage: Int
) : DialogFragment() {

    protected abstract fun hasListener(): Boolean

    protected abstract fun submit(code: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasListener()) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<View>(R.id.btn_back)?.setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.btn_submit).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val code = view.findViewById<TextView>(fieldId).getString().trim()
                if (code.isEmpty()) {
                    showMessageError(getString(emptyMessage))
                } else {
                    view.findViewById<AppCompatTextView>(R.id.tv_message).visibility = View.GONE
                    submit(code)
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

    /** Shows why the code was refused. */
    open fun showMessageError(message: String?) {
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.apply {
            text = if (message.isNullOrBlank()) getString(R.string.msg_error_common) else message
            visibility = View.VISIBLE
        }
    }
}
