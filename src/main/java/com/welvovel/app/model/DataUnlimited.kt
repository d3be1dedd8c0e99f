package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * An unlimited data package the subscriber can buy with the main balance: its [code], name,
 * price (as text, with the currency), short description and icon path.
 */
class DataUnlimited(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("serviceName")
    var serviceName: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("shortDesc")
    var shortDesc: String? = null,

    @SerializedName("iconLink")
    var iconLink: String? = null
)
