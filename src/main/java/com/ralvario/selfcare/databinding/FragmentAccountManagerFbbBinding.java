/*
 * Binds the fragment_account_manager_fbb layout: a ConstraintLayout root holding btnBack, a
 * FloatingActionButton, an action bar, a MultipleStatusView, a RecyclerView and tvTitle. inflate
 * delegates to bind, which checks each child ID in order and throws a NullPointerException naming
 * the first missing one; otherwise it builds the binding. The root is stored twice, as rootView
 * and as layoutRoot.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvario.selfcare.R;

public final class FragmentAccountManagerFbbBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ConstraintLayout layoutActionBar;

    /**
     * The same object as rootView: bind assigns it from a cast of the root, not from a lookup, so
     * layoutRoot and getRoot refer to one view.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentAccountManagerFbbBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull FloatingActionButton fab,
            @NonNull ConstraintLayout layoutActionBar, @NonNull ConstraintLayout layoutRoot,
            @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.fab = fab;
        this.layoutActionBar = layoutActionBar;
        this.layoutRoot = layoutRoot;
        this.multiStatusView = multiStatusView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountManagerFbbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountManagerFbbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of parent. Attaching is done on
        // request below, and a null parent with attachToParent true throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_account_manager_fbb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountManagerFbbBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves the missing view's ID for the
        // error message after the block.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.layoutActionBar;
            ConstraintLayout layoutActionBar = rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }

            // layoutRoot is the root itself, so it is cast rather than searched. If the root is
            // not a ConstraintLayout, this cast throws ClassCastException before multiStatusView
            // and the later IDs are checked.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.multiStatusView;
            MultipleStatusView multiStatusView = rootView.findViewById(id);
            if (multiStatusView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentAccountManagerFbbBinding((ConstraintLayout) rootView, btnBack, fab,
                    layoutActionBar, layoutRoot, multiStatusView, recyclerView, tvTitle);
        }
        // For example, a layout without fab makes the message end with the full resource name for
        // fab; btnBack was found and is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
