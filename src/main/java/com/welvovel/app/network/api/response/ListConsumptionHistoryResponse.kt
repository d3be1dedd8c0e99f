package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The records of one kind of use in a date range, newest first.
 */
class ListConsumptionHistoryResponse(

    @SerializedName("items")
    var items: List<ConsumptionHistory>? = null
)
