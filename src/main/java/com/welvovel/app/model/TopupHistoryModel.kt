package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * An earlier top-up: the amount and the number it went to.
 */
data class TopupHistoryModel(

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("msisdn")
    var msisdn: String? = null
)
