package kotlinx.android.synthetic.main.fragment_scratch_card

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R

// The views of layout fragment_scratch_card, as the removed Kotlin Android Extensions plugin named them for a
// fragment showing it: each property looks its view up by id in the fragment's view.

val Fragment.btnSubmit: AppCompatTextView get() = requireView().findViewById(R.id.btnSubmit)

val Fragment.btn_back: AppCompatImageView get() = requireView().findViewById(R.id.btn_back)

val Fragment.edtSerial: AppCompatEditText get() = requireView().findViewById(R.id.edtSerial)

val Fragment.tvContent: AppCompatTextView get() = requireView().findViewById(R.id.tvContent)
