package com.welvovel.app.network.api.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The server's unit prices of an infinity plan for its validity: per MB of data, per SMS and per
 * voice minute, and the discount rate (a fraction of the total).
 */
@Parcelize
data class PriceInfinityResponse(

    @SerializedName("priceData")
    var priceData: Double? = null,

    @SerializedName("priceSms")
    var priceSms: Double? = null,

    @SerializedName("priceVoice")
    var priceVoice: Double? = null,

    @SerializedName("discount")
    var discount: Double? = null

) : Parcelable
