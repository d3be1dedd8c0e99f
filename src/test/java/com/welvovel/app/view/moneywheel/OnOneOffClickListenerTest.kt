/*
 * Checks that OnOneOffClickListener passes only one of two taps made at the same clock time to
 * onOneClick, and still passes a tap made 1001 ms later.
 */
package com.welvovel.app.view.moneywheel

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnOneOffClickListenerTest {
    @Test
    fun aSecondTapWithinTheIntervalIsDropped() {
        var clicks = 0
        val view = View(ApplicationProvider.getApplicationContext())
        view.setOnClickListener(object : OnOneOffClickListener() {
            override fun onOneClick(v: View) { clicks++ }
        })
        // Robolectric's clock is moved 5 s forward before the first tap; the next two taps share
        // one instant, so clicks stays at 1 until the clock moves.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001))
        view.performClick()
        assertEquals(2, clicks)
    }
}
