package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * A problem type a complaint can be filed under.
 */
data class ComplainProblemModel(

    @SerializedName("problemId")
    var problemId: Int? = null,

    @SerializedName("problemName")
    var problemName: String? = null
)
