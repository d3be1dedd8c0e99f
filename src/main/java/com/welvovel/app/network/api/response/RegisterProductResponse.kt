package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a package registration; `gwtransid` is the payment gateway's transaction id.
 */
class RegisterProductResponse(

    @SerializedName("gwtransid")
    var gwtransid: String? = null

) : BaseResponse()
