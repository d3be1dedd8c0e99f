/*
 * Holds typed references to every required child of the money-wheel layout, with a RelativeLayout
 * at the root: five button images, a nested header binding, the wheel, indicator and decoration
 * images, a times counter pair, and the containers that group them. inflate always delegates to
 * bind, which looks up each child in a fixed order, stops at the first absent id and throws an
 * exception that names it, so a returned instance never holds a null field. getRoot and the
 * layoutRoot field refer to the same root object.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentMoneyWheelBinding implements ViewBinding {
    /**
     * Same object as layoutRoot; bind passes the cast root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnBuyMore;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnHistory;

    @NonNull
    public final AppCompatImageView btnRule;

    @NonNull
    public final AppCompatImageView btnShare;

    /**
     * Binding for the included header, built from the view under the header id rather than stored
     * as a plain view.
     */
    @NonNull
    public final IncludeHeaderMoneyBinding header;

    @NonNull
    public final AppCompatImageView imageBigWheel;

    @NonNull
    public final AppCompatImageView imageMoneyIndicator;

    @NonNull
    public final AppCompatImageView imageMoneyWheel1;

    /**
     * Typed as AppCompatTextView, unlike the neighbouring wheel images, so the layout must place a
     * text view under this id or the cast in bind fails.
     */
    @NonNull
    public final AppCompatTextView imageMoneyWheel2;

    @NonNull
    public final AppCompatImageView imageMoneyWheel3;

    @NonNull
    public final AppCompatImageView imagePhone;

    @NonNull
    public final AppCompatImageView imageSinger;

    @NonNull
    public final AppCompatImageView imgTimes;

    @NonNull
    public final AppCompatImageView imgTimesIcon;

    @NonNull
    public final LinearLayout layoutBottomBar;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final RelativeLayout layoutMascot;

    /**
     * Not searched by id: bind assigns the root view itself here, so it is always identical to
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvTimes;

    /**
     * Private; only bind creates instances, after every argument has passed its null check.
     */
    private FragmentMoneyWheelBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnBuyMore,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnHistory,
            @NonNull AppCompatImageView btnRule, @NonNull AppCompatImageView btnShare,
            @NonNull IncludeHeaderMoneyBinding header, @NonNull AppCompatImageView imageBigWheel,
            @NonNull AppCompatImageView imageMoneyIndicator, @NonNull AppCompatImageView imageMoneyWheel1,
            @NonNull AppCompatTextView imageMoneyWheel2, @NonNull AppCompatImageView imageMoneyWheel3,
            @NonNull AppCompatImageView imagePhone, @NonNull AppCompatImageView imageSinger,
            @NonNull AppCompatImageView imgTimes, @NonNull AppCompatImageView imgTimesIcon,
            @NonNull LinearLayout layoutBottomBar, @NonNull ConstraintLayout layoutMain,
            @NonNull RelativeLayout layoutMascot, @NonNull RelativeLayout layoutRoot,
            @NonNull AppCompatTextView tvTimes) {
        this.rootView = rootView;
        this.btnBuyMore = btnBuyMore;
        this.btnClose = btnClose;
        this.btnHistory = btnHistory;
        this.btnRule = btnRule;
        this.btnShare = btnShare;
        this.header = header;
        this.imageBigWheel = imageBigWheel;
        this.imageMoneyIndicator = imageMoneyIndicator;
        this.imageMoneyWheel1 = imageMoneyWheel1;
        this.imageMoneyWheel2 = imageMoneyWheel2;
        this.imageMoneyWheel3 = imageMoneyWheel3;
        this.imagePhone = imagePhone;
        this.imageSinger = imageSinger;
        this.imgTimes = imgTimes;
        this.imgTimesIcon = imgTimesIcon;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutMain = layoutMain;
        this.layoutMascot = layoutMascot;
        this.layoutRoot = layoutRoot;
        this.tvTimes = tvTimes;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static FragmentMoneyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoneyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so bind sees the inflated root; when attachToParent is true
        // the root is added right after, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_money_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoneyWheelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of id names and each writes id first, so a break
        // leaves id on the first missing view; if both btn_close and tv_times were absent, the
        // error would name btn_close because its check comes earlier.
        missingId: {
            id = R.id.btn_buy_more;
            AppCompatImageView btnBuyMore = (AppCompatImageView) rootView.findViewById(id);
            if (btnBuyMore == null) {
                break missingId;
            }
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_history;
            AppCompatImageView btnHistory = (AppCompatImageView) rootView.findViewById(id);
            if (btnHistory == null) {
                break missingId;
            }
            id = R.id.btn_rule;
            AppCompatImageView btnRule = (AppCompatImageView) rootView.findViewById(id);
            if (btnRule == null) {
                break missingId;
            }
            id = R.id.btn_share;
            AppCompatImageView btnShare = (AppCompatImageView) rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }
            // The header is fetched as a plain View and passed to IncludeHeaderMoneyBinding.bind
            // only after the null check, which builds the nested binding.
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            IncludeHeaderMoneyBinding binding_header = IncludeHeaderMoneyBinding.bind(header);
            id = R.id.image_big_wheel;
            AppCompatImageView imageBigWheel = (AppCompatImageView) rootView.findViewById(id);
            if (imageBigWheel == null) {
                break missingId;
            }
            id = R.id.image_money_indicator;
            AppCompatImageView imageMoneyIndicator = (AppCompatImageView) rootView.findViewById(id);
            if (imageMoneyIndicator == null) {
                break missingId;
            }
            id = R.id.image_money_wheel_1;
            AppCompatImageView imageMoneyWheel1 = (AppCompatImageView) rootView.findViewById(id);
            if (imageMoneyWheel1 == null) {
                break missingId;
            }
            id = R.id.image_money_wheel_2;
            // This cast must match the text view type declared for the field; an image view under
            // this id would raise ClassCastException instead of the missing-id error.
            AppCompatTextView imageMoneyWheel2 = (AppCompatTextView) rootView.findViewById(id);
            if (imageMoneyWheel2 == null) {
                break missingId;
            }
            id = R.id.image_money_wheel_3;
            AppCompatImageView imageMoneyWheel3 = (AppCompatImageView) rootView.findViewById(id);
            if (imageMoneyWheel3 == null) {
                break missingId;
            }
            id = R.id.image_phone;
            AppCompatImageView imagePhone = (AppCompatImageView) rootView.findViewById(id);
            if (imagePhone == null) {
                break missingId;
            }
            id = R.id.image_singer;
            AppCompatImageView imageSinger = (AppCompatImageView) rootView.findViewById(id);
            if (imageSinger == null) {
                break missingId;
            }
            id = R.id.img_times;
            AppCompatImageView imgTimes = (AppCompatImageView) rootView.findViewById(id);
            if (imgTimes == null) {
                break missingId;
            }
            id = R.id.img_times_icon;
            AppCompatImageView imgTimesIcon = (AppCompatImageView) rootView.findViewById(id);
            if (imgTimesIcon == null) {
                break missingId;
            }
            id = R.id.layout_bottom_bar;
            LinearLayout layoutBottomBar = (LinearLayout) rootView.findViewById(id);
            if (layoutBottomBar == null) {
                break missingId;
            }
            id = R.id.layout_main;
            ConstraintLayout layoutMain = (ConstraintLayout) rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }
            id = R.id.layout_mascot;
            RelativeLayout layoutMascot = (RelativeLayout) rootView.findViewById(id);
            if (layoutMascot == null) {
                break missingId;
            }
            // Taken from the root itself rather than by id, so it needs no null check; this cast,
            // like the one in the constructor call, requires the root to be a RelativeLayout.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;
            id = R.id.tv_times;
            AppCompatTextView tvTimes = (AppCompatTextView) rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which is alphabetical after the
            // leading root; reordering either side would silently swap same-typed views such as
            // btnClose and btnHistory.
            return new FragmentMoneyWheelBinding((RelativeLayout) rootView, btnBuyMore, btnClose, btnHistory,
                    btnRule, btnShare, binding_header, imageBigWheel, imageMoneyIndicator, imageMoneyWheel1,
                    imageMoneyWheel2, imageMoneyWheel3, imagePhone, imageSinger, imgTimes, imgTimesIcon,
                    layoutBottomBar, layoutMain, layoutMascot, layoutRoot, tvTimes);
        }
        // Reached only through a break; the id left in the variable is resolved to its full
        // resource name for the message, and the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
