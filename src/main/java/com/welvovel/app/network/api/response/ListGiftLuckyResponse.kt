package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.GiftLuckyModel

/**
 * The lucky wheel's history: the gifts won, newest first, under "data".
 */
data class ListGiftLuckyResponse(

    @SerializedName("data")
    var data: ArrayList<GiftLuckyModel>? = null
)
