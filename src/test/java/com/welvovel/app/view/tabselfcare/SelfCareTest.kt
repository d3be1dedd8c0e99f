/*
 * Robolectric tests that drive the selfcare tab of HomeActivity against the BackendRule backend:
 * opening the tab and its screens, a full self-registration with a guardian, and sharing data
 * between subscribers. Each test logs in as the owner through openTab, then taps and types, and
 * checks both what the screen shows and what the backend recorded. waitFor advances the main
 * looper in small steps until a condition holds, so results that arrive later are posted back in
 * time. nextScreen and openedScreen each take the next started activity off the queue, so each
 * start is read once. takePhoto fakes the camera: it writes a JPEG into the file the screen named,
 * then answers RESULT_OK.
 */
package com.welvovel.app.view.tabselfcare

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.app.view.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The selfcare tab, self-registration and share data, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class SelfCareTest {

    /**
     * Test rule behind the backend: openTab calls its login, and the tests read what the backend
     * recorded through server.backend (last OTP per number, last request per path, registrations,
     * data balances).
     */
    @get:Rule
    val server = BackendRule()

    /**
     * The subscriber every test logs in as; the registration and share-data checks look it up in
     * the backend by this number.
     */
    private val owner = "841000001"
    /**
     * A second subscriber: the guardian in the registration test and the receiving number when
     * sharing data.
     */
    private val guardian = "841000002"

    // ---- driving the app ----

    private fun waitFor(done: () -> Boolean) {
        // Gives up after ten seconds of real time; the final assert then fails with the latest
        // toast text, showing where the flow stopped.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each round advances the paused main looper by 20 ms so posted and delayed messages
            // run, then sleeps 5 ms of real time so work on other threads can progress.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("timed out; last toast: ${toast()}", done())
    }

    /**
     * Collects the text of every TextView below view, depth first in child order, so buttons and
     * edit fields count too; a null view gives an empty list, and visibility is not checked.
     */
    private fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * The latest toast's texts joined by spaces, or an empty string when no toast has been shown
     * or the toast has no view.
     */
    private fun toast(): String = texts(ShadowToast.getLatestToast()?.view).joinToString(" ")

    /**
     * Resolves a string resource of the application, so refusal toasts are compared with the app's
     * own messages.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The selfcare tab of HomeActivity, opened by its link, logged in as the owner. */
    private fun openTab(): HomeActivity {
        // Logs in before the activity is built, then opens the tab through its deep link rather
        // than by a tap.
        server.login(owner, "123456")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        DeepLinkHelper.openSchemaLink(home, "mz://selfcare")
        // Runs the work the link posted to the main looper, so the tab is shown by the time the
        // activity is returned.
        shadowOf(getMainLooper()).idle()
        return home
    }

    /**
     * single throws unless exactly one SelfCareMainFragment is visible, so a tab that failed to
     * show fails the test here.
     */
    private fun HomeActivity.tab(): SelfCareMainFragment =
        supportFragmentManager.fragments.filterIsInstance<SelfCareMainFragment>().single { it.isVisible }

    /** The screen the last tap opened in AloneFragmentActivity, started. */
    private fun Activity.openedScreen(): AloneFragmentActivity =
        Robolectric.buildActivity(AloneFragmentActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()

    /**
     * nextStartedActivity removes the intent from the queue, so consecutive calls see consecutive
     * starts; the class name is cut after its last dot, e.g. a.b.SubInfoFragment gives
     * SubInfoFragment, and null means nothing was started.
     */
    private fun Activity.nextScreen(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)?.substringAfterLast('.')

    private fun confirm(activity: FragmentActivity) {
        // A lambda, so every call searches again; only a resumed DialogConfirm counts, and the
        // last one in the list is taken.
        val dialog = { activity.supportFragmentManager.fragments.lastOrNull { it is DialogConfirm && it.isResumed } }
        waitFor { dialog() != null }
        tap(dialog()!!.requireView().findViewById(R.id.btn_positive))
    }

    /**
     * Today's date moved back by yearsAgo years, as dd/MM/yyyy; a negative count moves forward, so
     * date(-5) is the same day five years ahead.
     */
    private fun date(yearsAgo: Int): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo) }.time)

    /** Taps the photo [slot]: the camera "takes" a picture into the file the screen gave it. */
    private fun takePhoto(activity: AloneFragmentActivity, slot: Int, color: Int) {
        // The tap must start the camera for a result; its intent is taken from the queue to read
        // the output Uri and later to answer it.
        tap(activity.findViewById(slot))
        val camera = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the Uri's last segment is used: the file is rebuilt under the app's external
        // Pictures directory.
        val photo = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        // A 64x48 picture filled with one color; each call passes its own color so the pictures
        // differ.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the camera request with RESULT_OK and an empty Intent; the picture reaches the
        // screen only through the file written above.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
    }

    private fun AloneFragmentActivity.text(id: Int, value: String) {
        // Sets the text directly on the view; EditText fields work too, since they are TextViews.
        findViewById<TextView>(id).text = value
    }

    // ---- the tab ----

    @Test
    fun theTabOpensByTapAndByLinkAndEachButtonOpensItsScreen() {
        // Opening by link is checked first; tab_home then tab_selfcare switches away and back, so
        // a tap must show the tab too.
        val home = openTab()
        assertTrue(home.tab().isVisible)
        home.findViewById<View>(R.id.tab_home).performClick()
        home.findViewById<View>(R.id.tab_selfcare).performClick()
        // Lets the tab switch finish before the tab's view is taken.
        shadowOf(getMainLooper()).idle()
        val tab = home.tab().requireView()

        val screens = listOf(
            R.id.btn_sub_info to "SubInfoFragment",
            R.id.btn_scatch to "ScratchCardFragment",
            R.id.btn_change_sim to "ChangeSimFragment",
            R.id.btn_pin_puk to "PinPukFragment",
            R.id.btn_stores to "StoreDetailFragment",
            R.id.btn_change_scratch_card to "ChangeScratchCardFragment",
            R.id.btn_m_dados to "MDadosFragment",
            R.id.btn_share_data to "ShareDataFragment"
        )
        // Each tap must start one screen; nextScreen takes that start off the queue, so the next
        // button's check sees only its own start.
        for ((button, screen) in screens) {
            tap(tab.findViewById(button))
            assertEquals(screen, home.nextScreen())
        }
        tap(tab.findViewById(R.id.btn_self_registration))
        // Self-registration starts no screen: it adds a DialogSelfRegistration as the tab's only
        // child fragment.
        assertTrue(home.tab().childFragmentManager.fragments.single() is DialogSelfRegistration)
    }

    // ---- self-registration ----

    @Test
    fun anOwnerUnder21RegistersWithAGuardianStepByStep() {
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted and a camera activity registered for ACTION_IMAGE_CAPTURE,
        // so the form's capture intent resolves in takePhoto.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val home = openTab()
        tap(home.tab().requireView().findViewById(R.id.btn_self_registration))
        val chooser = home.tab().childFragmentManager.fragments.single() as DialogSelfRegistration
        tap(chooser.requireView().findViewById(R.id.btn_positive))
        // peek leaves the start in the queue, so openedScreen can take it next.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val form = home.openedScreen()
        val fragment = form.fragment as SelfRegistrationInfoFragment
        val spinner = { id: Int -> form.findViewById<Spinner>(id) }
        // The adapter may be absent at first and counts as zero, so the wait keeps polling until
        // four places are loaded.
        waitFor { (spinner(R.id.spinner_place_birth).adapter?.count ?: 0) == 4 }
        // The name field comes filled for the logged-in owner.
        assertEquals("Ana Macuacua", form.findViewById<EditText>(R.id.name_te).text.toString())

        // step 1: the ID card is read off its pictures, then the portrait is checked
        form.text(R.id.id_no_te, "")
        // The ID number field was cleared above, so its later value can only come from the two
        // document pictures.
        takePhoto(form, R.id.document_first, Color.BLUE)
        waitFor { fragment.viewModel.imageDocFront != null }
        takePhoto(form, R.id.document_second, Color.GREEN)
        // Waiting on the field rather than on the view model checks that the number read from the
        // pictures is written back into the form.
        waitFor { form.findViewById<EditText>(R.id.id_no_te).text.toString() == "110100123456A" }
        takePhoto(form, R.id.portrait, Color.RED)
        waitFor { fragment.viewModel.portraitImage != null }
        assertFalse(form.findViewById<View>(R.id.id_no_te).isShown) // one step at a time
        val next = form.findViewById<View>(R.id.btn_registrate_self_registration)
        tap(next)
        // The current step is drawn as a taller dot, so dot 2 taller than dot 1 means the form
        // moved to step 2.
        waitFor { form.findViewById<View>(R.id.dot_2).layoutParams.height > form.findViewById<View>(R.id.dot_1).layoutParams.height }

        // step 2: a missing name stops it; the owner is 18
        form.text(R.id.name_te, "")
        // The refusal toast is already shown when the tap returns, so it is checked without
        // waiting.
        tap(next)
        assertEquals(string(R.string.name_empty), toast())
        form.text(R.id.name_te, "Ana Macuacua")
        // date(18) is today eighteen years back; the final check compares the stored birthDate
        // with the same value.
        form.text(R.id.dob_te, date(18))
        tap(next)
        // step 3: the document's dates; step 4: work and income; then the guardian's page
        form.text(R.id.date_of_expire_tv, date(-5))
        tap(next)
        // Selects the second entry of each spinner; idling lets their selection listeners run
        // before the next tap.
        listOf(R.id.spinner_type_job, R.id.spinner_occupation, R.id.spinner_income).forEach { spinner(it).setSelection(1) }
        shadowOf(getMainLooper()).idle()
        tap(next)
        // After step 4 the next button carries the submit label, showing that the guardian's page,
        // the last one, is reached.
        assertEquals(string(R.string.ftth_submit_1), (next as TextView).text.toString())

        form.text(R.id.guardian_phone_number_te, guardian)
        // Asks for the guardian's code; the wait ends once the backend has recorded one for that
        // number.
        tap(form.findViewById(R.id.resend_otp_guardian))
        waitFor { server.backend.lastOtp(guardian) != null }
        form.text(R.id.guardian_document_no_te, "110100654321B")
        form.text(R.id.guardian_fullname_te, "Joao Sitoe")
        form.text(R.id.guardian_dob_te, "05/11/1985")
        takePhoto(form, R.id.image_doc_front_guardian, Color.CYAN)
        takePhoto(form, R.id.image_doc_back_guardian, Color.MAGENTA)
        takePhoto(form, R.id.image_portrait_guardian, Color.YELLOW)
        // All three guardian pictures must be stored, the liveness request must carry the same
        // portrait, and no dialog may still be showing, so the form is idle before the code is
        // entered.
        waitFor {
            val portrait = fragment.viewModel.portraitImageGuardian
            portrait != null && fragment.viewModel.imageDocFrontGuardian != null && fragment.viewModel.imageDocBackGuardian != null &&
                server.backend.lastRequest("api/selfcare/liveness")?.param("portrait") == portrait &&
                ShadowDialog.getLatestDialog()?.isShowing != true
        }

        // a wrong code of the guardian is refused, the right one registers
        val code = server.backend.lastOtp(guardian)!!
        // Picks a code that cannot match the real one: 000000, or 111111 when the real code is
        // 000000.
        form.text(R.id.otp_te, if (code == "000000") "111111" else "000000")
        tap(next)
        confirm(form)
        waitFor { toast() == "The guardian's code is wrong or has expired." }
        // The refused code leaves no registration behind.
        assertNull(server.backend.selfcare().registration(owner))
        form.text(R.id.otp_te, code)
        tap(next)
        confirm(form)
        waitFor { server.backend.selfcare().registration(owner) != null }
        val registration = server.backend.selfcare().registration(owner)
        assertEquals("Ana Macuacua", registration.get("fullName").asString)
        assertEquals(date(18), registration.get("birthDate").asString)
        assertEquals(guardian, registration.get("guardianIsdn").asString)
        // Six pictures: document front, back and portrait, for both owner and guardian.
        assertEquals(6, registration.getAsJsonArray("images").size())
        assertTrue(registration.get("withGuardian").asBoolean)

        // back to the selfcare tab
        waitFor { toast() == "The owner of $owner is registered." }
        // Three seconds of looper time after the success toast; by then the form must have called
        // finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(form.isFinishing)
    }

    // ---- share data ----

    private fun openShareData(): AloneFragmentActivity {
        // Opens share data from the tab; openedScreen starts the activity that the tap queued.
        val home = openTab()
        tap(home.tab().requireView().findViewById(R.id.btn_share_data))
        return home.openedScreen()
    }

    /**
     * Fills amount, receiver and code, submits, and accepts the confirm dialog; each call
     * overwrites all three fields.
     */
    private fun share(screen: AloneFragmentActivity, mb: String, number: String, otp: String) {
        screen.text(R.id.edit_value_of_mb, mb)
        screen.text(R.id.edit_to_phone_number_share_data, number)
        screen.text(R.id.edit_otp_share_data, otp)
        tap(screen.findViewById(R.id.btn_submit))
        confirm(screen)
    }

    @Test
    fun sharingDataWithTheCodeMovesItToTheOtherNumber() {
        val screen = openShareData()
        tap(screen.findViewById(R.id.label_resend_otp_share_data))
        // The backend records the owner's code after the resend label is tapped; the wait ends
        // once it exists.
        waitFor { server.backend.lastOtp(owner) != null }

        share(screen, "100", guardian, server.backend.lastOtp(owner)!!)
        // The owner starts with 2048 MB, as the refusal test shows; sharing 100 leaves 2048 - 100
        // = 1948.
        waitFor { server.backend.subscriber(owner).dataMb == 1948L }
        // Read after the owner's balance has changed, so the transfer has completed.
        assertEquals(200L, server.backend.subscriber(guardian).dataMb)
        // The amount field is emptied after a successful share.
        waitFor { screen.findViewById<EditText>(R.id.edit_value_of_mb).text.isEmpty() }
    }

    @Test
    fun aWrongCodeOrNumberIsRefusedWithItsMessage() {
        val screen = openShareData()
        tap(screen.findViewById(R.id.label_resend_otp_share_data))
        waitFor { server.backend.lastOtp(owner) != null }
        val code = server.backend.lastOtp(owner)!!

        // A code that cannot be the real one, chosen as in the registration test.
        share(screen, "100", guardian, if (code == "000000") "111111" else "000000")
        waitFor { toast() == "The code is wrong or has expired." }
        // After a refused code, the code field is emptied.
        assertEquals("", screen.findViewById<EditText>(R.id.edit_otp_share_data).text.toString())

        // The real code with a number the backend does not know: refused with a message naming
        // that number.
        share(screen, "100", "849999999", code)
        waitFor { toast() == "The number 849999999 is not a subscriber." }

        // Only the receiver changes; the other fields keep their values. A five-digit number is
        // refused on the screen itself, with no confirm dialog, so the toast is checked at once.
        screen.text(R.id.edit_to_phone_number_share_data, "84100")
        tap(screen.findViewById(R.id.btn_submit))
        assertEquals(string(R.string.not_enough_isdn), toast())
        // Still 2048 MB after all three attempts: none of them moved data.
        assertEquals(2048L, server.backend.subscriber(owner).dataMb)
    }
}
