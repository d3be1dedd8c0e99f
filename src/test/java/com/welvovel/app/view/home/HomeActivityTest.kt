/*
 * Starts HomeActivity in Robolectric against the backend stub and checks its tabs, side menu, home
 * content, update dialogs and popup banner. start() builds the activity and waits for home data
 * from the server; the View and Activity extensions read visible texts and tap a view by its
 * label. Started screens are read from the shadow's queue of intents, each one consumed by
 * nextScreen(). withConfig() starts a second stub with one config value changed and points the
 * client at it for the duration of a single test.
 */
package com.welvovel.app.view.home

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.Backend
import com.google.gson.JsonParser
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TabHomeModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.Constants
import com.welvovel.app.view.Screens
import com.welvovel.app.view.Screens.tapTarget
import com.welvovel.app.view.Screens.waitFor
import com.welvovel.app.view.Screens.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** The launcher: its tabs, side menu and home tab, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Supplies the backend stub, its login helper and its request log for each test.
     */
    @get:Rule
    val server = BackendRule()

    // ---- driving the app ----

    private fun start(): HomeActivity {
        // setup() runs the activity through create, start and resume, which starts the home loads.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // "Daily 50 MB" comes from the server's home data, so its presence means the home tab has
        // loaded.
        waitFor { home.texts().contains("Daily 50 MB") }
        return home
    }

    /**
     * Checks only each view's own visibility flag, so children of a GONE group are skipped through
     * the recursion.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    private fun Activity.texts() = window.decorView.texts()

    /** Taps the view showing [text] where a tap lands: itself or the row holding it. */
    private fun View.tap(text: String) = Screens.tap(tapTarget(text) ?: throw AssertionError("no \"$text\" in ${texts()}"))

    /**
     * Searches the whole window, so a label in the closed drawer could also be found.
     */
    private fun HomeActivity.tap(text: String) = window.decorView.tap(text)

    /**
     * single() fails unless exactly one fragment is visible, which makes each tab switch check
     * strict.
     */
    private fun HomeActivity.shownTab(): String =
        supportFragmentManager.fragments.single { it.isVisible }.javaClass.simpleName

    /**
     * Consumes the intent, so each call reports the next screen; gives the fragment's simple class
     * name or null.
     */
    private fun Activity.nextScreen(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)?.substringAfterLast('.')

    /**
     * The side menu's layout, searched instead of the window so labels outside the menu cannot
     * match.
     */
    private fun HomeActivity.menu(): View = findViewById<View>(R.id.layout_menu)!!

    // ---- jobs ----

    @Test
    fun startsOnTheHomeTabWithTheServersDataLoggedOut() {
        val home = start()

        assertEquals("TabHomeFragment", home.shownTab())
        val texts = home.texts()
        // The login and sign-up labels show the logged-out header; the rest come from the server's
        // home data.
        listOf("Log in", "Sign up", "Top-up", "Stores", "Data packages", "Weekly 1 GB", "Films", "The River Crossing")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
    }

    @Test
    fun startsLoggedInWithTheAccountsNameAndBalances() {
        // Logging in before the activity starts makes it load as logged in.
        server.login("841000001", "123456")
        val home = start()

        // Waits for the account's data balance, which arrives after the home data.
        waitFor { home.texts().contains("2048 MB") }
        val texts = home.texts()
        listOf("Ana Macuacua", "841000001", "1,500.00 MT", "Daily 50 MB").forEach { assertTrue("$it in $texts", texts.contains(it)) }
        assertFalse(texts.contains("Log in"))
    }

    @Test
    fun eachTabOpensByTapAndByItsLink() {
        val home = start()
        val bar = home.findViewById<View>(R.id.bottom_navigation)!!
        val tabs = listOf(
            Triple(R.id.tab_promotion, "mz://promotion", "TabPromotionsFragment"),
            Triple(R.id.tab_selfcare, "mz://selfcare", "SelfCareMainFragment"),
            Triple(R.id.tab_relax, "mz://relax", "TabRelaxFragment")
        )
        // Each tab is checked twice, first by tapping it and then by its scheme link, returning to
        // the home tab in between.
        for ((tab, link, screen) in tabs) {
            bar.findViewById<View>(tab)!!.performClick()
            // Idles the main looper so the fragment transaction commits before the visible
            // fragment is checked.
            shadowOf(getMainLooper()).idle()
            assertEquals(screen, home.shownTab())
            bar.findViewById<View>(R.id.tab_home)!!.performClick()
            assertEquals("TabHomeFragment", home.shownTab())

            DeepLinkHelper.openSchemaLink(home, link)
            shadowOf(getMainLooper()).idle()
            assertEquals(screen, home.shownTab())
            bar.findViewById<View>(R.id.tab_home)!!.performClick()
        }
        // the "tab?ref=" form, as the popup banner and notifications carry it
        DeepLinkHelper.openSchemaLink(home, "mz://tab?ref=selfcare")
        assertEquals("SelfCareMainFragment", home.shownTab())
    }

    @Test
    fun theMenuShowsTheRightHeaderAndItsItemsOpenTheirScreens() {
        val home = start()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)!!

        home.openMenu()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Logged out, the menu shows exactly these four labels in this order.
        assertEquals(listOf("Sign up", "Log in", "FAQ", "About"), home.menu().texts())
        home.menu().tap("About")
        assertEquals("AboutFragment", home.nextScreen())
        home.openMenu()
        home.menu().tap("FAQ")
        assertEquals("FAQFragment", home.nextScreen())
        home.openMenu()
        home.menu().tap("Log in")
        assertEquals("LoginFragment", home.nextScreen())

        // Logs in with the home screen already open, so the menu must refresh its header.
        server.login("841000001", "123456")
        // Kept so the logout request can be matched to this session's token.
        val token = AccountBusiness.getInstance().token
        home.openMenu()
        val texts = home.menu().texts()
        listOf("Ana Macuacua", "841000001", "Face ID setting", "Log out").forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // The notifications label carries an unread count, so it is matched by prefix.
        home.menu().tap(texts.first { it.startsWith("Notifications") })
        assertEquals("NotificationFragment", home.nextScreen())
        home.openMenu()
        home.menu().tap("Face ID setting")
        assertEquals("FaceIdFragment", home.nextScreen())
        home.openMenu()
        home.menu().tap("Log out")
        assertFalse(AccountBusiness.getInstance().isLogin)
        // The logout request reaches the server carrying the old token.
        waitFor { server.backend.lastRequest("api/auth/logout")?.param("token") == token }
        waitFor { home.texts().contains("Log in") }
    }

    @Test
    fun theMenuBadgeShowsTheServersUnreadCount() {
        server.login("841000001", "123456")
        // The unread count is fetched directly from the server so the badge can be compared with
        // it.
        val answer = RetrofitClient.getApiService()
            .getUnreadNotification(BaseRequest.initDefault().toMap()).blockingFirst()
        // Read from the raw JSON of the reply, which the test parses itself.
        val unread = JsonParser.parseString(answer.original).asJsonObject["unreadCount"].asInt
        assertTrue(unread > 0)

        val home = start()
        waitFor { HomeActivity.sumUnread == unread }
        // The badge caps at "9+": 12 unread shows "9+", 4 shows "4".
        waitFor { home.texts().contains(if (unread > 9) "9+" else unread.toString()) }
        home.openMenu()
        assertTrue(home.menu().texts().contains("Notifications ($unread)"))
    }

    @Test
    fun aHomeProductOpensItsDetail() {
        val home = start()

        home.tap("Weekly 1 GB")

        val intent = shadowOf(home).nextStartedActivity
        assertEquals("com.welvovel.app.view.product.ProductDetailFragment", intent.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS))
        // The product travels as a Parcelable in the parameters bundle under KEY_DATA.
        val product = intent.getBundleExtra(AloneFragmentActivity.EXTRA_PARAMETERS)!!.getParcelable(Constants.KEY_DATA, ProductModel::class.java)
        assertEquals("SEMANAL1G", product?.serviceCode)
    }

    @Test
    fun aHomeFunctionOpensItsLinksScreen() {
        val home = start()

        // a function that needs a session (the store list asks the server with it) asks for login first, then opens
        home.tap("Stores")
        // The store screen needs a session, so the login screen opens first.
        assertEquals("LoginFragment", home.nextScreen())
        server.login("841000001", "123456")
        // After login, idling lets the held action go on and open the store screen.
        shadowOf(getMainLooper()).idle()
        assertEquals("StoreDetailFragment", home.nextScreen())
    }

    @Test
    fun seeAllOfTheFilmsOpensTheRelaxTabAndOfAProductBoxItsList() {
        val home = start()
        // The "view all" label comes from the app's resources, not from the server.
        val viewAll = home.getString(R.string.row_view_all)

        (home.window.decorView.withText("Data packages")!!.parent as View).tap(viewAll)
        val intent = shadowOf(home).nextStartedActivity
        // A product box opens the category screen with that box's group.
        assertEquals("com.welvovel.app.view.category.CategoryFragment", intent.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS))
        val box = intent.getBundleExtra(AloneFragmentActivity.EXTRA_PARAMETERS)!!.getParcelable(Constants.KEY_DATA, TabHomeModel::class.java)
        assertEquals("SEMPRELIGADO", box?.groupCode)

        (home.window.decorView.withText("Films")!!.parent as View).tap(viewAll)
        // The films row switches to the Relax tab instead of starting a screen.
        assertEquals("TabRelaxFragment", home.shownTab())
    }

    /** Runs [test] against a server whose config says [key] = [revision] (the client is 173). */
    private fun withConfig(key: String, revision: Int, test: (Backend) -> Unit) {
        // Reads the stub's data file relative to the working directory and changes one config key
        // in memory.
        val data = JsonParser.parseString(File("stubs/backend/src/backend/data.json").readText()).asJsonObject
        data.getAsJsonObject("config").addProperty(key, revision)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The property is set only while Backend.start() runs and is cleared in finally, so later
        // starts use the default data.
        System.setProperty("backend.data", file.path)
        val other = try {
            Backend.start()
        } finally {
            System.clearProperty("backend.data")
        }
        // Points the app's network client at the second server.
        System.setProperty(RetrofitClient.PROPERTY_BASE_URL, other.url())
        try {
            test(other)
        } finally {
            // Stops the second server even when the test fails.
            other.stop()
        }
    }

    @Test
    fun aForcedUpdateFromTheServerShowsTheUpdateDialog() = withConfig("minRevision", 999) {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains(home.getString(R.string.msg_force_update)))
        assertFalse(shadowOf(dialog).isCancelable)
    }

    // ---- rules ----

    @Test
    fun aRefusedSessionOnTheHomeLoadLogsOutAndOpensLogin() {
        server.login("841000001", "123456")
        // Replaces the saved token with one the server rejects.
        AccountBusiness.getInstance().currentAccount!!.token = "expired"

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The rejected session logs the user out, turns the header back to "Log in" and opens the
        // login screen.
        waitFor { !AccountBusiness.getInstance().isLogin }
        waitFor { home.texts().contains("Log in") }
        assertEquals("LoginFragment", home.nextScreen())
    }

    @Test
    fun anOptionalUpdateIsOfferedOnceADay() = withConfig("newestRevision", 999) {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.tap(controller.get().getString(R.string.update_later))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Kept to detect, by identity, that the config was requested again.
        val first = it.lastRequest("api/config")
        controller.pause().resume() // loads the config again
        waitFor { it.lastRequest("api/config") !== first }
        // Gives a second dialog about a second of looper time to appear.
        repeat(10) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // Only the first dialog was ever shown, because the offer was put off after the first
        // showing.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun thePopupBannerOpensItsLink() {
        val home = start()
        // The banner shows only after its promotion data arrives.
        waitFor { home.findViewById<View>(R.id.layout_promotions_image)!!.visibility == View.VISIBLE }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.image_promotions)!!.performClick()

        assertEquals("TabRelaxFragment", home.shownTab())
    }

    @Test
    fun turningTheScreenShowsTheClosedPopupBannerNoMore() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor { controller.get().findViewById<View>(R.id.layout_promotions_image)!!.visibility == View.VISIBLE }
        // Closes the banner before rotating the screen.
        Screens.tap(controller.get().findViewById(R.id.close_promotions)!!)

        // A configuration change recreates the activity, so controller.get() then returns the new
        // one.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        val turned = controller.get()
        // Idles about two seconds of looper time, long enough for the banner to reappear if it
        // were going to.
        repeat(40) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(View.GONE, turned.findViewById<View>(R.id.layout_promotions_image)!!.visibility)
    }

    @Test
    fun theHotLineOffersAComplaint() {
        server.login("841000001", "123456")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        waitFor { home.texts().contains("Daily 50 MB") }
        // the call-centre settings came with the config: the button shows from the next resume
        controller.pause().resume()
        val hotLine = home.findViewById<View>(R.id.btn_hot_line)!!
        assertEquals(View.VISIBLE, hotLine.visibility)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        hotLine.performClick()
        shadowOf(getMainLooper()).idle()
        // The hot line opens a dialog whose "Receive complain" option starts the complaint
        // activity.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Receive complain")

        assertEquals(
            "com.welvovel.app.view.receivecomplain.ReceiveComplainActivity",
            shadowOf(home).nextStartedActivity.component?.className
        )
    }
}
