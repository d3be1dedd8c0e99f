package com.welvovel.app.network.api.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The gift won in one play of the money wheel; `name` is its code ("SMS_100", "GOOD_LUCK", ...).
 */
@Parcelize
open class MoneyPlayHistoryReward(

    @SerializedName("name")
    var name: String? = null

) : Parcelable
