package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope every server answer shares: a result code with its message and description, and
 * the raw JSON body in [original], from which callers parse the call's own payload. Each flag
 * and [original] are read both as properties and as functions (`isSuccess()`, `getOriginal()`).
 */
open class BaseResponse {

    @SerializedName("code")
    var code: Int = -1

    @SerializedName("message")
    var message: String? = null

    @SerializedName("description")
    var description: String? = null

    /** The body text as received; set by the converter, never part of the JSON. */
    @Transient
    var original: String? = null

    @JvmName("originalOf")
    fun getOriginal(): String? = original

    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    @JvmName("successOf")
    fun isSuccess(): Boolean = isSuccess

    val isInvalidToken: Boolean
        get() = code == CODE_INVALID_TOKEN

    @JvmName("invalidTokenOf")
    fun isInvalidToken(): Boolean = isInvalidToken

    /** This build is too old for the server. */
    val isForceUpdate: Boolean
        get() = code == CODE_FORCE_UPDATE

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_INVALID_TOKEN = 401
        const val CODE_FORCE_UPDATE = 426
    }
}
