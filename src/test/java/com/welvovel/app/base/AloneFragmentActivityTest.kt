/*
 * Checks AloneFragmentActivity as a host. The builder call on a caller records the launch intent,
 * and the test builds the host from it. The fragment must then show its argument and receive a
 * result the host got. TitleFragment makes both visible.
 */
package com.welvovel.app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen that shows its "KEY_TITLE" argument and keeps the last result handed to it. */
class TitleFragment : Fragment() {
    /**
     * Stays null until a result arrives. It holds the request code, not the result code.
     */
    var lastResult: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = requireArguments().getString("KEY_TITLE") }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lastResult = requestCode
    }
}

@RunWith(RobolectricTestRunner::class)
class AloneFragmentActivityTest {

    @Test
    fun startOpensTheFragmentWithItsArgumentsAndHandsItResults() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AloneFragmentActivity.with(caller)
            .parameters(Bundle().apply { putString("KEY_TITLE", "Sub info") })
            .statusBarColor(R.color.status_bar)
            .start(TitleFragment::class.java)

        // The host is built from the recorded intent, so the fragment class and the bundle reach
        // it only through that intent's extras.
        val intent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(AloneFragmentActivity::class.java, intent).setup().get()
        val fragment = host.fragment as TitleFragment
        assertEquals("Sub info", (fragment.requireView() as TextView).text.toString())

        val picker = Intent(Intent.ACTION_PICK)
        @Suppress("DEPRECATION")
        host.startActivityForResult(picker, 6)
        // The result is delivered to the host under request code 6. The fragment reading 6 proves
        // the host passes results on, and isResumed proves the fragment is still in front
        // afterwards.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent())
        assertEquals(6, fragment.lastResult)
        assertTrue(fragment.isResumed)
    }
}
