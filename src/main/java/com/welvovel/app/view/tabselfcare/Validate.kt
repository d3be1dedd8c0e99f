/*
 * Lists string ids for guardian data that is missing or too young. Age counts only when the birth
 * date parses strictly as dd/MM/yyyy.
 */
package com.welvovel.app.view.tabselfcare

import com.welvovel.app.model.CustomerRegistrationModel
import com.ralvario.selfcare.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The checks of the one-page self-registration form. */
object Validate {

    /** The messages (string ids) of what the guardian part lacks; empty when it is complete. */
    fun validateGuardianForm(customerRegistration: CustomerRegistrationModel?): List<Int> {
        val errors = mutableListOf<Int>()
        if (customerRegistration?.gender_guardian.isNullOrEmpty()) errors.add(R.string.guardian_gender_empty)
        val dob = customerRegistration?.dob_guardian
        // An empty date gives birth_date_empty alone, without dob_21.
        if (dob.isNullOrEmpty()) {
            errors.add(R.string.birth_date_empty)
        } else if (!isAtLeast21(dob)) {
            errors.add(R.string.dob_21)
        }
        return errors
    }

    private fun isAtLeast21(dob: String): Boolean {
        val date = try {
            // Strict parsing rejects dates such as 31/02/2000, and any unparseable text counts as
            // under 21.
            SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(dob)
        } catch (e: ParseException) {
            null
        } ?: return false
        val limit = Calendar.getInstance().apply { add(Calendar.YEAR, -21) }
        // Example: someone born on this day 21 years ago parses to midnight, which is not after
        // the limit's current time, so the check passes.
        return !date.after(limit.time)
    }
}
