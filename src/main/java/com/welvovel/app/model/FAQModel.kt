package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/** One question of the FAQ with its answer, as the server lists them. */
data class FAQModel(

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("answer")
    var answer: String? = null
)
