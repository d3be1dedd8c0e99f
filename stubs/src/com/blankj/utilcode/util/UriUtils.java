// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /** The host of a URL without a leading "www.", e.g. "https://www.example.org/a" gives "example.org"; "" when there is none. */
    public static String getDomainName(String url) {
        if (url == null) return "";
        String host = Uri.parse(url).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
