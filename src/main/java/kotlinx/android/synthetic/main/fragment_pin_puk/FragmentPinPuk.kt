package kotlinx.android.synthetic.main.fragment_pin_puk

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R

// The views of layout fragment_pin_puk, as the removed Kotlin Android Extensions plugin named them for a
// fragment showing it: each property looks its view up by id in the fragment's view.

val Fragment.btnSubmit: AppCompatTextView get() = requireView().findViewById(R.id.btnSubmit)

val Fragment.btn_back: AppCompatImageView get() = requireView().findViewById(R.id.btn_back)

val Fragment.edtPhone: AppCompatEditText get() = requireView().findViewById(R.id.edtPhone)

val Fragment.tvPin1: AppCompatTextView get() = requireView().findViewById(R.id.tvPin1)

val Fragment.tvPin2: AppCompatTextView get() = requireView().findViewById(R.id.tvPin2)

val Fragment.tvPuk1: AppCompatTextView get() = requireView().findViewById(R.id.tvPuk1)

val Fragment.tvPuk2: AppCompatTextView get() = requireView().findViewById(R.id.tvPuk2)

val Fragment.layout_pin1: RelativeLayout get() = requireView().findViewById(R.id.layout_pin1)

val Fragment.layout_pin2: RelativeLayout get() = requireView().findViewById(R.id.layout_pin2)

val Fragment.layout_puk1: RelativeLayout get() = requireView().findViewById(R.id.layout_puk1)

val Fragment.layout_puk2: RelativeLayout get() = requireView().findViewById(R.id.layout_puk2)

val Fragment.tvContent: AppCompatTextView get() = requireView().findViewById(R.id.tvContent)
