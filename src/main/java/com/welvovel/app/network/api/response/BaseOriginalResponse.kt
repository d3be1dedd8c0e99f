package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope fields read from a payload parsed on its own (a call's typed answer, or
 * `BaseResponse.original` parsed again).
 */
open class BaseOriginalResponse(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    var message: String? = null

) {
    val isSuccess: Boolean
        get() = code == BaseResponse.CODE_SUCCESS

    val isInvalidToken: Boolean
        get() = code == BaseResponse.CODE_INVALID_TOKEN
}
