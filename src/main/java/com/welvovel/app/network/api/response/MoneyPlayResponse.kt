/*
 * Gson model of a play result: a gift code, a turn count and a wheel position, each nullable.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

data class MoneyPlayResponse(

    @SerializedName("giftCode")
    var giftCode: String? = null,

    @SerializedName("numberOfTurn")
    var numberOfTurn: Int? = null,

    @SerializedName("positionOnWheel")
    var positionOnWheel: Int? = null,

    ) : BaseMoneyResponse()
