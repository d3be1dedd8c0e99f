/*
 * Reports whether a data-sharing submission succeeded or not.
 */
package com.welvovel.app.listener

interface ShareDataNavigator : Listener {

    fun submitSuccess()

    fun submitNotSuccess()
}
