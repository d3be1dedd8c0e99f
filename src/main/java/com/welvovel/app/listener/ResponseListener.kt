package com.welvovel.app.listener

import com.welvovel.app.model.LabelInfoModel

/**
 * A one-request screen: the answer as text ([onUpdateItem]) or as labelled rows
 * ([onUpdateLabel], only where a screen overrides it), then complete or failed. [onLoadFailure]
 * carries the server's text, or null when it gave none.
 */
interface ResponseListener : Listener {

    fun onUpdateItem(response: String)

    fun onUpdateLabel(items: MutableList<LabelInfoModel>) {
    }

    fun onLoadComplete()

    fun onLoadFailure(message: String?)
}
