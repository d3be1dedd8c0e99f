/*
 * Binds a layout with a ConstraintLayout root and an action bar that holds a back button and a
 * title text, giving callers typed references to those three children. Both inflate methods end in
 * bind, which resolves the children in the order back button, action bar, title and throws naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentMovitelEnterpriseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout layoutActionBar;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; instances come only from bind, after every argument has passed its null check.
     */
    private FragmentMovitelEnterpriseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout layoutActionBar,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutActionBar = layoutActionBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must add getRoot to a
     * container.
     */
    @NonNull
    public static FragmentMovitelEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovitelEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that bind receives the inflated root, not the parent; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_movitel_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMovitelEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the last id tried, which is the missing one; a layout lacking
        // only tv_title fails after the first two lookups succeed, and the message ends with that
        // name.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.layout_action_bar;
            ConstraintLayout layoutActionBar = (ConstraintLayout) rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FragmentMovitelEnterpriseBinding((ConstraintLayout) rootView, btnBack, layoutActionBar,
                    tvTitle);
        }
        // Converts the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
