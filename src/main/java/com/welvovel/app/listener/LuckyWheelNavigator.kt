package com.welvovel.app.listener

import com.welvovel.app.model.GiftLuckyModel

/**
 * Every callback pairs a success flag with a payload that may be null.
 */
interface LuckyWheelNavigator : Listener {

    fun onLoadTurnSpin(isSuccess: Boolean, model: GiftLuckyModel?)

    fun onLoadRule(isSuccess: Boolean, model: GiftLuckyModel?)

    fun onLoadHistory(isSuccess: Boolean, items: ArrayList<GiftLuckyModel>?)

    fun onGetNewGift(isSuccess: Boolean, model: GiftLuckyModel?)

    fun onShareGift(isSuccess: Boolean, model: GiftLuckyModel?)
}
