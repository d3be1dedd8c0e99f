// Stand-in for the not-served GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

/** Turns the activity between portrait and landscape when asked; it does not follow the sensor. */
public class OrientationUtils {
    private final Activity activity;
    private boolean rotateWithSystem = true;
    private boolean onlyRotateLand;
    private int isLand;
    private int screenType;

    public OrientationUtils(Activity activity, NormalGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) { this.rotateWithSystem = rotateWithSystem; }
    public boolean isOnlyRotateLand() { return onlyRotateLand; }
    public void setOnlyRotateLand(boolean onlyRotateLand) { this.onlyRotateLand = onlyRotateLand; }
    public int getIsLand() { return isLand; }
    public void setIsLand(int isLand) { this.isLand = isLand; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }

    /** Portrait (isLand 0) turns to landscape (isLand 1) and back. */
    public void resolveByClick() {
        if (activity == null) return;
        if (isLand == 0) {
            isLand = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            isLand = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** No orientation listener is registered, so there is nothing to release. */
    public void releaseListener() {
    }
}
