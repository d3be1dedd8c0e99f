/*
 * Exercises the app's calls through RetrofitClient against the server that BackendRule points it
 * at. One test loads account info for a logged-in user and checks what the request carried and on
 * which thread the answer arrived. The other gives the app a token the server refuses and checks
 * that the session ends and the login screen is started.
 */
package com.welvovel.app.network.api

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.welvovel.app.App
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnUpdateUserInfoListener
import com.welvovel.app.network.api.response.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    @get:Rule
    val server = BackendRule()

    @Test
    fun accountInfoReachesTheServerWithTheSessionAndComesBackOnTheMainThread() {
        server.login("841000001", "123456")
        // The balance is set on the server before the call, and 999.0 must come back formatted as
        // "999.00 MT".
        server.backend.subscriber("841000001").balance = 999.0
        // Stays null until the listener runs, so it serves both as the wait condition and as the
        // record of the delivering thread.
        var thread: Thread? = null
        App.getInstance().listenerUtils.addListener(object : OnUpdateUserInfoListener {
            override fun onUpdateUserInfo(isAccountChanged: Boolean) {
                thread = Thread.currentThread()
            }
        })

        App.getInstance().loadAccountInfo()
        server.idleUntil { thread != null }

        val request = server.backend.lastRequest("api/account/info")
        val account = AccountBusiness.getInstance()
        assertEquals(account.token, request.param("token"))
        assertEquals(account.apiKey, request.header("X-Api-Key"))
        assertEquals("Android", request.header("Client-Type"))
        assertEquals("173", request.header("Revision"))
        assertEquals("Android", request.param("clientType"))
        assertNotNull(request.header("Device-Id"))
        assertEquals("999.00 MT", account.currentAccount?.main)
        assertEquals(Looper.getMainLooper().thread, thread)
    }

    @Test
    fun aRefusedTokenEndsTheSessionAndOpensLogin() {
        val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A session with token "expired" is set directly, without the server login, so that the
        // server refuses it on the next call.
        AccountBusiness.getInstance().login(LoginResponse("841000001", "expired", "expired", "Ana"))

        App.getInstance().loadAccountInfo()
        server.idleUntil { !AccountBusiness.getInstance().isLogin }

        assertFalse(AccountBusiness.getInstance().isLogin())
        // After the refusal the token reads as empty text, not null.
        assertEquals("", AccountBusiness.getInstance().token)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(
            "com.welvovel.app.view.login.LoginFragment",
            next.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)
        )
    }
}
