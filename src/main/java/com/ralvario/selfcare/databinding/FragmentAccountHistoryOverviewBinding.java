/*
 * Binds the fragment_account_history_overview layout, a LinearLayoutCompat root holding an action
 * bar, a MultipleStatusView, seven image views including btnBack, five RelativeLayout rows and
 * thirteen text views. The two inflate overloads funnel into bind. bind resolves all twenty-seven
 * child views by ID in a fixed order and passes them, with the root, to the private constructor,
 * which only stores them. If any lookup returns null, bind stops at that point and throws a
 * NullPointerException naming that ID, so later views are never checked.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentAccountHistoryOverviewBinding implements ViewBinding {
    /**
     * The only view not looked up by ID: bind casts the view it was given, and getRoot returns it
     * typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView imvCall;

    @NonNull
    public final AppCompatImageView imvData;

    @NonNull
    public final AppCompatImageView imvImage;

    @NonNull
    public final AppCompatImageView imvSMS;

    @NonNull
    public final AppCompatImageView imvService;

    @NonNull
    public final AppCompatImageView imvVas;

    @NonNull
    public final ConstraintLayout layoutActionBar;

    @NonNull
    public final RelativeLayout layoutCall;

    @NonNull
    public final RelativeLayout layoutData;

    @NonNull
    public final RelativeLayout layoutOther;

    @NonNull
    public final RelativeLayout layoutService;

    @NonNull
    public final RelativeLayout layoutSms;

    @NonNull
    public final MultipleStatusView multiStatusView;

    @NonNull
    public final AppCompatTextView tvCall;

    @NonNull
    public final AppCompatTextView tvCallFee;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvDataFee;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvFeeAll;

    @NonNull
    public final AppCompatTextView tvSMS;

    @NonNull
    public final AppCompatTextView tvSMSFee;

    @NonNull
    public final AppCompatTextView tvService;

    @NonNull
    public final AppCompatTextView tvServiceFee;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVas;

    @NonNull
    public final AppCompatTextView tvVasFee;

    /**
     * Arguments are positional and many share a type, so the argument list in bind must keep this
     * exact order. Swapping two AppCompatTextView arguments still compiles but binds each field to
     * the other's view.
     */
    private FragmentAccountHistoryOverviewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imvCall,
            @NonNull AppCompatImageView imvData, @NonNull AppCompatImageView imvImage,
            @NonNull AppCompatImageView imvSMS, @NonNull AppCompatImageView imvService,
            @NonNull AppCompatImageView imvVas, @NonNull ConstraintLayout layoutActionBar,
            @NonNull RelativeLayout layoutCall, @NonNull RelativeLayout layoutData,
            @NonNull RelativeLayout layoutOther, @NonNull RelativeLayout layoutService,
            @NonNull RelativeLayout layoutSms, @NonNull MultipleStatusView multiStatusView,
            @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvCallFee,
            @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDataFee,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFeeAll,
            @NonNull AppCompatTextView tvSMS, @NonNull AppCompatTextView tvSMSFee,
            @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvServiceFee,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVas,
            @NonNull AppCompatTextView tvVasFee) {
        // The constructor only assigns; it neither checks for null nor touches the views, so all
        // validation lives in bind.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imvCall = imvCall;
        this.imvData = imvData;
        this.imvImage = imvImage;
        this.imvSMS = imvSMS;
        this.imvService = imvService;
        this.imvVas = imvVas;
        this.layoutActionBar = layoutActionBar;
        this.layoutCall = layoutCall;
        this.layoutData = layoutData;
        this.layoutOther = layoutOther;
        this.layoutService = layoutService;
        this.layoutSms = layoutSms;
        this.multiStatusView = multiStatusView;
        this.tvCall = tvCall;
        this.tvCallFee = tvCallFee;
        this.tvData = tvData;
        this.tvDataFee = tvDataFee;
        this.tvDate = tvDate;
        this.tvFeeAll = tvFeeAll;
        this.tvSMS = tvSMS;
        this.tvSMSFee = tvSMSFee;
        this.tvService = tvService;
        this.tvServiceFee = tvServiceFee;
        this.tvTitle = tvTitle;
        this.tvVas = tvVas;
        this.tvVasFee = tvVasFee;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not resolved against any container and the root
     * is not attached; the caller must add it.
     */
    @NonNull
    public static FragmentAccountHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true keeps the inflater from returning parent
        // instead of the inflated layout root, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_account_history_overview, parent, false);
        if (attachToParent) {
            // With a null parent and attachToParent true, this line throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountHistoryOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its resource ID in id and then breaks out of this block on
        // null, so the code after the block always knows which ID failed.
        missingId: {
            id = R.id.btnBack;
            // findViewById searches the root and its descendants and returns the first match.
            // Assigning the result to a typed local casts it, so a view with this ID but another
            // class throws ClassCastException instead of being treated as missing.
            AppCompatImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // The image views are checked in field order; a layout missing both imvData and
            // imvVas, for example, reports only imvData.
            id = R.id.imvCall;
            AppCompatImageView imvCall = rootView.findViewById(id);
            if (imvCall == null) {
                break missingId;
            }

            id = R.id.imvData;
            AppCompatImageView imvData = rootView.findViewById(id);
            if (imvData == null) {
                break missingId;
            }

            id = R.id.imvImage;
            AppCompatImageView imvImage = rootView.findViewById(id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.imvSMS;
            AppCompatImageView imvSMS = rootView.findViewById(id);
            if (imvSMS == null) {
                break missingId;
            }

            id = R.id.imvService;
            AppCompatImageView imvService = rootView.findViewById(id);
            if (imvService == null) {
                break missingId;
            }

            id = R.id.imvVas;
            AppCompatImageView imvVas = rootView.findViewById(id);
            if (imvVas == null) {
                break missingId;
            }

            id = R.id.layoutActionBar;
            ConstraintLayout layoutActionBar = rootView.findViewById(id);
            if (layoutActionBar == null) {
                break missingId;
            }

            id = R.id.layoutCall;
            RelativeLayout layoutCall = rootView.findViewById(id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layoutData;
            RelativeLayout layoutData = rootView.findViewById(id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutOther;
            RelativeLayout layoutOther = rootView.findViewById(id);
            if (layoutOther == null) {
                break missingId;
            }

            // The resource ID here is layout_service while the field is layoutService, so renaming
            // the ID in the layout means changing this reference as well.
            id = R.id.layout_service;
            RelativeLayout layoutService = rootView.findViewById(id);
            if (layoutService == null) {
                break missingId;
            }

            id = R.id.layoutSms;
            RelativeLayout layoutSms = rootView.findViewById(id);
            if (layoutSms == null) {
                break missingId;
            }

            id = R.id.multiStatusView;
            MultipleStatusView multiStatusView = rootView.findViewById(id);
            if (multiStatusView == null) {
                break missingId;
            }

            // The thirteen text views are checked in the same order as their constructor
            // parameters, which is the order a missing one is detected in.
            id = R.id.tvCall;
            AppCompatTextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCallFee;
            AppCompatTextView tvCallFee = rootView.findViewById(id);
            if (tvCallFee == null) {
                break missingId;
            }

            id = R.id.tvData;
            AppCompatTextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvDataFee;
            AppCompatTextView tvDataFee = rootView.findViewById(id);
            if (tvDataFee == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFeeAll;
            AppCompatTextView tvFeeAll = rootView.findViewById(id);
            if (tvFeeAll == null) {
                break missingId;
            }

            id = R.id.tvSMS;
            AppCompatTextView tvSMS = rootView.findViewById(id);
            if (tvSMS == null) {
                break missingId;
            }

            id = R.id.tvSMSFee;
            AppCompatTextView tvSMSFee = rootView.findViewById(id);
            if (tvSMSFee == null) {
                break missingId;
            }

            id = R.id.tvService;
            AppCompatTextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tvServiceFee;
            AppCompatTextView tvServiceFee = rootView.findViewById(id);
            if (tvServiceFee == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVas;
            AppCompatTextView tvVas = rootView.findViewById(id);
            if (tvVas == null) {
                break missingId;
            }

            id = R.id.tvVasFee;
            AppCompatTextView tvVasFee = rootView.findViewById(id);
            if (tvVasFee == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed. The root cast comes last, so a
            // root that is not a LinearLayoutCompat throws ClassCastException only after every
            // child was found.
            return new FragmentAccountHistoryOverviewBinding((LinearLayoutCompat) rootView, btnBack,
                    imvCall, imvData, imvImage, imvSMS, imvService, imvVas, layoutActionBar,
                    layoutCall, layoutData, layoutOther, layoutService, layoutSms, multiStatusView,
                    tvCall, tvCallFee, tvData, tvDataFee, tvDate, tvFeeAll, tvSMS, tvSMSFee,
                    tvService, tvServiceFee, tvTitle, tvVas, tvVasFee);
        }
        // getResourceName yields the full package:type/entry name; for a missing tvVasFee, the
        // exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
