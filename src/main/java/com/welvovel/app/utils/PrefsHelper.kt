package com.welvovel.app.utils

import android.content.Context
import com.welvovel.app.App

/**
 * The app's own flags (e.g. whether the optional update may be offered), kept apart from the
 * SPUtils store.
 */
object PrefsHelper {

    private const val NAME = "prefs_helper"

    private val preferences
        get() = App.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun read(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun write(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
