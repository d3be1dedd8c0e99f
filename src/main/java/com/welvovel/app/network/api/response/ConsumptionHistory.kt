package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * One record of the subscriber's use as the history call lists it: a call, an SMS, a data
 * session or a VAS charge. [duration] is the server's text: the seconds of a call, the MB of a
 * data session, the count of an SMS record.
 */
class ConsumptionHistory(

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("startTime")
    var startTime: String? = null,

    @SerializedName("calledNumber")
    var calledNumber: String? = null,

    @SerializedName("totalCharge")
    var totalCharge: String? = null,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("duration")
    var duration: String? = null
) {

    /** [duration] as a whole number, 0 when it is missing or not a number. */
    val durationInt: Int
        get() = duration?.toDoubleOrNull()?.toInt() ?: 0

    /** [totalCharge] as a number, 0 when it is missing or not a number. */
    fun getTotalChargeDouble(): Double = totalCharge?.toDoubleOrNull() ?: 0.0
}
