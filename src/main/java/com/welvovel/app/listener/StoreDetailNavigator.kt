/*
 * Delivers a loaded store list, then completion, or a failure message.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.ShopModel

interface StoreDetailNavigator : Listener {

    fun onUpdateItem(list: ArrayList<ShopModel>)

    fun onLoadComplete()

    fun onLoadFailure(message: String)
}
