/*
 * Gson base for responses that carry a result code and message.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

open class BaseMoneyResponse(

    @SerializedName("responseCode")
    var responseCode: String? = "",

    @SerializedName("responseMessage")
    var responseMessage: String? = ""
) {
    /**
     * A null code or any code other than "0" means failure.
     */
    val isSuccess: Boolean
        get() = responseCode == "0"
}
