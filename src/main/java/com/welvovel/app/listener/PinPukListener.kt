/*
 * PIN/PUK lookup results: the response, a failure with an optional message, and completion.
 */
package com.welvovel.app.listener

import com.welvovel.app.network.api.response.PinPukResponse

interface PinPukListener : Listener {

    fun onUpdateItem(response: PinPukResponse)

    fun onLoadFailure(message: String?)

    fun onLoadComplete()
}
