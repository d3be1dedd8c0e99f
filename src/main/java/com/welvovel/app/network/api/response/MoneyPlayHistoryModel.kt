/*
 * Gson-mapped record of one play reward: id, gift and reward time.
 */
package com.welvovel.app.network.api.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from these constructor properties.
 */
@Parcelize
open class MoneyPlayHistoryModel(

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("rewardGift")
    var rewardGift: MoneyPlayHistoryReward? = null,

    @SerializedName("rewardTime")
    var rewardTime: String? = ""

) : Parcelable
