package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A package the subscriber can buy: its code, name, price and descriptions (`shortDesc` may be
 * HTML), its icon path, and whether it is a VAS content-provider package (`isVasCp == 1`).
 */
@Parcelize
data class ProductModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("serviceCode")
    var serviceCode: String? = null,

    @SerializedName("serviceName")
    var serviceName: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("shortDesc")
    var shortDesc: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("iconLink")
    var iconLink: String? = null,

    @SerializedName("isVasCp")
    var isVasCp: Int = 0

) : Parcelable
