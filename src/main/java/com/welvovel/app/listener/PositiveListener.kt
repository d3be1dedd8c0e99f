package com.welvovel.app.listener

/**
 * The positive button of a confirm dialog; [result] is the data the dialog holds.
 */
interface PositiveListener<T> {

    fun onPositive(result: T?)
}
