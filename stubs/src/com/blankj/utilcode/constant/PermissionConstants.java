// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.constant;

public final class PermissionConstants {
    /** A permission group name; PermissionUtils expands it to the group's permissions. */
    public static final String STORAGE = "android.permission-group.STORAGE";

    private PermissionConstants() {
    }
}
