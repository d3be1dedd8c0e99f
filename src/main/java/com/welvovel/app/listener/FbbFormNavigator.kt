package com.welvovel.app.listener

import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.model.OptionFbbModel

/**
 * A fixed broadband form: the subscriber's accounts to choose from, and the areas (province,
 * district, precinct: [level] 0, 1, 2) of a place. A form overrides what it shows.
 */
interface FbbFormNavigator : Listener {

    fun updateAccounts(items: List<AccountFbbModel>) {}

    /** The accounts could not be loaded (the reason was shown). */
    fun onLoadAccountsFailure() {}

    fun updateAreas(level: Int, items: List<OptionFbbModel>) {}
}
