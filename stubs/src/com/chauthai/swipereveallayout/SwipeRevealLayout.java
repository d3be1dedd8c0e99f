// Stand-in for the not-served SwipeRevealLayout library (com.chauthai.swipereveallayout): only the members this app calls.
package com.chauthai.swipereveallayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first is the secondary view (e.g. a delete button, aligned at the right end), the second the
 * main view on top of it. Dragging the main view to the left reveals the secondary one; it snaps open or closed.
 */
public class SwipeRevealLayout extends FrameLayout {
    interface OnStateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final int touchSlop;
    private boolean lockDrag;
    private boolean open;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    OnStateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    /** Shows the state at once; notify tells the helper about a change the user made. */
    void setOpen(boolean open, boolean notify) {
        this.open = open;
        View main = mainView();
        if (main != null) main.setTranslationX(open ? -revealWidth() : 0f);
        if (notify && stateListener != null) stateListener.onStateChanged(this, open);
    }

    boolean isOpened() {
        return open;
    }

    private View mainView() {
        return getChildCount() < 2 ? null : getChildAt(1);
    }

    private float revealWidth() {
        return getChildCount() < 2 ? 0f : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View secondary = getChildAt(0);
            int width = secondary.getMeasuredWidth();
            secondary.layout(right - left - width, secondary.getTop(), right - left, secondary.getBottom());
            getChildAt(1).setTranslationX(open ? -width : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canDrag()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startTranslation = mainView().getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) return super.onTouchEvent(event);
        View main = mainView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(-revealWidth(), Math.min(0f, startTranslation + event.getX() - downX));
                main.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // On release, the state is chosen only by how far the main view was dragged. For
                // example, with a 120 px secondary view, a 70 px drag opens and a 50 px drag
                // closes. The library's version also weighs fling speed and slides into place,
                // while setOpen here jumps at once.
                setOpen(-main.getTranslationX() > revealWidth() / 2, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canDrag() {
        return !lockDrag && isEnabled() && mainView() != null;
    }
}
