/*
 * Holds typed references to the views of the fragment_account_history layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind. bind looks up btnBack, layoutActionBar,
 * multiStatusView, recycler_view and tvTitle under the root and stops with a NullPointerException
 * naming the first missing ID. Otherwise it hands the root and those five views to the private
 * constructor.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentAccountHistoryBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, so callers get the root typed as
     * LinearLayoutCompat rather than as a plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout layoutActionBar;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentAccountHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout layoutActionBar,
            @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutActionBar = layoutActionBar;
        this.multiStatusView = multiStatusView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, because inflating with true would return parent
        // instead of the layout root that bind needs; parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_account_history, parent, false);
        if (attachToParent) {
            // parent is Nullable, but passing null together with attachToParent true throws a
            // NullPointerException here, before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so after a break it still holds the resource of the view that was
        // not found.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layoutActionBar;
            ConstraintLayout layoutActionBar = rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }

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

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the view given to bind is not a LinearLayoutCompat.
            return new FragmentAccountHistoryBinding((LinearLayoutCompat) rootView, btnBack,
                    layoutActionBar, multiStatusView, recyclerView, tvTitle);
        }
        // For example, if tvTitle is absent, the message ends with the full package:type/entry
        // name of tvTitle as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
