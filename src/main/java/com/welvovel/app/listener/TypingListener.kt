package com.welvovel.app.listener

/**
 * The answer typed into row [position] of a question list.
 */
interface TypingListener {

    fun typing(position: Int, data: String)
}
