package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * Where a song or music video plays: [urlStreaming] when [errorCode] is 200; another code means
 * the subscriber needs a music package first.
 */
class MusicStreamResponse(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("urlStreaming")
    var urlStreaming: String? = null,

    @SerializedName("errorCode")
    var errorCode: Int? = null

) : BaseResponse()
