package com.welvovel.app.view.luckywheel

/**
 * The lucky wheel's shake detector: the money wheel's, with its listener named in this package.
 */
class ShakeDetector : com.welvovel.app.view.moneywheel.ShakeDetector() {

    interface OnShakeListener : com.welvovel.app.view.moneywheel.ShakeDetector.OnShakeListener
}
