package com.welvovel.app.listener

/**
 * The three choice lists of the form (each with the hint at index 0) and the server's answer to
 * the request.
 */
interface ChangeScratchCardNavigator : Listener {

    fun updateItemsAmount(list: ArrayList<String>)

    fun updateItemsReason(list: ArrayList<String>)

    fun updateItemsLocation(list: ArrayList<String>)

    fun showMessage(message: String)
}
