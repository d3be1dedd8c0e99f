package com.welvovel.app.listener

import com.welvovel.app.model.TopupHistoryModel

interface TopupNavigator : Listener {

    /** The numbers topped up before, newest first; null when there are none. */
    fun updateItem(items: List<TopupHistoryModel>?)
}
