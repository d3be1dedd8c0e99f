package com.welvovel.app.view

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.base.AloneFragmentActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Driving the app's screens in the tests: waiting for the server, tapping, and the screen a tap opened. */
object Screens {

    /** Runs the main looper, its clock moving on, until [done] holds (answers arrive from the network thread). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    /** A tap, a second after the last one (the app ignores taps in quick succession). */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** A pull down on [layout]: its refresh listener runs, as at the end of the user's swipe. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(getMainLooper()).idle()
    }

    /** The screen [caller] started last, running. */
    fun host(caller: Activity): AloneFragmentActivity = AuthScreens.host(shadowOf(caller).nextStartedActivity)

    fun AloneFragmentActivity.root(): View = fragment!!.requireView()

    /** Where a tap on the shown [text] lands: the view showing it or the row holding it; null while none shows it. */
    fun View.tapTarget(text: String): View? {
        var view: View = withText(text) ?: return null
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** The shown view with exactly [text], if any. */
    fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && visibility == View.VISIBLE -> this
        this is ViewGroup && visibility == View.VISIBLE -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
