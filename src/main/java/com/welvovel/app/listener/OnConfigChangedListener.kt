package com.welvovel.app.listener

/**
 * Told through the app-wide listener bus when a newly loaded config changed the home functions.
 */
interface OnConfigChangedListener : Listener {

    fun onFuncHomeChanged()
}
