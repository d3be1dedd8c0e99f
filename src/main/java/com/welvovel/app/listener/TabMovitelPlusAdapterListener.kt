package com.welvovel.app.listener

/**
 * Handed to the function list of the Movitel Plus tab; the tree names no callback on it.
 */
interface TabMovitelPlusAdapterListener : Listener
