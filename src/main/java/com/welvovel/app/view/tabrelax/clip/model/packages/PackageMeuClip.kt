package com.welvovel.app.view.tabrelax.clip.model.packages

import com.google.gson.annotations.SerializedName

/**
 * A package of the clip service: its code, name, price and image, and whether the subscriber has
 * it ([isRegistered]).
 */
class PackageMeuClip {

    @SerializedName("packageCode")
    var packageCode: String? = null

    @SerializedName("packageName")
    var packageName: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("isRegistered")
    var isRegistered: Boolean = false
}
