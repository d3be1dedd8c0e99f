/*
 * Gson model of a response carrying only a nullable number of turns.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

data class TurnsRuleResponse(

    @SerializedName("numberOfTurn")
    var numberOfTurn: Int? = null

) : BaseMoneyResponse()
