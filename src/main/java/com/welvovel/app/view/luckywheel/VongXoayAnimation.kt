package com.welvovel.app.view.luckywheel

import android.widget.ImageView

/**
 * The lucky wheel's spinner: the money wheel's, with its listener named in this package
 * ([VongXoayListener]: `onFinished(resultType, des)`, the slot and the gift's message).
 */
class VongXoayAnimation(slots: Int, wheel: ImageView) :
    com.welvovel.app.view.moneywheel.VongXoayAnimation(slots, wheel) {

    interface VongXoayListener : Listener {
        override fun onFinished(resultType: Int, des: String)
    }
}
