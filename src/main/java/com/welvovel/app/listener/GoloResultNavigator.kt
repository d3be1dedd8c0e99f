package com.welvovel.app.listener

import com.welvovel.app.network.api.response.GoloResponse

/** The Golo results screen: the player's results, or null when they could not be loaded. */
interface GoloResultNavigator : Listener {

    fun onLoadResult(isSuccess: Boolean, result: GoloResponse?)
}
