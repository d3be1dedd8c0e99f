package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A store of the operator: its code, address, phone, opening hours and position, with the
 * distance from the point the list was asked for, as the server words it.
 */
@Parcelize
data class ShopModel(

    @SerializedName("shopCode")
    var shopCode: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("openTime")
    var openTime: String? = null,

    @SerializedName("latitude_2")
    var latitude_2: Double = 0.0,

    @SerializedName("longitude_2")
    var longitude_2: Double = 0.0,

    @SerializedName("distanceString")
    var distanceString: String? = null

) : Parcelable {

    @JvmName("distanceStringOf")
    fun getDistanceString(): String? = distanceString
}
