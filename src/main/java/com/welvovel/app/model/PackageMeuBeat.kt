package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * A package of the music service: its code, name, price and image, and whether the subscriber
 * has it ([isRegistered]).
 */
data class PackageMeuBeat(

    @SerializedName("packageCode")
    var packageCode: String? = null,

    @SerializedName("packageName")
    var packageName: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("isRegistered")
    var isRegistered: Boolean = false
)
