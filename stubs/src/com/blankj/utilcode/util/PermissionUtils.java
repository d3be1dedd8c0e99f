// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Asks for runtime permissions through the activity on top; group names are expanded to their permissions. */
public final class PermissionUtils {
    private static int nextKey;
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissionsOrGroups) {
        return new PermissionUtils(expand(permissionsOrGroups));
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls back at once when everything is granted; otherwise after the user answers the system dialog. */
    public void request() {
        if (isGranted(permissions)) {
            if (callback != null) callback.onGranted();
            return;
        }
        Activity top = Utils.getTopActivity();
        // Unlike the library, which asks through a transparent activity of its own, this stub asks
        // through the activity on top. If that activity is missing or is not a ComponentActivity,
        // it reports onDenied at once and shows no dialog.
        if (!(top instanceof ComponentActivity)) {
            if (callback != null) callback.onDenied();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) top).getActivityResultRegistry().register(
                "PermissionUtils#" + (nextKey++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (callback == null) return;
                    if (isGranted(permissions)) callback.onGranted();
                    else callback.onDenied();
                });
        launcher[0].launch(permissions);
    }

    private static String[] expand(String[] names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (Manifest.permission_group.STORAGE.equals(name)) {
                out.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else if (Manifest.permission_group.CAMERA.equals(name)) {
                out.add(Manifest.permission.CAMERA);
            } else {
                out.add(name);
            }
        }
        return out.toArray(new String[0]);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
