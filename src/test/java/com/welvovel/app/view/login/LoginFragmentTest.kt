/*
 * Drives the login screen under Robolectric against the BackendRule server, covering password,
 * one-time code, captcha and face-id logins. Each test opens the screen through AuthScreens, types
 * into its fields and taps buttons. It then checks the returned toast text, the requests and codes
 * the backend recorded, or the AccountBusiness singleton that holds the login state. setUp clears
 * the device before every test, and each check on the login state comes after a server.idleUntil
 * wait on that condition.
 */
package com.welvovel.app.view.login

import android.view.View
import androidx.biometric.BiometricPrompt
import com.blankj.utilcode.util.DeviceUtils
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.utils.openFaceId
import com.welvovel.app.utils.openLogin
import com.welvovel.app.view.AuthScreens
import com.welvovel.app.view.AuthScreens.click
import com.welvovel.app.view.AuthScreens.clickForToast
import com.welvovel.app.view.AuthScreens.text
import com.welvovel.app.view.AuthScreens.type
import com.welvovel.app.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = AuthScreens.clearDevice()

    /**
     * Every test gets a fresh login screen through this helper; the first test calls it a second
     * time to reopen the screen after logout.
     */
    private fun openLogin() = AuthScreens.open { it.openLogin() }

    @Test
    fun logsInWithPasswordAndRemembersTheNumber() {
        var login = openLogin()
        // An empty form is refused on the device: the toast gives the empty-number message and the
        // backend records no login request.
        assertEquals(login.getString(R.string.msg_phone_number_empty), login.clickForToast(server, R.id.btn_login))
        assertNull(server.backend.lastRequest("api/auth/login"))

        login.type(R.id.edit_phone_number, "841000001")
        login.type(R.id.edit_pass_otp, "999999")
        // The wrong password reaches the server, whose error text is shown, and the account stays
        // logged out.
        assertEquals("Wrong phone number or password.", login.clickForToast(server, R.id.btn_login))
        assertFalse(AccountBusiness.getInstance().isLogin)

        login.type(R.id.edit_pass_otp, "123456")
        login.click(R.id.btn_login)
        // Login completes asynchronously, so the number, the finishing screen and the started
        // HomeActivity are checked only after this wait.
        server.idleUntil { AccountBusiness.getInstance().isLogin }
        assertEquals("841000001", AccountBusiness.getInstance().phoneNumber)
        assertTrue(login.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        // After logout, a new login screen stays open and is prefilled with the last number that
        // logged in.
        AccountBusiness.getInstance().logout()
        login = openLogin()
        assertFalse(login.isFinishing)
        assertEquals("841000001", login.text(R.id.edit_phone_number))
    }

    @Test
    fun logsInWithTheOtpTheServerSent() {
        val login = openLogin()
        login.type(R.id.edit_phone_number, "841000002")
        login.clickForToast(server, R.id.label_resend_otp)
        // The code is read from the backend, not the screen; the !! fails the test if no code was
        // issued for this number.
        val otp = server.backend.lastOtp("841000002")!!
        // Asking for a code switches the password field's label to the code label.
        assertEquals(login.getString(R.string.label_otp), login.text(R.id.label_pass_otp))

        // Picks a code that surely differs from the sent one: a sent 000000 gives 111111, and any
        // other code gives 000000.
        login.type(R.id.edit_pass_otp, if (otp == "000000") "111111" else "000000")
        assertEquals("The code is wrong or has expired.", login.clickForToast(server, R.id.btn_login))
        assertFalse(AccountBusiness.getInstance().isLogin)

        login.type(R.id.edit_pass_otp, otp)
        login.click(R.id.btn_login)
        server.idleUntil { AccountBusiness.getInstance().isLogin }
        assertEquals("841000002", AccountBusiness.getInstance().phoneNumber)
    }

    @Test
    fun asksForTheCaptchaAfterFailedAttemptsAndChecksIt() {
        val login = openLogin()
        val captcha = login.findViewById<View>(R.id.layout_input_captcha)
        val device = DeviceUtils.getUniqueDeviceId()
        login.type(R.id.edit_phone_number, "841000001")
        login.type(R.id.edit_pass_otp, "999999")
        // Three attempts are made with the wrong password, and the captcha field must still be
        // hidden before each of them.
        repeat(3) {
            assertEquals(View.GONE, captcha.visibility)
            login.clickForToast(server, R.id.btn_login)
        }
        // The captcha shows only once the backend has issued one for this device id.
        server.idleUntil { server.backend.auth().lastCaptcha(device) != null }
        assertEquals(View.VISIBLE, captcha.visibility)

        login.type(R.id.edit_pass_otp, "123456")
        // A leading x makes the typed captcha differ from the issued one, even though the password
        // is now right.
        login.type(R.id.edit_captcha, "x" + server.backend.auth().lastCaptcha(device))
        assertEquals("The characters do not match the picture. Try the new one.", login.clickForToast(server, R.id.btn_login))
        // Waits until the backend holds a captcha for the device again, before the next attempt
        // reads it.
        server.idleUntil { server.backend.auth().lastCaptcha(device) != null }
        assertFalse(AccountBusiness.getInstance().isLogin)

        login.type(R.id.edit_captcha, server.backend.auth().lastCaptcha(device)!!)
        login.click(R.id.btn_login)
        server.idleUntil { AccountBusiness.getInstance().isLogin }
        // A successful login hides the captcha field again.
        assertEquals(View.GONE, captcha.visibility)
    }

    /** The face-id button ends in the biometric prompt's success callback, called here as the prompt would. */
    @Test
    fun logsInWithTheAccountStoredForFaceId() {
        server.login("841000003", "111111")
        // Face id is switched on while logged in, then the user logs out so that the login screen
        // does not close at once.
        AuthScreens.open { it.openFaceId() }.click(R.id.btn_switch)
        assertTrue(ConfigBusiness.getInstance().isEnableLoginFaceId)
        AccountBusiness.getInstance().logout()

        val login = openLogin().fragment as LoginFragment
        // The callback is reached through its non-public getter by reflection.
        val callback = LoginFragment::class.java.getDeclaredMethod("getAuthenticationCallback")
            .apply { isAccessible = true }.invoke(login) as BiometricPrompt.AuthenticationCallback
        // The result is built through its first declared constructor, made accessible, with a null
        // crypto object and the biometric result type.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.first()
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result as BiometricPrompt.AuthenticationResult)
        server.idleUntil { AccountBusiness.getInstance().isLogin }
        // The account that logs in is the one that was logged in when face id was enabled.
        assertEquals("841000003", AccountBusiness.getInstance().phoneNumber)
    }
}
