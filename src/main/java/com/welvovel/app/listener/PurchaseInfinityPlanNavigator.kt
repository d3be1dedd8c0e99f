/*
 * Callbacks a screen buying infinity plans receives: its plan rows, the server's unit prices
 * (possibly null), and whether a voucher or OTP request succeeded, with failure text.
 */
package com.welvovel.app.listener

import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.welvovel.app.network.api.response.PriceInfinityResponse

interface PurchaseInfinityPlanNavigator : Listener {

    fun updateItem(items: ArrayList<PurchaseInfinityPlanModel>)

    fun updatePriceInfinity(model: PriceInfinityResponse?)

    fun onRequestVoucherSuccessfully()

    fun onRequestVoucherFailure(message: String)

    fun onRequestOTPSuccessfully()

    fun onRequestOTPFailure(message: String)
}
