package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the lucky-code draw's history: a lucky code with the day of its draw and the award
 * it won ([awardType], [awardCode]); in the winners' list, also the winner's number ([msisdn]).
 */
data class MinhaItemHistoryModel(

    @SerializedName("luckyCode")
    var luckyCode: String? = null,

    @SerializedName("winDay")
    var winDay: String? = null,

    @SerializedName("awardType")
    var awardType: String? = null,

    @SerializedName("msisdn")
    var msisdn: String? = null,

    @SerializedName("awardCode")
    var awardCode: String? = null
)
