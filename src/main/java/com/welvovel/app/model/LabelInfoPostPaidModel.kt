package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the post-paid contract: a header ([type] 0) or a [title] with its [value].
 */
class LabelInfoPostPaidModel(

    @SerializedName("type")
    var type: Int = 1,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("value")
    var value: String? = null
)
