package com.welvovel.app.view.tabrelax.clip.model.detail

import com.google.gson.annotations.SerializedName

/** A clip's details: its name, views, likes and the channel ([owner]) that posted it. */
class ClipDetailModel {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("play_times")
    var play_times: String? = null

    @SerializedName("likeCount")
    var likeCount: Int? = null

    @SerializedName("dislikeCount")
    var dislikeCount: Int? = null

    @SerializedName("owner")
    var owner: ClipOwnerModel? = null
}

/** The channel that posted a clip: its avatar, name and number of followers. */
class ClipOwnerModel {

    @SerializedName("avatarImage")
    var avatarImage: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("followCount")
    var followCount: Int? = null
}
