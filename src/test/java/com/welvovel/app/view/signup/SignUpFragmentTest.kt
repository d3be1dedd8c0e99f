/*
 * Tests sign-up against the BackendRule server. A code is requested for a new number, then the
 * form is sent with mismatched passwords, with a wrong code and finally with the right one. The
 * login screen that follows is used to log in with the new password. The device is cleared before
 * each test.
 */
package com.welvovel.app.view.signup

import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.utils.openSignUp
import com.welvovel.app.view.AuthScreens
import com.welvovel.app.view.AuthScreens.click
import com.welvovel.app.view.AuthScreens.clickForToast
import com.welvovel.app.view.AuthScreens.text
import com.welvovel.app.view.AuthScreens.type
import com.welvovel.app.view.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() = AuthScreens.clearDevice()

    @Test
    fun signsUpWithTheOtpThenLogsInWithTheNewPassword() {
        val signUp = AuthScreens.open { it.openSignUp() }
        signUp.type(R.id.edit_phone_number, "841000099")
        signUp.clickForToast(server, R.id.btn_create_account)
        val otp = server.backend.lastOtp("841000099")!!

        signUp.type(R.id.edit_otp, otp)
        signUp.type(R.id.edit_pass, "secret99")
        // The confirm password differs by one character, so the form is refused with the no-match
        // message.
        signUp.type(R.id.edit_confirm_pass, "secret98")
        assertEquals(signUp.getString(R.string.msg_confirm_pass_no_match), signUp.clickForToast(server, R.id.btn_create_account))

        // Confirm now matches but the code is wrong, chosen so that it never equals the sent one.
        signUp.type(R.id.edit_otp, if (otp == "000000") "111111" else "000000")
        signUp.type(R.id.edit_confirm_pass, "secret99")
        assertEquals("The code is wrong or has expired.", signUp.clickForToast(server, R.id.btn_create_account))

        signUp.type(R.id.edit_otp, otp)
        assertEquals(
            "Your account was created. Log in with your new password.",
            signUp.clickForToast(server, R.id.btn_create_account)
        )
        assertTrue(signUp.isFinishing)

        // The next started activity hosts LoginFragment with the new number already filled in.
        val login = AuthScreens.host(shadowOf(signUp).nextStartedActivity)
        assertTrue(login.fragment is LoginFragment)
        assertEquals("841000099", login.text(R.id.edit_phone_number))
        login.type(R.id.edit_pass_otp, "secret99")
        login.click(R.id.btn_login)
        server.idleUntil { AccountBusiness.getInstance().isLogin }
        assertEquals("841000099", AccountBusiness.getInstance().phoneNumber)
    }

    @Test
    fun aFailedOtpRequestLetsTheButtonAskAgain() {
        val signUp = AuthScreens.open { it.openSignUp() }
        // A number made only of spaces is refused, and isRequestOtp must be false afterwards so
        // the button can ask for a code again.
        signUp.type(R.id.edit_phone_number, "   ")
        assertEquals("Enter a phone number.", signUp.clickForToast(server, R.id.btn_create_account))
        assertFalse((signUp.fragment as SignUpFragment).isRequestOtp)
    }
}
