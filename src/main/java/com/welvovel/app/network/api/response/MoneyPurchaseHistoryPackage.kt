/*
 * Gson-mapped, parcelable package details nested in MoneyPurchaseHistoryModel, with id, code, fee,
 * turn and isEmola values.
 */
package com.welvovel.app.network.api.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to 0 or an empty string.
 */
@Parcelize
open class MoneyPurchaseHistoryPackage(
    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("fee")
    var fee: Int? = 0,

    @SerializedName("turn")
    var turn: Int? = 0,

    @SerializedName("isEmola")
    var isEmola: Int? = 0

) : Parcelable
