package com.welvovel.app.listener

import android.view.View

/**
 * Handed to the rows of the music package list: [onItemClick] is a tap on a row's subscribe
 * button, with the package of that row.
 */
interface ItemOnClick : Listener {

    fun onItemClick(view: View, position: Int, model: Any?)
}
