package com.welvovel.app.view.tabrelax.clip.model.home

import com.google.gson.annotations.SerializedName

/** A list of clips ([content]), e.g. the clips related to the one on screen. */
class ClipCategoryDetailModel {

    @SerializedName("content")
    var content: ArrayList<ClipModel>? = null
}
