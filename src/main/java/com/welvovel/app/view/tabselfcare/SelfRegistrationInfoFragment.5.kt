package com.welvovel.app.view.tabselfcare

import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.ralvario.selfcare.R

/**
 * Validates the self-registration form, either all at once in checkRequire or step by step; each
 * check shows a warning toast and returns false at the first failure.
 */
class SelfRegistrationInfoFragment :
    BaseFragment(),
    SelfRegistrationNavigator {

    internal lateinit var viewModel: SelfRegistrationInfoViewModel

    /**
     * Stays null until a document type is chosen; checkRequire and checkRequireStep2 force-unwrap
     * it and its id, so they throw if called before then.
     */
    private var currentDoc: AddressSpinnerModel? = null

    /**
     * checkRequireStep1 passes only when this is true, even if all three images are present.
     */
    private var isCheckLiveness = false

    /**
     * Required for the check information of the User successfully
     *
     * @return boolean
     */
    private fun checkRequire(): Boolean {

        // Throws a NullPointerException rather than returning false when no document or document
        // id is set.
        val docId = currentDoc!!.id!!

        val docNo = requireView().findViewById<AppCompatEditText>(R.id.id_no_te)

        if (!validateDocumentNo(docId, docNo)) return false

        if (viewModel.imageDocFront.isNullOrEmpty()
            || viewModel.imageDocBack.isNullOrEmpty()
            || viewModel.portraitImage.isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.image_empty, R.drawable.ic_toast_warning)
            return false
        }

        // Only the raw text is checked here, so a name of spaces alone passes, unlike in
        // checkRequireStep2.
        if (requireView().findViewById<AppCompatEditText>(R.id.name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_now, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.id_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.date_issue_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_issue_now, R.drawable.ic_toast_warning)
            return false
        }

        // The expiry date is optional here and is checked only when filled in. It is the only date
        // passed true instead of false.
        if (!requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.isNullOrEmpty()
            && !checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                true
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_expire_now, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.father_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.mother_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        return true
    }


    /**
     * Required for the check image of the User successfully
     *
     * @return boolean
     */
    private fun checkRequireStep1(): Boolean {
        if (viewModel.imageDocFront.isNullOrEmpty() || viewModel.imageDocBack.isNullOrEmpty() || viewModel.portraitImage.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.image_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (!isCheckLiveness) {
            getLifecycleActivity().showToast(null, R.string.msg_liveness_false, R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

    /**
     * Required for the check information of the User successfully
     *
     * @return boolean
     */
    private fun checkRequireStep2(): Boolean {

        val docId = currentDoc!!.id!!

        val docNo = requireView().findViewById<AppCompatEditText>(R.id.id_no_te)

        // This method shows no toast for a bad number and only moves focus to the field.
        if (!validateDocumentNo(docId, docNo)) {
            requireView().findViewById<AppCompatEditText>(R.id.id_no_te).requestFocus()
            return false
        }

        // The text is trimmed, so a name of only spaces counts as empty.
        if (requireView().findViewById<AppCompatEditText>(R.id.name_te).text?.trim()
                .isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        } else {
            // At least two words made only of Latin letters
            val regEx =
                Regex("^[A-Za-z]+(?: [A-Za-z]+)+$")
            // Trimming removes only the outer spaces, so "John Smith" passes, while "John" and
            // "John  Smith" with two inner spaces fail.
            if (!regEx.matches(
                    requireView().findViewById<AppCompatEditText>(R.id.name_te).text?.trim() ?: ""
                )
            ) {
                getLifecycleActivity().showToast(null, R.string.name_validate, R.drawable.ic_toast_warning)
                return false
            }
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_birth_now, R.drawable.ic_toast_warning)
            return false
        }


        // Together with the next check, the birth date is accepted only when checkYear returns
        // false for 100 and true for 16.
        if (checkYear(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                100
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_again, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkYear(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                16
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_16, R.drawable.ic_toast_warning)
            return false
        }

        return true
    }

    private fun checkRequireStep3(): Boolean {

        if (requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.date_issue_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_issue_now, R.drawable.ic_toast_warning)
            return false
        }

        // Only a result of exactly 1 passes. The birth date is read here without being checked, so
        // it relies on dob_te already holding a value.
        if (compareDates(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString()
            ) != 1
        ) {
            getLifecycleActivity().showToast(null, R.string.issue_before_dob, R.drawable.ic_toast_warning)
            return false
        }

        // The expiry date is only required when its field is shown and the document is not marked as permanent
        if (requireView().findViewById<RoundLinearLayout>(R.id.layout_doe).visibility == View.VISIBLE) {
            // A ticked permanent box skips both expiry checks, even when a date is entered.
            if (!requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked) {
                if (requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.isNullOrEmpty()) {
                    getLifecycleActivity().showToast(null, R.string.date_expire_empty, R.drawable.ic_toast_warning)
                    return false
                }

                if (!checkDateWithNow(
                        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                        true
                    )
                ) {
                    getLifecycleActivity().showToast(null, R.string.date_expire_now, R.drawable.ic_toast_warning)
                    return false
                }
            }
        }

        return true
    }

    private fun checkRequireStep4(): Boolean {

        // The raw text is tested, so a name of spaces alone gets past this check. It then trims to
        // "" and fails the letter pattern below with the only_alphabet message.
        if (requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.father_name_te).requestFocus()
            getLifecycleActivity().showToast(null, R.string.father_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).requestFocus()
            getLifecycleActivity().showToast(null, R.string.mother_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        // Inner whitespace of any length is allowed, so "Mary  Ann" passes, but digits, hyphens
        // and apostrophes fail.
        if (!"^[a-zA-Z\\s]+$".toRegex().matches(requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.toString().trim())
            || !"^[a-zA-Z\\s]+$".toRegex().matches(requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.toString().trim())
        ) {
            getLifecycleActivity().showToast(null, R.string.only_alphabet, R.drawable.ic_toast_warning)
            return false
        }

        // Position 0 counts as no choice for each of the three spinners, so the first entry can
        // never be accepted.
        if (requireView().findViewById<Spinner>(R.id.spinner_type_job).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_type_of_job, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<Spinner>(R.id.spinner_occupation).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_occupation, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<Spinner>(R.id.spinner_income).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_income, R.drawable.ic_toast_warning)
            return false
        }


        return true
    }

}
