package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One line of an account list: a header ([type] 0) or a line ([type] 1) whose [title] may hold
 * HTML. [level] and [value] travel with it and are not shown.
 */
class LabelInfoModel(

    @SerializedName("type")
    var type: Int = 1,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("value")
    var value: String? = null
)
