/*
 * Gson-mapped, parcelable record of one purchase: an id, the bought package and the purchase time
 * as a string.
 */
package com.welvovel.app.network.api.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class MoneyPurchaseHistoryModel(
    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("pkg")
    var pkg: MoneyPurchaseHistoryPackage? = null,

    @SerializedName("purchaseTime")
    var purchaseTime: String? = ""
) : Parcelable
