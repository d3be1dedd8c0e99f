/*
 * Extension properties on Activity that look each view up with findViewById on every read. Nothing
 * is cached. The receiver is any Activity, so they resolve only against the layout that activity
 * has set. The file-level suppression silences warnings for properties that no caller reads.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_receive_complain

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.ralvario.selfcare.R

// The views of layout activity_receive_complain, looked up by id on the activity showing it,
// as the removed Kotlin synthetics gave them.

val Activity.btn_back1: AppCompatImageView
    get() = findViewById(R.id.btn_back1)

val Activity.tv_phone_number_receive: AppCompatTextView
    get() = findViewById(R.id.tv_phone_number_receive)

val Activity.label_resend_otp_receive: AppCompatTextView
    get() = findViewById(R.id.label_resend_otp_receive)

/**
 * Typed only as View, so callers get no member beyond View's.
 */
val Activity.layout_input_content: View
    get() = findViewById(R.id.layout_input_content)

val Activity.edit_input_content: AppCompatEditText
    get() = findViewById(R.id.edit_input_content)

val Activity.btn_make_request: View
    get() = findViewById(R.id.btn_make_request)

val Activity.spinner_amount: AppCompatSpinner
    get() = findViewById(R.id.spinner_amount)

val Activity.edit_otp_receive: AppCompatEditText
    get() = findViewById(R.id.edit_otp_receive)
