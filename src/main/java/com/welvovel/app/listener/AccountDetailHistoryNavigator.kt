package com.welvovel.app.listener

import com.welvovel.app.model.AccountHistoryDetailModel
import com.welvovel.app.network.api.response.AccountHistoryDetailResponse

/**
 * The history screens of the account: the detail list gets its boxes through [onUpdateItem], the
 * overview its totals through [onUpdateSummary]. Each screen overrides only the one it shows.
 */
interface AccountDetailHistoryNavigator : RecyclerNavigator {

    fun onUpdateItem(items: List<AccountHistoryDetailModel>?) {
    }

    fun onUpdateSummary(model: AccountHistoryDetailResponse?) {
    }
}
