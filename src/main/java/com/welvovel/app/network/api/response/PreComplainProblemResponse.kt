package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.ComplainProblemModel

/**
 * The problem types a complaint can be filed under.
 */
class PreComplainProblemResponse(

    @SerializedName("listProblem")
    var listProblem: ArrayList<ComplainProblemModel>? = null

) : BaseResponse()
