package com.welvovel.app.view.tabrelax.clip.model.detail

import com.welvovel.app.view.tabrelax.clip.model.home.ClipCategoryDetailModel

/** The clip on screen: its details, its stream and the clips related to it. */
class CurrentClipModel {

    var detail: ClipDetailModel? = null

    var streams: ClipStreamModel? = null

    var relateds: ClipCategoryDetailModel? = null
}
