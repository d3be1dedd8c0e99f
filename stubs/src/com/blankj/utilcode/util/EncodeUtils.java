// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.text.Html;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    /** HTML text (entities and tags) as styled text; null or empty gives "". */
    public static CharSequence htmlDecode(String input) {
        if (input == null || input.isEmpty()) return "";
        return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    }
}
