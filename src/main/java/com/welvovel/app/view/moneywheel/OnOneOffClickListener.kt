/*
 * Drops every click that comes less than interval milliseconds after the last accepted one, and
 * passes the rest to onOneClick.
 */
package com.welvovel.app.view.moneywheel

import android.os.SystemClock
import android.view.View

abstract class OnOneOffClickListener(private val interval: Long = 1000) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime < interval) {
            return
        }
        // Only accepted clicks reset the window: with an interval of 1000, taps every 300 ms pass
        // at 0 and 1200 ms.
        lastClickTime = currentClickTime

        onOneClick(v)
    }

    abstract fun onOneClick(v: View)
}
