package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.QuestionChangeSim

/**
 * The security questions of the SIM-change form.
 */
class PreChangeSimResponse(

    @SerializedName("listQuestion")
    var listQuestion: List<QuestionChangeSim>? = null

) : BaseResponse()
