package com.welvovel.app.view.tabrelax.clip.model.home

import com.google.gson.annotations.SerializedName

/** A clip in a list: its id, name and cover image. */
class ClipModel {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("image")
    var image: String? = null
}
