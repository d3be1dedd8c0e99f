package com.welvovel.app.listener

/**
 * Marker for anything a view model reports to: every screen (BaseFragment) is one, and the
 * navigators below extend it.
 */
interface Listener
