// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
