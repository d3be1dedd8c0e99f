package com.welvovel.app.view.moneywheel

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Hears the accelerometer and reports a shake: a reading above [SHAKE_THRESHOLD_GRAVITY] g, at
 * least [SHAKE_SLOP_TIME_MS] after the last shake. [OnShakeListener.onShake] gets the count of
 * shakes in a row (reset after [SHAKE_COUNT_RESET_TIME_MS] without one). Times come from the
 * sensor events.
 */
open class ShakeDetector : SensorEventListener {

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    private var listener: OnShakeListener? = null
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.listener = listener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val listener = listener ?: return
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        // About 1 g at rest, whichever way the phone lies.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce <= SHAKE_THRESHOLD_GRAVITY) return

        val now = event.timestamp / 1_000_000
        if (shakeTimestamp != 0L && now < shakeTimestamp + SHAKE_SLOP_TIME_MS) return
        if (now > shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS) shakeCount = 0
        shakeTimestamp = now
        shakeCount++
        listener.onShake(shakeCount)
    }

    companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_SLOP_TIME_MS = 500L
        const val SHAKE_COUNT_RESET_TIME_MS = 3_000L
    }
}
