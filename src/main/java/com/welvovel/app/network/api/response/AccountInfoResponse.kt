package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * Payload of the account-info call (parsed from `BaseResponse.original`): the subscriber's name
 * and main balance as text.
 */
data class AccountInfoResponse(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("main")
    var main: String? = null,

    /** The data left, in MB. */
    @SerializedName("dataMb")
    var dataMb: Long? = null
)
