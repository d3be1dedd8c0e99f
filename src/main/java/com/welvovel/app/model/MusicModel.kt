package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the music lists: an album, a singer, a song, a music video, a topic or a piece of
 * news. [singer] is the artist of an album, song or video; [description] the text of news.
 */
data class MusicModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("singer")
    var singer: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("description")
    var description: String? = null
)
