package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a banner pager: its [image], and the link ([deepLink], `mz://...` or a web page)
 * a tap on it opens.
 */
data class BannerModel(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("deepLink")
    var deepLink: String? = null
)
