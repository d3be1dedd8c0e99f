/*
 * Binds the movie list layout, whose root is itself the SwipeRefreshLayout, to typed references
 * for that refresh container, a status view and a RecyclerView. inflate delegates to bind, which
 * checks the two children by id and throws with the missing id's name if either is absent.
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

public final class FragmentMovieBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentMovieBinding(@NonNull SwipeRefreshLayout rootView,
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
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since the root is added to it after
     * inflation with attach kept false.
     */
    @NonNull
    public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovieBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the first absent view; the
        // status view is checked before the list, so a layout missing both reports the status
        // view.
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
            // The refresh container is the root itself, so no lookup or null check is needed; the
            // cast requires the layout's root element to be a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
            return new FragmentMovieBinding((SwipeRefreshLayout) rootView, multiStatusView, recyclerView,
                    swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
