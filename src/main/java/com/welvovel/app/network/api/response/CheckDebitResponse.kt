/*
 * Gson model of a debit check reply: whether a debit exists, the debit and total amounts, and a
 * title and labels for a dialog showing them.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * hasDebit is an Int, not a Boolean; every field stays null when missing from the JSON.
 */
data class CheckDebitResponse(

    @SerializedName("hasDebit")
    var hasDebit: Int? = null,

    @SerializedName("debitAmount")
    var debitAmount: Double? = null,

    @SerializedName("dialogTitle")
    var dialogTitle: String? = null,

    @SerializedName("debitAmountLabel")
    var debitAmountLabel: String? = null,

    @SerializedName("addonAmountLabel")
    var addonAmountLabel: String? = null,

    @SerializedName("totalAmountLabel")
    var totalAmountLabel: String? = null,

    @SerializedName("totalAmount")
    var totalAmount: Double? = null

) : BaseOriginalResponse()
