package com.welvovel.app.listener

/**
 * Handed to the rows of the music package list; the tree names no callback on it.
 */
interface ItemOnClick : Listener
