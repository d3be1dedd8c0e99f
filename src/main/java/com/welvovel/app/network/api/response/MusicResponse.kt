package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.MusicModel

/** The music page: its banners and its lists. */
class MusicResponse(

    @SerializedName("banners")
    var banners: ArrayList<BannerModel>? = null,

    @SerializedName("albums")
    var albums: ArrayList<MusicModel>? = null,

    @SerializedName("singers")
    var singers: ArrayList<MusicModel>? = null,

    @SerializedName("topHits")
    var topHits: ArrayList<MusicModel>? = null,

    @SerializedName("videos")
    var videos: ArrayList<MusicModel>? = null,

    @SerializedName("topics")
    var topics: ArrayList<MusicModel>? = null

) : BaseResponse()
