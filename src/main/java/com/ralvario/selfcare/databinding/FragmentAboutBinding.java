/*
 * Builds or wraps the fragment_about view tree and exposes its back and update buttons, logo,
 * labels, action-bar layout and text views as final fields. inflate creates the tree from the
 * layout resource, may add it to a parent, and passes it to bind. bind finds each view by ID and
 * stops at the first one that is absent; otherwise it hands them all to the private constructor,
 * with the root cast to ConstraintLayout.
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

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * This is the top-level view of the tree, given out by getRoot; layoutActionBar is a separate
   * ConstraintLayout found inside it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The view under btn_update must be a RoundTextView, because findViewById's generic result is
   * cast on assignment in bind, and a view of any other class throws ClassCastException there.
   */
  @NonNull
  public final RoundTextView btnUpdate;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView labelTermsOfUse;

  @NonNull
  public final AppCompatTextView labelUserGuide;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Only bind calls this, and only after every lookup has passed, which is what keeps each field
   * non-null.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnUpdate,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView labelTermsOfUse,
      @NonNull AppCompatTextView labelUserGuide, @NonNull ConstraintLayout layoutActionBar,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.ivLogo = ivLogo;
    this.labelTermsOfUse = labelTermsOfUse;
    this.labelUserGuide = labelUserGuide;
    this.layoutActionBar = layoutActionBar;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and quit at the first null: with tv_title and tv_version_name
    // both absent, id is left at R.id.tv_title and only that one is reported.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RoundTextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label_terms_of_use;
      AppCompatTextView labelTermsOfUse = rootView.findViewById(id);
      if (labelTermsOfUse == null) {
        break missingId;
      }

      id = R.id.label_user_guide;
      AppCompatTextView labelUserGuide = rootView.findViewById(id);
      if (labelUserGuide == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root that is not a ConstraintLayout
      // gets ClassCastException here rather than the missing-view message.
      return new FragmentAboutBinding((ConstraintLayout) rootView, btnBack, btnUpdate, ivLogo,
          labelTermsOfUse, labelUserGuide, layoutActionBar, tvAppName, tvDesc, tvTitle,
          tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns "package:type/entry". So a missing btn_back reports "Missing
    // required view with ID: com.ralvario.selfcare:id/btn_back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
