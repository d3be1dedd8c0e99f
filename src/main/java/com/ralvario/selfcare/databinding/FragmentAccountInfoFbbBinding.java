/*
 * Binds the fragment_account_info_fbb layout, whose root is a ConstraintLayout, to seventeen typed
 * child views. Among them are a NestedScrollView, a ProgressBar, a RecyclerView, a
 * RoundRelativeLayout and nine AppCompatTextViews. inflate builds the tree and calls bind, which
 * finds each view by ID in a fixed order and throws a NullPointerException naming the first
 * missing one. Otherwise bind passes the root and the views to the private constructor.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.welvovel.widgets.roundview.RoundRelativeLayout;
import com.ralvario.selfcare.R;

public final class FragmentAccountInfoFbbBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout; it is the view passed to bind, cast,
     * not a child found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView labelCustomerInformation;

    @NonNull
    public final ConstraintLayout layoutActionBar;

    @NonNull
    public final RoundRelativeLayout layoutDetail;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvContactNumber;

    @NonNull
    public final AppCompatTextView tvDebitAge;

    @NonNull
    public final AppCompatTextView tvHotCharge;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvServiceType;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Several parameters share a type: two ConstraintLayouts besides the root and nine
     * AppCompatTextViews. Only the argument order in bind keeps each field on its own view.
     */
    private FragmentAccountInfoFbbBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatTextView labelCustomerInformation,
            @NonNull ConstraintLayout layoutActionBar, @NonNull RoundRelativeLayout layoutDetail,
            @NonNull ConstraintLayout layoutInfo, @NonNull MultipleStatusView multiStatusView,
            @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvContactNumber, @NonNull AppCompatTextView tvDebitAge,
            @NonNull AppCompatTextView tvHotCharge, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvServiceType, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.labelCustomerInformation = labelCustomerInformation;
        this.layoutActionBar = layoutActionBar;
        this.layoutDetail = layoutDetail;
        this.layoutInfo = layoutInfo;
        this.multiStatusView = multiStatusView;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvContactNumber = tvContactNumber;
        this.tvDebitAge = tvDebitAge;
        this.tvHotCharge = tvHotCharge;
        this.tvName = tvName;
        this.tvServiceType = tvServiceType;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container and the root is not attached.
     */
    @NonNull
    public static FragmentAccountInfoFbbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountInfoFbbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so that inflate returns the layout root rather than parent; attaching,
        // when requested, is done on the next line.
        View root = inflater.inflate(R.layout.fragment_account_info_fbb, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountInfoFbbBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the ID of the view that was
        // not found. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // The layout ID label_customer_information differs in form from its field name, as do
            // layout_info, progress_loading and recycler_view below. These references must follow
            // any rename in the layout.
            id = R.id.label_customer_information;
            AppCompatTextView labelCustomerInformation = rootView.findViewById(id);
            if (labelCustomerInformation == null) {
                break missingId;
            }

            id = R.id.layoutActionBar;
            ConstraintLayout layoutActionBar = rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            // If the view with this ID is not a RoundRelativeLayout, the typed assignment throws
            // ClassCastException instead of taking the missing-view path.
            RoundRelativeLayout layoutDetail = rootView.findViewById(id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.layout_info;
            ConstraintLayout layoutInfo = rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.multiStatusView;
            MultipleStatusView multiStatusView = rootView.findViewById(id);
            if (multiStatusView == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            // progressLoading and multiStatusView are both required; a layout lacking either one
            // fails in bind rather than yielding a binding with a null field.
            ProgressBar progressLoading = rootView.findViewById(id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvContactNumber;
            AppCompatTextView tvContactNumber = rootView.findViewById(id);
            if (tvContactNumber == null) {
                break missingId;
            }

            id = R.id.tvDebitAge;
            AppCompatTextView tvDebitAge = rootView.findViewById(id);
            if (tvDebitAge == null) {
                break missingId;
            }

            id = R.id.tvHotCharge;
            AppCompatTextView tvHotCharge = rootView.findViewById(id);
            if (tvHotCharge == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvServiceType;
            AppCompatTextView tvServiceType = rootView.findViewById(id);
            if (tvServiceType == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all seventeen lookups succeed; the root cast throws
            // ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new FragmentAccountInfoFbbBinding((ConstraintLayout) rootView, btnBack,
                    labelCustomerInformation, layoutActionBar, layoutDetail, layoutInfo,
                    multiStatusView, progressLoading, recyclerView, scrollView, tvAddress,
                    tvContactNumber, tvDebitAge, tvHotCharge, tvName, tvServiceType, tvStatus,
                    tvTitle);
        }
        // For example, if tvHotCharge is absent, the message is the fixed prefix followed by the
        // full package:type/entry name of tvHotCharge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
