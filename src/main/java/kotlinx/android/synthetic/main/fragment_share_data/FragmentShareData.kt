package kotlinx.android.synthetic.main.fragment_share_data

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R

// The views of layout fragment_share_data, as the removed Kotlin Android Extensions plugin named them for a
// fragment showing it: each property looks its view up by id in the fragment's view.

val Fragment.btn_back_share_data: View get() = requireView().findViewById(R.id.btn_back_share_data)

val Fragment.label_resend_otp_share_data: AppCompatTextView get() = requireView().findViewById(R.id.label_resend_otp_share_data)

val Fragment.btn_submit: View get() = requireView().findViewById(R.id.btn_submit)

val Fragment.edit_value_of_mb: AppCompatEditText get() = requireView().findViewById(R.id.edit_value_of_mb)

val Fragment.edit_to_phone_number_share_data: AppCompatEditText get() = requireView().findViewById(R.id.edit_to_phone_number_share_data)

val Fragment.edit_otp_share_data: AppCompatEditText get() = requireView().findViewById(R.id.edit_otp_share_data)
