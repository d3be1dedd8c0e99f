package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.NotifyModel

/**
 * Payload of the notification calls: one page of [items] (the list call; newest first) and the
 * subscriber's [unreadCount] (every notification call).
 */
data class ListNotificationResponse(

    @SerializedName("items")
    var items: List<NotifyModel>? = null,

    @SerializedName("unreadCount")
    var unreadCount: Int = 0
)
