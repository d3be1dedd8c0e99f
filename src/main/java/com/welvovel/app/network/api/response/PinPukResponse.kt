/*
 * Gson reads the SIM's codes from the "pinPUK" object into a PinPuk; pinPUK stays null when the
 * answer has no such object.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The PIN and PUK codes of the subscriber's SIM.
 */
class PinPukResponse(

    @SerializedName("pinPUK")
    var pinPUK: PinPuk? = null

) : BaseResponse() {

    /**
     * Two PIN and two PUK codes, kept as the server's text, each null when omitted.
     */
    class PinPuk(

        @SerializedName("pin1")
        var pin1: String? = null,

        @SerializedName("pin2")
        var pin2: String? = null,

        @SerializedName("puk1")
        var puk1: String? = null,

        @SerializedName("puk2")
        var puk2: String? = null
    )
}
