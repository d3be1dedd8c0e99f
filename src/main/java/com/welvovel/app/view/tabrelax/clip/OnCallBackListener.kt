package com.welvovel.app.view.tabrelax.clip

import com.welvovel.app.listener.Listener

/** Where a clip view model hands its answers: a [key] naming the request and its JSON [data]. */
interface OnCallBackListener : Listener {

    fun onCallBack(key: String, data: Any)
}
