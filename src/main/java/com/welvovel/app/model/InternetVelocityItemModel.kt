package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One choice of the internet-velocity list: its number ([actionType]) and [title].
 */
class InternetVelocityItemModel(

    @SerializedName("actionType")
    var actionType: String? = null,

    @SerializedName("title")
    var title: String? = null
)
