package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.MovieModel

/** One film with its stream. */
class MovieDetailResponse(

    @SerializedName("item")
    var item: MovieModel? = null

) : BaseResponse()
