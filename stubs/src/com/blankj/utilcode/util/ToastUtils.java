// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(int resId) {
        Utils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show());
    }
}
