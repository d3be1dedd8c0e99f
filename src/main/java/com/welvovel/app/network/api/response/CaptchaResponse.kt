package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/** Payload of the captcha call: the picture to copy, a PNG in Base64. */
data class CaptchaResponse(

    @SerializedName("imgCaptcha")
    var imgCaptcha: String? = null
)
