/*
 * Binds the music list layout, which has a SwipeRefreshLayout as its root, to typed references for
 * that container, a MultipleStatusView and a RecyclerView. Inflation always ends in bind, which
 * finds the two children by id and throws with the missing id's name when one is absent.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentMusicBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the root itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentMusicBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.multiStatusView = multiStatusView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView below is called on
     * it.
     */
    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned just before each lookup survives a break, so the error names exactly the
        // view that failed; a layout without the status view fails on the first check and never
        // reaches the list lookup.
        missingId: {
            id = R.id.multi_status_view;
            MultipleStatusView multiStatusView = (MultipleStatusView) rootView.findViewById(id);
            if (multiStatusView == null) {
                break missingId;
            }
            id = com.google.android.libraries.maps.R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // No id lookup: the root is reused, and the cast requires it to be a
            // SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
            return new FragmentMusicBinding((SwipeRefreshLayout) rootView, multiStatusView, recyclerView,
                    swipeRefresh);
        }
        // Reached only through a break; the resource name of the remembered id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
