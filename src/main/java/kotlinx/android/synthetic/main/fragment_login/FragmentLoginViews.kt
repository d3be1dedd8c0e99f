/*
 * Extension properties on Fragment, each reading its view through SyntheticViews.find on every
 * access. Their type is inferred from find and so stays a platform type. The value is null before
 * the fragment has a view or after it is gone, and callers may either use it directly or check it
 * for null first.
 */
package kotlinx.android.synthetic.main.fragment_login

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ralvario.selfcare.R
import com.welvovel.widgets.roundview.RoundLinearLayout
import kotlinx.android.synthetic.SyntheticViews

// The views of layout fragment_login that its screen uses, as the removed Kotlin Android
// Extensions offered them: `import kotlinx.android.synthetic.main.fragment_login.*` in the fragment.

val Fragment.btn_back get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_back)

/**
 * Nothing is cached, so repeated reads repeat the findViewById search in the fragment's view.
 */
val Fragment.btn_login get() = SyntheticViews.find<AppCompatTextView>(this, R.id.btn_login)

val Fragment.btn_face_id get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_face_id)

val Fragment.btn_eye_pass get() = SyntheticViews.find<AppCompatImageView>(this, R.id.btn_eye_pass)

/**
 * The type argument alone fixes the class. Because find casts without checking, the class is
 * checked only outside find, where the value is used as this type.
 */
val Fragment.btn_recaptcha get() = SyntheticViews.find<RoundLinearLayout>(this, R.id.btn_recaptcha)

val Fragment.edit_phone_number get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_phone_number)

val Fragment.edit_pass_otp get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_pass_otp)

val Fragment.edit_captcha get() = SyntheticViews.find<AppCompatEditText>(this, R.id.edit_captcha)

val Fragment.iv_clear_phone_number get() = SyntheticViews.find<AppCompatImageView>(this, R.id.iv_clear_phone_number)

val Fragment.iv_captcha get() = SyntheticViews.find<AppCompatImageView>(this, R.id.iv_captcha)

val Fragment.label_sign_up get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_sign_up)

val Fragment.label_forgot_pass get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_forgot_pass)

val Fragment.label_term_policy get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_term_policy)

val Fragment.label_resend_otp get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_resend_otp)

val Fragment.label_pass_otp get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_pass_otp)

val Fragment.label_login_with_face_id get() = SyntheticViews.find<AppCompatTextView>(this, R.id.label_login_with_face_id)

/**
 * Like every property here, this is null whenever the fragment's view lacks this id.
 */
val Fragment.layout_input_captcha get() = SyntheticViews.find<ConstraintLayout>(this, R.id.layout_input_captcha)
