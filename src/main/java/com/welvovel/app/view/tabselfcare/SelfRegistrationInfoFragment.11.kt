package com.welvovel.app.view.tabselfcare

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    companion object {
        var DOCUMENT_FIRST = 1
        var DOCUMENT_SECOND = 2
        var PORTRAIT = 3
        var DOCUMENT_FIRST_GUARDIAN = 4
        var DOCUMENT_SECOND_GUARDIAN = 5
        var PORTRAIT_GUARDIAN = 6

        var REQUEST_IMAGE_CAPTURE = 1190
        var TYPE_DOCUMENT_FOREVER_EXPIRE = 0
        var TYPE_DOCUMENT_BOTH = 1
        var TYPE_DOCUMENT_ONLY_DATE = 2

        var DATE_ISSUE = 0
        var DATE_EXPIRE = 1
        var DATE_ISSUE_GUARDIAN = 2
        var DATE_EXPIRE_GUARDIAN = 3
        var DATE_BIRTH = 4
        var DATE_BIRTH_GUARDIAN = 5

        var isPassStep1: Boolean = false
        var LIST_DOC_TYPE_2: List<String> = listOf(
            "BI",
            "Passport",
            "Driving Card",
            "Dire",
            "Combatant Card",
            "Military Census Card",
            "Demobilized Card"
        )
        var LIST_DOC_TYPE_0: List<String> = listOf("Voter Card")
    }

    private var doneCheckBPin: Boolean = false

    // Shows or hides the guardian inputs and switches the button between check and submit
    private fun toggleInfoInput(toggle: Boolean) {
        view!!.findViewById<View>(R.id.cover_image).visibility = if (toggle) View.VISIBLE else View.GONE
        if (!toggle) {
            view!!.findViewById<RoundTextView>(R.id.btn_registrate_self_registration).text =
                resources.getString(R.string.check)
        } else {
            view!!.findViewById<RoundTextView>(R.id.btn_registrate_self_registration).text =
                resources.getString(R.string.ftth_submit_1)
        }
        // True exactly when the button shows the submit label and the guardian inputs are visible.
        doneCheckBPin = toggle
        view!!.findViewById<LinearLayout>(R.id.guardian_doc_image_container).visibility =
            if (toggle) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(R.id.guardian_portrait_image_container).visibility =
            if (toggle) View.VISIBLE else View.GONE
    }

    /**
     * Returns true only once the current time is strictly after midnight of the 21st birthday. For
     * example, "15/03/2000" turns true from 15/03/2021 00:00 onward. A 29/02 birth date moves to
     * 28/02 when 21 years land on a non-leap year.
     */
    fun isOver21(dob: String): Boolean {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Strict parsing rejects dates such as "31/02/2000" instead of rolling them into March.
        dateFormat.isLenient = false
        val dobDate: Date? = dateFormat.parse(dob)
        val calendar = Calendar.getInstance()
        val calDob = Calendar.getInstance()
        calDob.time = dobDate
        calDob.add(Calendar.YEAR, 21)
        return calendar.after(calDob)
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // The result is truncated, not rounded. For example, 3 dp at density 2.625 gives 7 px, not
        // 8.
        return (dp * density).toInt()
    }

    fun compareDates(date1: String, date2: String): Int {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val d1 = dateFormat.parse(date1)
        val d2 = dateFormat.parse(date2)

        // Returns -1, 0 or 1. For example, "01/01/2024" against "02/01/2024" gives -1.
        return if (d1 != null && d2 != null) {
            when {
                d1.before(d2) -> -1
                d1.after(d2) -> 1 // d1 > d2
                else -> 0 // d1 == d2
            }
        } else {
            throw IllegalArgumentException("Invalid date format")
        }
    }

    /**
     * Turns "05/09/2023" into "2023-09-05". Any parse failure is logged and gives null, so callers
     * must handle null.
     */
    fun convertDateForpBinCheck(dateString: String): String? {
        try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date = inputFormat.parse(dateString)
            return outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun createOtpSuccess() {
    }

    override fun onCheckFail() {
    }

    override fun onCheckSuccess(dataCutomer: CustomerSelfRegistrationResponse) {
    }

    override fun onRegistrateFail() {
    }

    override fun onRegistrateSuccess() {
    }

}
