/*
 * Tests the notification list of a logged-in user against the BackendRule server: loading and
 * paging, opening a notification's link, a pull to refresh on a screen being destroyed, and a
 * session the server no longer accepts. The screen is opened through AuthScreens, or built with a
 * Robolectric controller when the test must drive its lifecycle by hand. Each check waits with
 * server.idleUntil on the adapter count, HomeActivity.sumUnread or the login state.
 */
package com.welvovel.app.view.notification

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.utils.openLogin
import com.welvovel.app.utils.openNotification
import com.welvovel.app.view.AuthScreens
import com.welvovel.app.view.Screens
import com.welvovel.app.view.faq.FAQFragment
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.app.view.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun listLoadsAndPagesAndATapReadsTheNotificationAndOpensItsLink() {
        server.login("841000001", "123456")
        val screen = AuthScreens.open { it.openNotification() }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The first page holds 10 rows, and the unread counter starts at 24.
        server.idleUntil { (list.adapter?.itemCount ?: 0) == 10 }
        assertEquals(24, HomeActivity.sumUnread)

        // Scrolling far past the end loads the second page, which takes the count to 20.
        list.scrollBy(0, 10_000)
        server.idleUntil { list.adapter!!.itemCount == 20 }

        list.scrollToPosition(4)
        // Row 4 may not be laid out right after scrollToPosition, so the test waits for its view
        // holder.
        server.idleUntil { list.findViewHolderForAdapterPosition(4) != null }
        val row = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Questions about your account? See the FAQ", row.findViewById<TextView>(R.id.tv_title).text.toString())
        AuthScreens.tap(row)
        assertEquals(FAQFragment::class.java.name, AuthScreens.nextScreen(screen))
        // Tapping the row opens FAQFragment and marks the notification read, so the unread count
        // falls from 24 to 23.
        server.idleUntil { HomeActivity.sumUnread == 23 }
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp") // ten rows of 98 dp fit, so the list cannot scroll before the second page
    fun onATallScreenWhereTheFirstPageFitsEveryNotificationIsReached() {
        server.login("841000001", "123456")
        val list = AuthScreens.open { it.openNotification() }.findViewById<RecyclerView>(R.id.recycler_view)
        // The scroll sits inside the waited condition, so it is retried on every check until all
        // 24 notifications are in the adapter.
        server.idleUntil { list.scrollBy(0, 10_000); list.adapter?.itemCount == 24 }
    }

    @Test
    fun leavingRightAfterAPullToRefreshEndsNoSpinnerOnAGoneScreen() {
        server.login("841000001", "123456")
        // The intent is taken from a caller, and the screen is built with a controller so the test
        // can pause, stop and destroy it itself.
        val intent = shadowOf(AuthScreens.caller().also { it.openNotification() }).nextStartedActivity
        val screen = Robolectric.buildActivity(AloneFragmentActivity::class.java, intent).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.recycler_view)
        server.idleUntil { (list.adapter?.itemCount ?: 0) == 10 }

        Screens.pullToRefresh(screen.get().findViewById(R.id.swipe_refresh))
        // The screen is destroyed right after the pull, then the main looper runs for a second;
        // the test passes if nothing fails on the destroyed screen.
        screen.pause().stop().destroy()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun anInvalidTokenEndsTheSessionAndOpensLogin() {
        server.login("841000001", "123456")
        // Logging out straight through the API leaves the app holding a token the server no longer
        // accepts.
        RetrofitClient.getApiService().logout(BaseRequest.initDefault().toBody()).blockingFirst()

        val screen = AuthScreens.open { it.openNotification() }
        // Opening the list with that token ends the local session and leads to LoginFragment.
        server.idleUntil { !AccountBusiness.getInstance().isLogin }
        assertEquals(LoginFragment::class.java.name, AuthScreens.nextScreen(screen))

        // logged out, the login screen stays open (logged in, it closes at once)
        assertFalse(AuthScreens.open { it.openLogin() }.isFinishing)
        server.login("841000001", "123456")
        assertTrue(AuthScreens.open { it.openLogin() }.isFinishing)
    }
}
