package com.welvovel.app.view.tabselfcare

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.utils.showToast
import com.ralvario.selfcare.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    private lateinit var viewModel: SelfRegistrationInfoViewModel

    private var currentDocGuardian: AddressSpinnerModel? = null
    private var currentProvinceGuardian: AddressSpinnerModel? = null

    private var isCheckLivenessGuardian = false

    // Validates the guardian's phone, OTP, document, name, date of birth, province and images
    private fun checkRequireStepGuardian(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one warning toast is
        // shown each time.
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.guardian_phone_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // The number must start with 8 followed by a digit from 2 to 7, for example 85...; only
        // this prefix is checked.
        if (!requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString().matches("8[2-7].*".toRegex())) {
            lifecycleActivity.showToast(message = R.string.contact_82_87, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.msg_otp_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // A document type must already be chosen, because a null currentDocGuardian or id throws
        // here.
        if(!validateDocumentNo(currentDocGuardian?.id!!, requireView().findViewById(R.id.guardian_document_no_te))) {
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim().isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.name_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(!(requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim() ?: "").toString()
            .matches(Regex("^[A-Za-z\\s]+$"))
        ) {
            lifecycleActivity.showToast(message = R.string.only_alphabet, icon = R.drawable.ic_toast_warning)
            return false
        }
        // Requires at least two words of letters separated by single spaces, so "Ana  Lee" passes
        // the previous check but fails here.
        if(!(requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim() ?: "").toString()
            .matches(Regex("^[A-Za-z]+(?: [A-Za-z]+)+$"))
        ) {
            lifecycleActivity.showToast(message = R.string.name_validate, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.birth_date_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // The date of birth must be before today; a date equal to today fails.
        if(!checkDateWithNow(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), false)) {
            lifecycleActivity.showToast(message = R.string.dob_now, icon = R.drawable.ic_toast_warning)
            return false
        }


        // Rejects a date of birth that is 100 or more whole years ago.
        if (checkYear(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), 100)) {
            lifecycleActivity.showToast(message = R.string.dob_again, icon = R.drawable.ic_toast_warning)
            return false
        }


        // The guardian must have turned 21 by today.
        if (!checkYear(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), 21)) {
            lifecycleActivity.showToast(message = R.string.dob_21, icon = R.drawable.ic_toast_warning)
            return false
        }

        // A province selection must already exist, because a null currentProvinceGuardian throws
        // here.
        if(currentProvinceGuardian!!.id.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.province_empty, icon = R.drawable.ic_toast_warning)
            return false
        }

        if (viewModel.imageDocBackGuardian.isNullOrEmpty()
            || viewModel.imageDocFrontGuardian.isNullOrEmpty()
            || viewModel.portraitImageGuardian.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.image_empty_guardian, icon = R.drawable.ic_toast_warning)
            return false
        }
        // Having all three images is not enough; the liveness check must also have passed.
        if (!isCheckLivenessGuardian){
            lifecycleActivity.showToast(message = R.string.msg_liveness_false, icon = R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

    private fun validateDocumentNo(doc: String, tv: AppCompatEditText): Boolean {
        if (tv.text?.trim().isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.id_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // These common rules run before the per-type rules: at least 6 trimmed characters, and
        // only uppercase letters, digits, '/' or '-'.
        if (tv.text?.trim()?.length!! < 6) {
            lifecycleActivity.showToast(message = R.string.atleast_6_char, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (!(tv.text?.trim() ?: "").toString().matches(Regex("^[A-Z0-9/-]+$"))) {
            lifecycleActivity.showToast(message = R.string.only_accept, icon = R.drawable.ic_toast_warning)
            return false
        }
        // Type ids not matched below fall through to the generic checks at the end.
        when(doc) {
            "1" -> {
                // The untrimmed length must be exactly 13, with exactly one uppercase letter;
                // given the common check, the other characters are digits, '/' or '-'.
                if(tv.text?.length != 13) {
                    lifecycleActivity.showToast(message = R.string.must_13_char, icon = R.drawable.ic_toast_warning)
                    return false
                }
                if (tv.text?.count { it.isUpperCase() } != 1) {
                    lifecycleActivity.showToast(message = R.string.only_1_upper, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "2" -> {
                // Allows at most 15 letters or digits. After the common check this also rejects
                // '/' and '-', and a null text counts as length 20, which is too long.
                if (tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "3" -> {
                if(tv.text?.contains("-") != true) {
                    lifecycleActivity.showToast(message = R.string.voter_card_1, icon = R.drawable.ic_toast_warning)
                    return false
                }
                // The length must be from 6 to 40 and must include the required '-'.
                if (tv.text!!.length <= 5 || tv.text!!.length > 40) {
                    lifecycleActivity.showToast(message = R.string.l5_to_40, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "4" -> {
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 != 13 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    // A wrong length takes priority over bad characters when choosing the message.
                    if(tv.text?.length?:20 != 13) lifecycleActivity.showToast(message = R.string.dire_13, icon = R.drawable.ic_toast_warning)
                    else lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "5" -> {
                // Requires exactly 10 characters, including at least one '/'.
                if (tv.text!!.length != 10) {
                    lifecycleActivity.showToast(message = R.string.dl_10_char, icon = R.drawable.ic_toast_warning)
                    return false
                }
                if (tv.text?.contains("/") != true) {
                    lifecycleActivity.showToast(message = R.string.dl_validate, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "8" -> {
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "9" -> {
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }
        }
        // These repeat the common checks on the untrimmed text, so leading or trailing spaces fail
        // here.
        if (!tv.text.toString().matches(Regex("^[A-Z0-9/-]+$"))) {
            lifecycleActivity.showToast(message = R.string.only_accept, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (tv.text.toString().length < 6) {
            lifecycleActivity.showToast(message = R.string.atleast_6_char, icon = R.drawable.ic_toast_warning)
            return false
        }
        return true
    }
    //Compares the date with the start of today:
    //- after = true: checks the date is after it
    //- after = false: checks the date is before it
    private fun checkDateWithNow(date: String, after: Boolean): Boolean {
        // SimpleDateFormat is lenient by default, so a day such as 32/01/2000 rolls into February
        // instead of failing.
        val sdf = java.text.SimpleDateFormat("dd/MM/yyyy")
        val date1 = sdf.parse(date)
        val cal = Calendar.getInstance()
        // Uses midnight today as the cut-off, so any time on today's date counts as neither before
        // nor after.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        if(after) {
            return date1.after(cal.time)
        } else {
            // A date that parses to null counts as before today.
            return date1?.before(cal.time)?:true
        }
    }

    /**
     * Returns true once at least `year` whole years have passed, counting the anniversary day
     * itself. For example, with today 10/05/2024 and year 21, 10/05/2003 gives true and 11/05/2003
     * gives false.
     */
    private fun checkYear(date: String, year: Int): Boolean {
        val sdf = java.text.SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date1: Date = sdf.parse(date)!!
        val cal = Calendar.getInstance()
        cal.time = date1
        val nowCal = Calendar.getInstance()
        var nowYear = nowCal[Calendar.YEAR]
        val myYear = cal[Calendar.YEAR]
        if(nowYear - myYear > year)
            return true
        else if(nowYear - myYear == year) {
            val nowMonth = nowCal[Calendar.MONTH]
            val myMonth = cal[Calendar.MONTH]
            if(myMonth < nowMonth)
                return true
            else if(myMonth == nowMonth) {
                val nowDay = nowCal[Calendar.DAY_OF_MONTH]
                val myDay = cal[Calendar.DAY_OF_MONTH]
                return myDay <= nowDay
            }
        }
        return false
    }
}
