/*
 * Gson fills this holder from the form's answer. Any of the three lists may be missing and then
 * stays null. Each entry pairs a nullable code or number with a non-null name that defaults to an
 * empty string.
 */
package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * The choices of the scratch-card recovery form: card face values, store locations and reasons.
 */
data class RecoverCard(

    @SerializedName("listAmount")
    var listAmount: ArrayList<CardValue>? = null,

    @SerializedName("listLocations")
    var listLocations: ArrayList<Location>? = null,

    @SerializedName("listReasons")
    var listReasons: ArrayList<Reason>? = null

) {
    /**
     * One card face value, as a number, with its name.
     */
    data class CardValue(
        @SerializedName("cardValue")
        var cardValue: Int? = null,

        @SerializedName("cardName")
        var cardName: String = ""
    )

    data class Location(
        @SerializedName("locationCode")
        var locationCode: String? = null,

        @SerializedName("locationName")
        var locationName: String = ""
    )

    data class Reason(
        @SerializedName("reasonCode")
        var reasonCode: String? = null,

        @SerializedName("reasonName")
        var reasonName: String = ""
    )
}
