/*
 * Purchase screen callbacks: the debit check, the OTP request and the voucher request each report
 * success or a failure message, and updateItems supplies new list rows.
 */
package com.welvovel.app.listener

import com.welvovel.app.network.api.response.CheckDebitResponse

interface PurchaseProductNavigator : Listener, RecyclerNavigator {

    fun checkDebitSuccessfully(response: CheckDebitResponse?)
    fun checkDebitFailure(message: String?)
    fun onRequestOTPSuccessfully()
    fun onRequestOTPFailure(message: String?)
    fun onRequestVoucherSuccessfully()
    fun onRequestVoucherFailure(message: String?)

    fun updateItems(items: List<Any?>?)
}
