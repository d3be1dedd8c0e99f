/*
 * Callbacks for a money package screen: the result of buying a package, the loaded spin-turn rule,
 * and new package lists to show.
 */
package com.welvovel.app.listener

import com.welvovel.app.network.api.response.MoneyPackageModel
import com.welvovel.app.network.api.response.TurnsRuleResponse

interface MoneyPackagesNavigator : RecyclerNavigator {

    fun buyPackageSuccess(message: String?)

    fun buyPackageFailure(message: String?)

    fun onLoadTurnSpin(isSuccess: Boolean, response: TurnsRuleResponse?)

    fun updateItems(items: List<MoneyPackageModel>?)
}
