package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * A fixed broadband account: who holds it, its service and state, and what it owes now
 * ([debitAmount]) with the figures of the running billing period.
 */
data class AccountFbbModel(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("account")
    var account: String? = null,

    @SerializedName("customerName")
    var customerName: String? = null,

    /** The account's contact number. */
    @SerializedName("isdn")
    var isdn: String? = null,

    @SerializedName("actStatus")
    var actStatus: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("serviceType")
    var serviceType: String? = null,

    /** What the account owes now. */
    @SerializedName("debitAmount")
    var debitAmount: Double = 0.0,

    /** Usage charged in the running period, not yet billed. */
    @SerializedName("hotCharge")
    var hotCharge: Double = 0.0,

    @SerializedName("billingPeriod")
    var billingPeriod: String? = null,

    /** The debt the running period started with. */
    @SerializedName("startDebit")
    var startDebit: Double = 0.0,

    /** Paid in the running period. */
    @SerializedName("payValue")
    var payValue: Double = 0.0,

    @SerializedName("adjustValue")
    var adjustValue: Double = 0.0,

    /** Months the debt has been open. */
    @SerializedName("debitAge")
    var debitAge: Int = 0
)
