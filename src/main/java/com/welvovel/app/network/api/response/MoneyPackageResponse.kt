/*
 * Gson model of a response holding an optional list of money packages.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

data class MoneyPackageResponse(

    @SerializedName("packages")
    var packages: List<MoneyPackageModel>? = null

)
    : BaseMoneyResponse()
