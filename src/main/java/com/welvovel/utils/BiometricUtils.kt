package com.welvovel.utils

import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.Utils

/** What kind of biometric sensor the device has. */
object BiometricUtils {

    /** True when the device has face authentication hardware (so the app says "Face ID"). */
    @JvmStatic
    fun hasFeatureFaceId(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
}
