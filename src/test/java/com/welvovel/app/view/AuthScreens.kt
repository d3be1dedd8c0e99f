package com.welvovel.app.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.ralvario.selfcare.R
import com.welvovel.app.BackendRule
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.utils.Constants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Opening the screens of the login area as the app does, and reading what they show. */
object AuthScreens {

    /** Forgets what earlier tests left on the device (last number, captcha, face id). */
    fun clearDevice() {
        listOf(
            Constants.PREF_LAST_NUMBER_PHONE_LOGIN, Constants.IS_SHOW_CAPTCHA,
            Constants.PREF_ENABLE_FACE_ID, Constants.PREF_USER_INFO_FACE_ID
        ).forEach { SPUtils.getInstance().remove(it) }
    }

    fun caller(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Runs [open] (an `openXxx` function) from a screen and shows the screen it started. */
    fun open(open: (FragmentActivity) -> Unit): AloneFragmentActivity = host(shadowOf(caller().also(open)).nextStartedActivity)

    fun host(intent: Intent): AloneFragmentActivity =
        Robolectric.buildActivity(AloneFragmentActivity::class.java, intent).setup().get()

    /** The fragment class of the screen [activity] started last, if any. */
    fun nextScreen(activity: FragmentActivity): String? =
        shadowOf(activity).nextStartedActivity?.getStringExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS)

    /** Taps [id] and waits for the toast that tells how it went (the server's answer). */
    fun AloneFragmentActivity.clickForToast(server: BackendRule, id: Int): String? {
        val shown = ShadowToast.shownToastCount()
        click(id)
        server.idleUntil { ShadowToast.shownToastCount() > shown }
        return lastToast()
    }

    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    fun AloneFragmentActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun AloneFragmentActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** A tap, a second after the last one (the app ignores taps in quick succession). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    fun AloneFragmentActivity.click(id: Int) = tap(findViewById(id))
}
