package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * What the subscriber was charged in a date range (MT, as text): in all and per kind of use.
 */
class AccountHistoryDetailResponse(

    @SerializedName("totalCharge")
    var totalCharge: String? = null,

    @SerializedName("totalChargeData")
    var totalChargeData: String? = null,

    @SerializedName("totalChargeCall")
    var totalChargeCall: String? = null,

    @SerializedName("totalChargeSms")
    var totalChargeSms: String? = null,

    @SerializedName("totalChargeVas")
    var totalChargeVas: String? = null
)
