package com.welvovel.app.view.tabselfcare

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {
    lateinit var viewModel: SelfRegistrationInfoViewModel
    /**
     * Number of steps in the flow, 4 or 3, set from the over-21 check when returning to step 2.
     */
    private var stepThreshHold: Int = 4
    private var currentStep = 1
    /**
     * 0 means no picture chosen; the companion codes 1 to 6 name the six picture slots.
     */
    private var typeTakePicture = 0
    /**
     * Gender codes are "1" for radio_male and "0" for any other choice.
     */
    private var currentGender: String? = "1"
    private var currentGenderGuardian: String? = "1"
    /**
     * Starts at "0", the single code, until one of the marital handlers runs.
     */
    private var currentMarital: String? = "0"


    private fun onGenderRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_male) {
            currentGender = "1"
        } else {
            currentGender = "0"
        }
    }

    private fun onGuardianGenderRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_male_guardian) {
            currentGenderGuardian = "1"
        } else {
            currentGenderGuardian = "0"
        }
    }

    /**
     * radio_vn shows the place-of-birth field and hides the country selector; any other choice
     * does the reverse.
     */
    private fun onBirthPlaceRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_vn) {
            requireView().findViewById<LinearLayout>(R.id.layout_te_place_birth).visibility =
                    View.VISIBLE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_country).visibility =
                    View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_te_place_birth).visibility =
                    View.GONE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_country).visibility =
                    View.VISIBLE
        }
    }

    /**
     * The four marital radio buttons are handled separately here, so each handler unchecks the
     * other three by hand. The codes are single 0, married 1, radio_divorced 2 and radio_divorced2
     * 3.
     */
    private fun onSingleMaritalClick(view: View) {
        currentMarital = "0"
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onMarriedClick(view: View) {
        currentMarital = "1"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onDivorcedClick(view: View) {
        currentMarital = "2"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onDivorced2Click(view: View) {
        currentMarital = "3"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
    }

    /**
     * Steps back one page. From step 1 it finishes via checkLastStackAndFinish; otherwise it shows
     * the previous page and decrements currentStep.
     */
    private fun onBackClick(view: View) {
        if (currentStep == 1) {
            checkLastStackAndFinish(lifecycleActivity)
        } else {
            // Switches on the step being returned to, not the one being left. Returning to step 1
            // hides layout_info_2 and restores layout_info_1.
            when (currentStep - 1) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_info_1).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.GONE
                    // The current step's dot is 14dp tall and the others are 5dp, so each move
                    // resizes exactly two dots.
                    requireView().findViewById<View>(R.id.dot_1).layoutParams =
                            requireView().findViewById<View>(R.id.dot_1).layoutParams.apply {
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_2).layoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }
                }
                2 -> {
                    // Recomputed from dob_te on return to step 2: 4 steps if over 21, otherwise 3.
                    // This keeps it in line with a date of birth edited after moving on.
                    stepThreshHold = if (isOver21(requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString())) {
                        4
                    } else {
                        3
                    }
                    requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.dot_2).layoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams.apply {
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_3).layoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }

                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.dot_3).layoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams.apply {
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_4).layoutParams =
                            requireView().findViewById<View>(R.id.dot_4).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }
                }
                // Returning to step 4 leaves the guardian page. It shows layout_indicator again,
                // along with layout_info_4, and hides layout_info_guardian.
                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_indicator).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_guardian).visibility =
                            View.GONE
                }
            }
            // Every backward move resets the button text to next_1, whatever the page being left
            // had set it to.
            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                    .setText(R.string.next_1)
            // Decremented only after the layouts are swapped, because the switch above keys on
            // currentStep - 1.
            currentStep--
        }
    }

    private fun onDateOfIssueClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv)
                .apply { openDatePicker(this) }
    }

    private fun onDateOfExpireClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv)
                .apply { openDatePicker(this) }
    }

    private fun onGuardianDobClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te)
                .apply { openDatePicker(this) }
    }

    private fun onDobClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.dob_te)
            .apply { openDatePicker(this) }
    }

    private fun onDismissGuardianDialogClick(view: View) {
        requireView().findViewById<RelativeLayout>(R.id.dialog_guardian).visibility = View.GONE
    }

    /**
     * typeTakePicture must be set before checkPermissionCapture, since the click passes nothing
     * else saying which picture is wanted.
     */
    private fun onTakeDocumentFirstClick(view: View) {
        typeTakePicture = DOCUMENT_FIRST
        checkPermissionCapture()
    }

    private fun onTakeDocumentSecondClick(view: View) {
        typeTakePicture = DOCUMENT_SECOND
        checkPermissionCapture()
    }

    private fun onTakePortraitClick(view: View) {
        typeTakePicture = PORTRAIT
        checkPermissionCapture()
    }

    private fun onTakeDocumentFirstGuardianClick(view: View) {
        typeTakePicture = DOCUMENT_FIRST_GUARDIAN
        checkPermissionCapture()
    }

    private fun onTakeDocumentSecondGuardianClick(view: View) {
        typeTakePicture = DOCUMENT_SECOND_GUARDIAN
        checkPermissionCapture()
    }

    private fun onTakePortraitGuardianClick(view: View) {
        typeTakePicture = PORTRAIT_GUARDIAN
        checkPermissionCapture()
    }

    /**
     * Validates the guardian number before requesting an OTP. The empty check comes first so an
     * empty field gets its own message, not the prefix one.
     */
    private fun onResendOtpGuardianClick(view: View) {
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(
                iconResId = R.drawable.ic_toast_warning,
                message = R.string.msg_phone_number_empty
            )
            return
        }
        // The number must start with 8 followed by a digit from 2 to 7, and anything may follow.
        // For example, "841234567" passes, but "881234567" and "0841234567" fail.
        if (!Regex("^8[2-7].*").matches(requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString())
        ) {
            lifecycleActivity.showToast(
                iconResId = R.drawable.ic_toast_warning,
                message = R.string.contact_82_87
            )
            return
        }
        // The label becomes the resend text before the first request, so later taps read as a
        // resend.
        requireView().findViewById<AppCompatTextView>(R.id.resend_otp_guardian)
                .setText(R.string.label_resend_otp)
        viewModel.createOtp(
                requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString()
        )
    }

    /**
     * Distinct codes for typeTakePicture, kept apart from its default of 0.
     */
    companion object {
        private var DOCUMENT_FIRST = 1
        private var DOCUMENT_SECOND = 2
        private var PORTRAIT = 3
        private var DOCUMENT_FIRST_GUARDIAN = 4
        private var DOCUMENT_SECOND_GUARDIAN = 5
        private var PORTRAIT_GUARDIAN = 6
    }
}
