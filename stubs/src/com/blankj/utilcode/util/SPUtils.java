// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonParseException;

/** Key-value settings on one SharedPreferences file; objects are stored as Gson JSON. */
public final class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences prefs;

    private SPUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Stores the object as JSON; null removes the key. */
    public void put(String key, Object value) {
        if (value == null) remove(key);
        else put(key, GsonUtils.toJson(value));
    }

    /** The object stored by put(String, Object), or null when absent or unreadable. */
    public <T> T get(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) return null;
        try {
            return GsonUtils.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** -1 when the key is absent. */
    public long getLong(String key) {
        return prefs.getLong(key, -1L);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
