package com.welvovel.app.listener

import com.welvovel.app.model.ClosingHistoryFbbModel
import com.welvovel.app.model.PaymentHistoryFbbModel

/**
 * The closing and payment history of one fixed broadband account.
 */
interface HistoryFbbNavigator : FbbFormNavigator {

    fun updateHistory(closing: List<ClosingHistoryFbbModel>, payment: List<PaymentHistoryFbbModel>)

    fun onLoadHistoryFailure()
}
