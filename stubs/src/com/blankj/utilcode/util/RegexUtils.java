// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.util.Patterns;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
