/*
 * Follows one login-gated link through two stages. First, openSchemaLink opens LoginFragment and
 * parks the link in App.currentDeepLink with passToDeepLink set. Then a login through BackendRule
 * must open the linked screen and clear both values.
 */
package com.welvovel.app.helper

import androidx.fragment.app.FragmentActivity
import com.welvovel.app.App
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

    @get:Rule
    val server = BackendRule()

    private fun FragmentActivity.nextScreen(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)

    @Test
    fun aLinkNeedingLoginWaitsForLoginAndIsFollowedAfterIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        DeepLinkHelper.openSchemaLink(activity, "mz://moneywheel")

        assertEquals("com.welvovel.app.view.login.LoginFragment", activity.nextScreen())
        assertEquals("mz://moneywheel", App.currentDeepLink)
        assertTrue(App.passToDeepLink)

        // Nothing in the test opens the wheel, so the login alone must start it.
        // nextStartedActivity removes what it returns, so the next read sees only the intent
        // started after login.
        server.login("841000001", "123456")

        assertEquals("com.welvovel.app.view.moneywheel.MoneyWheelFragment", activity.nextScreen())
        assertNull(App.currentDeepLink)
        assertFalse(App.passToDeepLink)
    }
}
