package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One notification of the subscriber, as the notification list returns it: [deepLink] is the
 * link a tap opens, [publishedTime] an ISO date, [read] whether the subscriber has opened it.
 */
data class NotifyModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("imageLink")
    var imageLink: String? = null,

    @SerializedName("deepLink")
    var deepLink: String? = null,

    @SerializedName("publishedTime")
    var publishedTime: String? = null,

    @SerializedName("read")
    var read: Boolean? = false
)
