package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.FAQModel

/** Payload of the FAQ call: the questions with their answers. */
data class ListFAQResponse(

    @SerializedName("items")
    var items: List<FAQModel>? = null
)
