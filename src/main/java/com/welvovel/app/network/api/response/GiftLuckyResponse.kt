package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.GiftLuckyModel

/**
 * A wheel answer whose payload is one [GiftLuckyModel] under "data" (turns, rule, a gift won).
 */
data class GiftLuckyResponse(

    @SerializedName("data")
    var data: GiftLuckyModel? = null
)
