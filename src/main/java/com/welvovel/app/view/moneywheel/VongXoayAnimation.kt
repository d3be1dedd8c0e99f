package com.welvovel.app.view.moneywheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * Spins a wheel image of [slots] equal slots. Slot 1 sits under the pointer at the top when the
 * image is not rotated, and the slots follow clockwise. [apiStart] spins the wheel until the
 * result is known; [apiEnd] then brings slot `index` to the pointer and tells the listener. An
 * index outside 1..[slots] (an error) stops the wheel where it is and is told at once.
 */
open class VongXoayAnimation(private val slots: Int = 12, private val wheel: ImageView) {

    fun interface Listener {
        fun onFinished(index: Int, message: String)
    }

    private var listener: Listener? = null
    private var animator: ObjectAnimator? = null

    fun apiStart(listener: Listener) {
        this.listener = listener
        animator?.cancel()
        val from = wheel.rotation % FULL_TURN
        animator = ObjectAnimator.ofFloat(wheel, View.ROTATION, from, from + FULL_TURN).apply {
            duration = TURN_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun apiEnd(index: Int, message: String?) {
        val listener = listener ?: return
        this.listener = null
        animator?.cancel()
        if (index !in 1..slots) {
            listener.onFinished(index, message ?: "")
            return
        }
        val from = wheel.rotation
        val start = from - from % FULL_TURN
        animator = ObjectAnimator.ofFloat(wheel, View.ROTATION, from, start + STOP_TURNS * FULL_TURN + slotRotation(index)).apply {
            duration = STOP_MS
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener.onFinished(index, message ?: "")
                }
            })
            start()
        }
    }

    /** The rotation, 0 to 360 degrees, that puts slot [index] under the pointer. */
    private fun slotRotation(index: Int): Float = (FULL_TURN - (index - 1) * FULL_TURN / slots) % FULL_TURN

    companion object {
        private const val FULL_TURN = 360f
        private const val TURN_MS = 600L
        private const val STOP_TURNS = 3
        private const val STOP_MS = 3_000L
    }
}
