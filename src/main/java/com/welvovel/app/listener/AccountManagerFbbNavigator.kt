package com.welvovel.app.listener

import com.welvovel.app.model.AccountFbbModel

/**
 * The fixed broadband accounts of the subscriber ([updateItem]), and the outcome of adding one
 * (its code sent, then the account added) or removing one.
 */
interface AccountManagerFbbNavigator : RecyclerNavigator {

    fun updateItem(items: List<AccountFbbModel>?)

    fun onRequestOtpSuccessfully()

    fun onAddAccountSuccessfully()

    fun onRemoveAccountSuccessfully()
}
