package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * A scratch card's status as the server describes it (text that may hold HTML line breaks).
 */
class ScatchCardResponse(

    @SerializedName("cardInfo")
    var cardInfo: String? = null

) : BaseResponse()
