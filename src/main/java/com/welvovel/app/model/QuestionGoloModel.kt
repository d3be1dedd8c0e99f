package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One Golo question: its id and code, the question text ([content]) and up to four answers (an
 * empty one is not shown). [answerCorrect] stays null: the server keeps the right answer and
 * tells it only after the answer is sent.
 */
data class QuestionGoloModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("questionCode")
    var questionCode: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("answerCorrect")
    var answerCorrect: String? = null,

    @SerializedName("answer1")
    var answer1: String? = null,

    @SerializedName("answer2")
    var answer2: String? = null,

    @SerializedName("answer3")
    var answer3: String? = null,

    @SerializedName("answer4")
    var answer4: String? = null
)
