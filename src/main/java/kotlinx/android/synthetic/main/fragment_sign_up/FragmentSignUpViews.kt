/*
 * Gives any Fragment one read-only property per sign-up view, each typed with the view's AppCompat
 * class and resolved by SyntheticViews.find with the fragment and the R.id of the same name. The
 * getters keep no state, so every read calls find again. btn_back is also declared in the
 * fragment_web_view package, so a file that star-imports both gets an ambiguous reference when it
 * uses that name.
 */
package kotlinx.android.synthetic.main.fragment_sign_up

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.SyntheticViews

// The views of layout fragment_sign_up that its screen uses, as the removed Kotlin Android
// Extensions offered them: `import kotlinx.android.synthetic.main.fragment_sign_up.*` in the fragment.

val Fragment.btn_back get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_back)

val Fragment.btn_create_account get() = SyntheticViews.find<AppCompatTextView>(this, R.id.btn_create_account)

val Fragment.label_term_policy get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_term_policy)

val Fragment.label_sign_in get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_sign_in)

val Fragment.label_resend_otp get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_resend_otp)

val Fragment.edit_phone_number get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_phone_number)

val Fragment.edit_pass get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_pass)

val Fragment.edit_confirm_pass get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_confirm_pass)

/**
 * edit_otp is a different name from edit_otp_share_data in the share-data views, so both can be
 * imported together.
 */
val Fragment.edit_otp get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_otp)

val Fragment.btn_eye_pass get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_eye_pass)

val Fragment.btn_eye_confirm_pass get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_eye_confirm_pass)
