/*
 * Robolectric tests that drive the fixed broadband hub and the screens it opens, checking both
 * what the app shows and what the backend held by BackendRule stored. Each test logs in on that
 * backend, opens the hub from a schema link and taps one hub entry to reach a screen in a new
 * AloneFragmentActivity. It then fills views, taps buttons and hands each condition it needs to
 * waitFor, because loading is asynchronous. Assertions read view text gathered by texts, the
 * latest toast, and backend records: linked phones, debts, balances, complaints and requests.
 */
package com.welvovel.app.view.fixedbroadband

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.view.Screens.host
import com.welvovel.app.view.Screens.root
import com.welvovel.app.view.Screens.waitFor
import com.welvovel.app.view.Screens.tap
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The fixed broadband hub and its screens, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class FixedBroadbandTest {

    @get:Rule
    val server = BackendRule()

    // ---- driving the app ----

    /** The hub, opened as the home function's link opens it, logged in as [phone]. */
    private fun hub(phone: String = "841000001", password: String = "123456"): AloneFragmentActivity {
        // The server login comes first, before any activity is built. The default credentials are
        // subscriber 841000001's, and aDebtLargerThanTheBalanceIsRefused passes 841000002's
        // through screen.
        server.login(phone, password)
        // A bare FragmentActivity, set up through Robolectric, is only the Context the link is
        // opened from, in the place of the home screen.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DeepLinkHelper.openSchemaLink(caller, "mz://fixedbroadband")
        // host receives the activity that opened the link and returns the AloneFragmentActivity
        // the tests drive.
        return host(caller)
    }

    /** The screen the hub's entry [entry] opens. */
    private fun screen(entry: Int, phone: String = "841000001", password: String = "123456"): AloneFragmentActivity {
        val hub = hub(phone, password)
        // entry is a view id in the hub's layout, such as R.id.btn_payment, and host(hub) returns
        // the host that tapping it opens.
        tap(hub.root().findViewById(entry))
        return host(hub)
    }

    /**
     * Only an EditText is accepted; any other view throws ClassCastException at the cast.
     */
    private fun type(view: View, text: String) = (view as EditText).setText(text)

    /** Chooses item [position] of the spinner once it holds that many. */
    private fun choose(spinner: Spinner, position: Int) {
        // The adapter is null or empty until the spinner's data arrives, and waiting for count >
        // position keeps setSelection in range. For example, choose(spinner, 2) waits for at least
        // 3 items.
        waitFor { (spinner.adapter?.count ?: 0) > position }
        spinner.setSelection(position)
        // This runs the main looper for 50 ms of simulated time, so work the selection posts (such
        // as filling the next spinner) runs before the caller goes on.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * This collects text depth-first in child order. Button and EditText count because they extend
     * TextView, other leaf views add nothing, and null gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * With no toast yet, or a toast without a view, this gives "", so a waitFor on
     * toast().contains(...) keeps waiting until a matching toast appears.
     */
    private fun toast(): String = texts(ShadowToast.getLatestToast()?.view).joinToString(" ")

    /**
     * This counts adapter items, not laid-out children, and gives 0 while the list has no adapter
     * yet.
     */
    private fun rows(root: View): Int = root.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0

    /**
     * The !! fails the test if the backend has no such account.
     */
    private fun linked(account: String): List<String> =
        server.backend.fbb().account(account)!!.getAsJsonArray("linkedPhones").map { it.asString }

    private fun debt(account: String): Double = server.backend.fbb().account(account)!!.get("debitAmount").asDouble

    // ---- jobs ----

    @Test
    fun theHubOpensFromItsLinkAndShowsTheBanners() {
        val root = hub().root()
        // The banner box is only read once it is visible, since the banner data loads after the
        // hub opens.
        waitFor { root.findViewById<View>(R.id.item_box_banner).visibility == View.VISIBLE }
        val banners = root.findViewById<BannerViewPager<Any>>(R.id.banner_view).data
        assertEquals(2, banners.size)
    }

    @Test
    fun accountInfoListsTheAccountsAndShowsOnesDetails() {
        val root = screen(R.id.btn_view_info).root()
        waitFor { rows(root) == 2 }
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // rows reaching 2 only means the adapter has the items. Waiting for two laid-out children
        // keeps getChildAt(0) from being null.
        waitFor { list.childCount == 2 }
        tap(list.getChildAt(0))
        waitFor { root.findViewById<View>(R.id.layout_detail).visibility == View.VISIBLE }
        // The detail texts are joined with newlines and used as the assertion message, so a
        // failure prints everything the panel showed.
        val details = texts(root.findViewById(R.id.layout_detail)).joinToString("\n")
        assertTrue(details, details.contains("Ana Macuacua") && details.contains("841000001"))
        assertTrue(details, details.contains("Active") && details.contains("Av. 24 de Julho 100, Maputo"))
        assertTrue(details, details.contains("FTTH 20 Mbps") && details.contains("1250.0"))
    }

    @Test
    fun anAccountIsAddedWithTheCodeSentToItsContactNumber() {
        val host = screen(R.id.btn_account_manager)
        val root = host.root()
        waitFor { rows(root) == 2 }
        tap(root.findViewById(R.id.fab))
        // The add dialog lives in the screen fragment's child fragment manager, and single fails
        // if it is absent or open twice.
        val dialog = host.fragment!!.childFragmentManager.fragments.single { it is DialogAddAccountFbb }.requireView()
        type(dialog.findViewById(R.id.edit_account), "FTTH0003")
        tap(dialog.findViewById(R.id.label_resend_otp))
        // Tapping resend should send a code to the account's contact number, 841000002, not to the
        // logged-in 841000001.
        waitFor { server.backend.lastOtp("841000002") != null }

        // This picks a code certain to be wrong: "000000", unless that is the code just issued, in
        // which case "999999".
        type(dialog.findViewById(R.id.edit_otp), "000000".takeIf { it != server.backend.lastOtp("841000002") } ?: "999999")
        tap(dialog.findViewById(R.id.btn_positive))
        waitFor { toast().contains("The code is wrong") }
        // After the wrong code, the account still lists only its contact number.
        assertEquals(listOf("841000002"), linked("FTTH0003"))

        type(dialog.findViewById(R.id.edit_otp), server.backend.lastOtp("841000002")!!)
        tap(dialog.findViewById(R.id.btn_positive))
        waitFor { rows(root) == 3 }
        // The right code appends the logged-in number after the existing one, and the list grows
        // from 2 rows to 3.
        assertEquals(listOf("841000002", "841000001"), linked("FTTH0003"))
    }

    @Test
    fun historyShowsTheClosedCyclesAndThePayments() {
        val root = screen(R.id.btn_history).root()
        waitFor { rows(root) == 2 }
        // List.contains matches one TextView's whole text, unlike the substring checks with any
        // elsewhere.
        assertTrue(texts(root.findViewById(R.id.recycler_view)).contains("2024-05"))
        tap(root.findViewById(R.id.radio_payment_history))
        waitFor { rows(root) == 1 }
        // After rows reaches 1, the looper is idled so the new row is bound before its text is
        // read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(texts(root.findViewById(R.id.recycler_view)).contains("1350.0"))
    }

    @Test
    fun aDebtIsPaidWithTheBalanceAndTheResultShown() {
        val host = screen(R.id.btn_payment)
        val root = host.root()
        choose(root.findViewById(R.id.spinner_account), 0)
        tap(root.findViewById(R.id.btn_search))
        waitFor { root.findViewById<View>(R.id.layout_payment).isShown }
        // The amount is prefilled with account FTTH0001's debt, 1250, in two decimals, and the
        // balance line shows 1,500.00 MT.
        assertEquals("1250.00", root.findViewById<EditText>(R.id.edit_amount).text.toString())
        assertTrue(texts(root).any { it.contains("1,500.00 MT") })

        tap(root.findViewById(R.id.btn_payment))
        // A successful payment starts a result activity. The wait ends once Robolectric has
        // recorded it, and host(host) then returns it.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val result = host(host).root()
        assertTrue(texts(result).any { it.contains("You paid 1,250.00 MT for the account FTTH0001") })
        assertEquals("FTTH0001", result.findViewById<TextView>(R.id.tv_account_number).text.toString())
        assertTrue(result.findViewById<TextView>(R.id.tv_transaction_id).text.startsWith("FBB"))
        // Worked numbers: 1500 minus 1250 leaves 250 on the balance, and the debt of FTTH0001
        // drops to 0.
        assertEquals(250.0, server.backend.subscriber("841000001").balance, 0.001)
        assertEquals(0.0, debt("FTTH0001"), 0.001)
    }

    @Test
    fun aDebtLargerThanTheBalanceIsRefused() {
        // Subscriber 841000002 has a balance of 20 against a debt of 450 on FTTH0003, so the
        // payment should be refused and both amounts stay as they were.
        val root = screen(R.id.btn_payment, "841000002", "654321").root()
        choose(root.findViewById(R.id.spinner_account), 0)
        tap(root.findViewById(R.id.btn_search))
        waitFor { root.findViewById<View>(R.id.layout_payment).isShown }
        tap(root.findViewById(R.id.btn_payment))
        waitFor { toast().contains("is too low") }
        assertEquals(20.0, server.backend.subscriber("841000002").balance, 0.001)
        assertEquals(450.0, debt("FTTH0003"), 0.001)
    }

    /** The province, district and precinct spinners of [root]: Maputo City, KaMpfumo, Polana Cimento A. */
    private fun choosePlace(root: View) {
        // The calls must go in this order, since each choose waits for its own spinner's items,
        // which the previous choice makes available.
        choose(root.findViewById(R.id.spinnerProvince), 1)
        choose(root.findViewById(R.id.spinnerDistrict), 1)
        choose(root.findViewById(R.id.spinnerPrecinct), 1)
    }

    @Test
    fun aBroadbandComplaintIsFiledForTheAccountAndPlace() {
        val root = screen(R.id.btn_complain).root()
        choose(root.findViewById(R.id.spinner_account), 0)
        choosePlace(root)
        tap(root.findViewById(R.id.btnSubmit))
        // Submitting without content must show a toast and record nothing. toast() also serves as
        // the assertion message.
        assertTrue(toast(), toast().contains("describe the problem"))
        assertTrue(server.backend.fbb().complaints().isEmpty())

        type(root.findViewById(R.id.editContent), "No internet since Monday")
        tap(root.findViewById(R.id.btnSubmit))
        waitFor { server.backend.fbb().complaints().isNotEmpty() }
        val complaint: JsonObject = server.backend.fbb().complaints().single()
        assertEquals("FTTH0001", complaint.get("account").asString)
        // The place reads precinct, district, province, the reverse of the order they were chosen
        // in.
        assertEquals("Polana Cimento A, KaMpfumo, Maputo City", complaint.get("place").asString)
        assertEquals("No internet since Monday", complaint.get("content").asString)
    }

    @Test
    fun aNewConnectionIsRequestedWithItsPlaceAndPoint() {
        val host = screen(R.id.btn_new_request)
        val root = host.root()
        type(root.findViewById(R.id.edit_name), "Carlos Tembe")
        type(root.findViewById(R.id.edit_contact_mobile), "841000009")
        choose(root.findViewById(R.id.spinnerService), 1)
        // Position 2 of the product spinner is expected to be the 50 Mbps product, stored as
        // FTTH50.
        choose(root.findViewById(R.id.spinnerChooseProduct), 2)
        assertTrue(root.findViewById<TextView>(R.id.tvProductDescription).text.contains("50 Mbps"))
        choose(root.findViewById(R.id.spinnerPrepaidMonth), 2)
        choose(root.findViewById(R.id.spinnerCablePullType), 1)
        choose(root.findViewById(R.id.spinnerInstallationLocation), 1)
        choosePlace(root)
        type(root.findViewById(R.id.edit_street), "Rua da Sé")
        type(root.findViewById(R.id.edit_home), "12")

        tap(root.findViewById(R.id.btnMap))
        // The map is a fragment of the activity's own fragment manager, not a child of the screen
        // fragment like the add dialog.
        val map = host.supportFragmentManager.fragments.single { it is NewRequestMapFragment }.requireView()
        tap(map.findViewById(R.id.btnSubmitLocation))
        // Confirming the map writes latitude and longitude, each with six decimals, separated by a
        // comma.
        assertEquals("-25.969200,32.573200", root.findViewById<EditText>(R.id.edit_location).text.toString())

        tap(root.findViewById(R.id.btnSubmit))
        waitFor { server.backend.fbb().requests().isNotEmpty() }
        val request = server.backend.fbb().requests().single()
        assertEquals("FTTH50", request.get("product").asString)
        // Prepaid position 2 is expected to be sent as "3".
        assertEquals("3", request.get("prepaidMonth").asString)
        assertEquals("Polana Cimento A, KaMpfumo, Maputo City", request.get("place").asString)
        assertEquals("Rua da Sé", request.get("street").asString)
        assertEquals("-25.969200,32.573200", request.get("location").asString)
        // The test only passes once the screen finishes itself after a successful submit.
        waitFor { host.isFinishing }
    }
}
