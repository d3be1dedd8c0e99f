package com.welvovel.app.view.tabrelax.clip.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Where a clip plays: [urlStreaming] (HLS) when [errorCode] is 200; another code means the
 * subscriber needs a clip package first.
 */
class ClipStreamModel {

    @SerializedName("urlStreaming")
    var urlStreaming: String? = null

    @SerializedName("errorCode")
    var errorCode: Int? = null
}
