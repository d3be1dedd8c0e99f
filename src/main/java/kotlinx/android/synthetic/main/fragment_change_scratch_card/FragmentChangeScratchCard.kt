package kotlinx.android.synthetic.main.fragment_change_scratch_card

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R

// The views of layout fragment_change_scratch_card, as the removed Kotlin Android Extensions plugin named them for a
// fragment showing it: each property looks its view up by id in the fragment's view.

val Fragment.btnSubmit: AppCompatTextView get() = requireView().findViewById(R.id.btnSubmit)

val Fragment.edt_phone_number: AppCompatEditText get() = requireView().findViewById(R.id.edt_phone_number)

val Fragment.btn_back: AppCompatImageView get() = requireView().findViewById(R.id.btn_back)

val Fragment.iv_frontal_part: AppCompatImageView get() = requireView().findViewById(R.id.iv_frontal_part)

val Fragment.iv_back_part: AppCompatImageView get() = requireView().findViewById(R.id.iv_back_part)

val Fragment.edtSerial: AppCompatEditText get() = requireView().findViewById(R.id.edtSerial)

val Fragment.spinner_amount: AppCompatSpinner get() = requireView().findViewById(R.id.spinner_amount)

val Fragment.spinner_reason: AppCompatSpinner get() = requireView().findViewById(R.id.spinner_reason)

val Fragment.spinner_location: AppCompatSpinner get() = requireView().findViewById(R.id.spinner_location)
