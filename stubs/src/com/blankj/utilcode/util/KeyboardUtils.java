// Stand-in for the not-served AndroidUtilCode library (com.blankj.utilcode): only the members this app calls.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard whenever the view is touched; the touch still goes on to the view. */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardWhenTouch(View view, Activity activity) {
        if (view == null) return;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View focused = activity == null ? null : activity.getCurrentFocus();
                hideSoftInput(focused != null ? focused : v);
            }
            return false;
        });
    }
}
