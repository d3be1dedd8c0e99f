/*
 * Tests the complaint screen, which needs an SMS code, against the BackendRule server. Each test
 * logs in and opens the screen as a caller activity would. It fills the form with fill, sends it
 * with send, and reads the outcome from the toast text, the form fields and the complaints the
 * backend recorded. fill must run before send, because send uses the code that fill asked the
 * server for.
 */
package com.welvovel.app.view.receivecomplain

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.openReceiveComplain
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.Screens.waitFor
import com.welvovel.app.view.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The complaint screen with its SMS code, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ReceiveComplainTest {

    @get:Rule
    val server = BackendRule()

    private val phone = "841000001"

    /** The complaint screen, opened as the hot-line dialog opens it, logged in as the login screen leaves it. */
    private fun open(): ReceiveComplainActivity {
        server.login(phone, "123456")
        // The first test expects this number in the screen's phone field.
        SPUtils.getInstance().put(Constants.PREF_LAST_NUMBER_PHONE_LOGIN, phone)
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        caller.openReceiveComplain()
        // The complaint activity is built from the intent the caller started, not launched
        // directly.
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(ReceiveComplainActivity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView under view, depth first; a null view or any other leaf
     * gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Joins the latest toast's texts with spaces; with no toast, or a toast with no view, the
     * result is an empty string.
     */
    private fun toast(): String = texts(ShadowToast.getLatestToast()?.view).joinToString(" ")

    /** Picks the second problem, writes [content] and asks for a code. */
    private fun fill(activity: ReceiveComplainActivity, content: String) {
        val spinner = activity.findViewById<Spinner>(R.id.spinner_amount)
        // The problem list fills asynchronously, so the selection waits until all four entries are
        // in.
        waitFor { (spinner.adapter?.count ?: 0) == 4 }
        // The first test later finds index 2 as problemId 2 in the recorded complaint.
        spinner.setSelection(2)
        activity.findViewById<EditText>(R.id.edit_input_content).setText(content)
        tap(activity.findViewById(R.id.label_resend_otp_receive))
        // Waits for both the code on the backend and the sent-code toast, so that send can read
        // lastOtp afterwards.
        waitFor { server.backend.lastOtp(phone) != null && toast().contains("A code was sent") }
    }

    /** Types [otp] and sends the form, confirming when the form asks. */
    private fun send(activity: ReceiveComplainActivity, otp: String) {
        activity.findViewById<EditText>(R.id.edit_otp_receive).setText(otp)
        tap(activity.findViewById(R.id.btn_make_request))
        // When no DialogConfirm is among the activity's fragments, send stops after the tap.
        val dialog = activity.supportFragmentManager.fragments.firstOrNull { it is DialogConfirm } ?: return
        tap(dialog.requireView().findViewById(R.id.btn_positive))
    }

    @Test
    fun aComplaintWithItsCodeIsRecordedByTheServer() {
        val activity = open()
        assertEquals(phone, activity.findViewById<TextView>(R.id.tv_phone_number_receive).text.toString())
        fill(activity, "No signal at home since yesterday")
        send(activity, server.backend.lastOtp(phone)!!)
        waitFor { server.backend.fbb().receivedComplaints().isNotEmpty() }
        val complaint = server.backend.fbb().receivedComplaints().single()
        assertEquals(2, complaint.get("problemId").asInt)
        assertEquals("No signal at home since yesterday", complaint.get("content").asString)
        // After a successful send, the content field is cleared.
        waitFor { activity.findViewById<EditText>(R.id.edit_input_content).text.isEmpty() }
    }

    @Test
    fun anEmptyContentOrAWrongCodeIsRefusedWithItsMessage() {
        val activity = open()
        fill(activity, "")
        send(activity, server.backend.lastOtp(phone)!!)
        // An empty description is refused with its message; the toast text is also passed as the
        // assertion message.
        assertTrue(toast(), toast().contains("Please describe the problem."))

        activity.findViewById<EditText>(R.id.edit_input_content).setText("Calls drop")
        // A wrong code: a sent 000000 gives 111111 and any other code gives 000000, so it never
        // equals the sent one.
        send(activity, if (server.backend.lastOtp(phone) == "000000") "111111" else "000000")
        waitFor { toast().contains("The code is wrong or has expired.") }
        // No complaint reaches the backend, and the code field is emptied for a new try.
        assertTrue(server.backend.fbb().receivedComplaints().isEmpty())
        assertEquals("", activity.findViewById<EditText>(R.id.edit_otp_receive).text.toString())
    }
}
