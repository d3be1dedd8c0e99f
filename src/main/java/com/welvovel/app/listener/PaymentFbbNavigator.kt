package com.welvovel.app.listener

import com.welvovel.app.model.AccountFbbModel

/**
 * Paying a fixed broadband debt: the account's debt found ([onSearchSuccessfully], with the
 * subscriber's balance), then the payment made.
 */
interface PaymentFbbNavigator : FbbFormNavigator {

    fun onSearchSuccessfully(model: AccountFbbModel, remainMoney: Double?)

    fun onSearchFailure()

    fun onPaymentSuccessfully(account: String, amount: Double, transactionId: String?, message: String?)
}
