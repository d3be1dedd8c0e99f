/*
 * Callbacks for a wheel screen, each carrying a success flag and a nullable payload: the rule, the
 * available turns, a newly drawn gift, a shared gift and refreshed turns.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.GiftLuckyModel
import com.welvovel.app.network.api.response.MoneyPlayResponse
import com.welvovel.app.network.api.response.MoneyRuleResponse
import com.welvovel.app.network.api.response.TurnsRuleResponse

interface MoneyWheelNavigator : Listener {

    fun onLoadRule(isSuccess: Boolean, model: MoneyRuleResponse?)

    fun onLoadTurnSpin(isSuccess: Boolean, model: TurnsRuleResponse?)

    fun onGetNewGift(isSuccess: Boolean, model: MoneyPlayResponse?)

    fun onShareGift(isSuccess: Boolean, model: GiftLuckyModel?)

    fun onUpdateTurnSpin(isSuccess: Boolean, model: TurnsRuleResponse?)
}
