/*
 * Wraps the Google map view produced by SupportMapFragment in a transparent frame layout so that
 * touches on the map can be reported to one optional listener. onCreateView builds the wrapper.
 * The wrapper's dispatchTouchEvent calls the listener on finger down and finger up, then hands
 * every event to the map unchanged.
 */
package com.mq.myvtg.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class GGMapFragment extends SupportMapFragment {
    /**
     * Map touch listener
     **/
    private OnTouchListener touchListener;

    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * Transparent wrapper around the map that reports touches before passing them on to the map
     */
    public class TouchInterceptLayout extends FrameLayout {
        public TouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Fires on both down and up, so a simple tap calls onTouch twice.
                    if (touchListener != null) {
                        touchListener.onTouch();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (touchListener != null) {
                        touchListener.onTouch();
                    }
                    break;
            }
            // Always forwarded, so the map still pans and zooms; the listener only observes.
            return super.dispatchTouchEvent(ev);
        }
    }

    public GGMapFragment setTouchListener(OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
        return this;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        TouchInterceptLayout touchInterceptLayout = new TouchInterceptLayout(getActivity());
        touchInterceptLayout.setBackgroundColor(Color.TRANSPARENT);
        touchInterceptLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return touchInterceptLayout;
    }
}
