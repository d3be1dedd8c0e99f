/*
 * A tap on a row's remove control, with the row's position and account.
 */
package com.welvovel.app.listener

import android.view.View
import com.welvovel.app.model.AccountFbbModel

interface AccountManagerFbbAdapterListener : Listener {

    fun onClickRemoveAccount(view: View, position: Int, model: AccountFbbModel)
}
