/*
 * A tap on a store row; the store handed over may be null.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.ShopModel

interface StoreDetailListener : Listener {

    fun onClickStore(model: ShopModel?)
}
