package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One closed billing cycle of a fixed broadband account: the debt it started with, what was
 * charged and adjusted, and the debt it ended with.
 */
data class ClosingHistoryFbbModel(

    @SerializedName("cycleDate")
    var cycleDate: String? = null,

    @SerializedName("startOfCycle")
    var startOfCycle: Double = 0.0,

    @SerializedName("totalHotCharge")
    var totalHotCharge: Double = 0.0,

    @SerializedName("adjustment")
    var adjustment: Double = 0.0,

    @SerializedName("endOfCycle")
    var endOfCycle: Double = 0.0
)
