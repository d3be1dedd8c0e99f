package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.QuestionGoloModel

/**
 * What the Golo server answers; each call fills its own fields: whether the number is registered
 * and how many questions it has left ([remain], on every answer), the next [question], and the
 * verdict on an answer ([isCorrect], the right answer's position [correctAnswer] 1..4, the
 * player's count of right answers [statistics]) and, for the results, the questions [answered].
 */
data class GoloResponse(

    @SerializedName("isRegistered")
    var isRegistered: Boolean = false,

    @SerializedName("remain")
    var remain: Int = 0,

    @SerializedName("question")
    var question: QuestionGoloModel? = null,

    @SerializedName("isCorrect")
    var isCorrect: Boolean = false,

    @SerializedName("correctAnswer")
    var correctAnswer: Int = 0,

    @SerializedName("statistics")
    var statistics: Int = 0,

    @SerializedName("answered")
    var answered: Int = 0
)
