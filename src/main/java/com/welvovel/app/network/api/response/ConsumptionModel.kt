package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The use of one kind (data, calls, SMS, VAS) on one day: [consumptionVal] in [unit] on [date]
 * ("dd-MM-yyyy").
 */
class ConsumptionModel(

    @SerializedName("consumptionVal")
    var consumptionVal: Double? = null,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("date")
    var date: String? = null
)
