package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * An earlier top-up: the amount, the number it went to and when.
 */
data class TopupHistoryModel(

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("msisdn")
    var msisdn: String? = null,

    @SerializedName("date")
    var date: String? = null
)
