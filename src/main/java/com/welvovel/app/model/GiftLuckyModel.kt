package com.welvovel.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What the lucky wheel's server answers: the turns left ([numOfTurn]), the rule text ([rule]), a
 * gift won ([giftCode], the wheel's code, with its message [giftMsg]) and, in the history, when it
 * was won ([playTime], "dd-MM-yyyy HH:mm:ss"). Each answer fills only its own fields.
 */
@Parcelize
data class GiftLuckyModel(

    @SerializedName("numOfTurn")
    var numOfTurn: Int? = null,

    @SerializedName("rule")
    var rule: String? = null,

    @SerializedName("giftCode")
    var giftCode: String? = null,

    @SerializedName("giftMsg")
    var giftMsg: String? = null,

    @SerializedName("playTime")
    var playTime: String? = null

) : Parcelable
