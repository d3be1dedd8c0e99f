package com.welvovel.app.listener

import com.welvovel.app.model.AccountFbbModel

/**
 * The fixed-broadband accounts list ([updateItem]) and the details of one account, asked for
 * with [onPrepareGetAccountInfo] and answered by one of the two results.
 */
interface AccountInfoFbbNavigator : RecyclerNavigator {

    fun updateItem(items: List<AccountFbbModel>?)

    fun onPrepareGetAccountInfo()

    fun onGetAccountInfoSuccessfully(model: AccountFbbModel)

    fun onGetAccountInfoFailure()
}
