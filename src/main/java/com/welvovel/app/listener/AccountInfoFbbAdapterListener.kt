/*
 * A tap on one fixed broadband account row; the item may be null.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.AccountFbbModel

interface AccountInfoFbbAdapterListener : Listener {

    fun onClickAccountItem(item: AccountFbbModel?)
}
