// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Lets the user pick an image; the result comes back to the activity's onActivityResult. */
    public static void openGallery(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
