/*
 * The voucher dialog's outcomes: closed, or a typed code submitted.
 */
package com.welvovel.app.listener

interface DialogVoucherCodeListener {

    fun onDismiss()

    fun onSubmitVoucher(code: String)
}
