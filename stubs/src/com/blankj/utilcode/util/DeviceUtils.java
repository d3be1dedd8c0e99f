// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceUtils {
    private static final String KEY_UDID = "KEY_UDID";

    private DeviceUtils() {
    }

    /** A random id made on first use and kept in the app's preferences, so it stays the same per install. */
    public static synchronized String getUniqueDeviceId() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences("utilcode_device", Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UDID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UDID, id).apply();
        }
        return id;
    }
}
