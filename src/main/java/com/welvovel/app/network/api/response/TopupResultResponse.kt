package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * A top-up answer: the receiving account's [name] and, from the discount call, the discount rate
 * in [extraInfo]; after the e-wallet payment, the transaction id [gwtransid].
 */
data class TopupResultResponse(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("extraInfo")
    var extraInfo: String? = null,

    @SerializedName("gwtransid")
    var gwtransid: String? = null
)
