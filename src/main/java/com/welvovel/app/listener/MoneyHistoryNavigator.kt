/*
 * Reports the results of loading play history and purchase history, each as a success flag plus a
 * list that may be null.
 */
package com.welvovel.app.listener

import com.welvovel.app.network.api.response.MoneyPlayHistoryModel
import com.welvovel.app.network.api.response.MoneyPurchaseHistoryModel

interface MoneyHistoryNavigator : RecyclerNavigator {

    fun onLoadHistoryPlay(isSuccess: Boolean, model: List<MoneyPlayHistoryModel>?)

    fun onLoadHistoryPurchase(isSuccess: Boolean, model: List<MoneyPurchaseHistoryModel>?)
}
