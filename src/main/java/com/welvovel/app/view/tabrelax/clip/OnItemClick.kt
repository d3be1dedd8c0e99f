package com.welvovel.app.view.tabrelax.clip

/** A tap on a clip of a list: its [id] and cover [image]. */
interface OnItemClick {

    fun onItemClick(id: String, image: String)
}
