/*
 * Callbacks the account detail screen gets from its view model: prepaid or postpaid account info,
 * the consumption chart, unlimited data, prepaid package activation and package history.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.DataUnlimited
import com.welvovel.app.network.api.response.ConsumptionModel
import com.welvovel.app.network.api.response.ListAccountInfoResponse
import com.welvovel.app.view.accountdetail.ActivePrepaidHistoryItem

interface AccountDetailNavigator : Listener {

    fun onUpdateAccountInfo(response: ListAccountInfoResponse)

    /**
     * The message is nullable, so the screen needs its own fallback text.
     */
    fun onLoadFailure(message: String?)

    fun onUpdateChart(items: MutableList<ConsumptionModel>?)

    fun onUpdateDataUnlimited(items: MutableList<DataUnlimited>)

    fun onGetPostPaidSuccess(response: ListAccountInfoResponse)

    fun onActivePrePaid(productCode: String, remainValue: String)

    fun onGetPrepaidPackageHistory(data: MutableList<ActivePrepaidHistoryItem>)

    fun onLoadComplete()
}
