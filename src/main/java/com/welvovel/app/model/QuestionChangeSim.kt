package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * A security question of the SIM-change form; `answer` is filled in by the subscriber and the
 * whole list is sent back as JSON.
 */
data class QuestionChangeSim(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("answer")
    var answer: String? = null
)
