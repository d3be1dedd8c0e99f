/*
 * Gson model of a response carrying the rule text as a string.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

data class MoneyRuleResponse(

    @SerializedName("rule")
    var rule: String? = null,

    ) : BaseMoneyResponse()
