/*
 * Binds the views of the fragment_new_request_map layout to final fields: a container, an action
 * bar with a title, and five image or text buttons. The inflate methods hand a fresh root to bind.
 * bind looks up eight child IDs in a fixed order and passes them to the private constructor, and
 * getRoot returns the root afterwards.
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

/**
 * Instances exist only through bind, and every field is set once in the constructor and never
 * reassigned.
 */
public final class FragmentNewRequestMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnCancelLocation;

  @NonNull
  public final AppCompatImageView btnCurrentLocation;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final RoundTextView btnSubmitLocation;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order must match bind's constructor call. Three AppCompatImageView, two
   * RoundTextView and two ConstraintLayout parameters share types, so a swap would compile yet
   * wire the wrong views.
   */
  private FragmentNewRequestMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull AppCompatImageView btnBack,
      @NonNull RoundTextView btnCancelLocation, @NonNull AppCompatImageView btnCurrentLocation,
      @NonNull AppCompatImageView btnShare, @NonNull RoundTextView btnSubmitLocation,
      @NonNull ConstraintLayout layoutActionBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.btnBack = btnBack;
    this.btnCancelLocation = btnCancelLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnShare = btnShare;
    this.btnSubmitLocation = btnSubmitLocation;
    this.layoutActionBar = layoutActionBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRequestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRequestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false, the returned view is the
    // layout root that bind needs, and attaching is left to the following check.
    View root = inflater.inflate(R.layout.fragment_new_request_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRequestMapBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The first null lookup breaks out with id still set to that ID. For example, if
    // btn_current_location is absent, the checks for btnShare and every later view never run, and
    // the error names btn_current_location.
    missingId: {
      id = R.id.action_container;
      ConstraintLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelLocation;
      RoundTextView btnCancelLocation = rootView.findViewById(id);
      if (btnCancelLocation == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      AppCompatImageView btnCurrentLocation = rootView.findViewById(id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSubmitLocation;
      RoundTextView btnSubmitLocation = rootView.findViewById(id);
      if (btnSubmitLocation == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new FragmentNewRequestMapBinding((ConstraintLayout) rootView, actionContainer, btnBack,
          btnCancelLocation, btnCurrentLocation, btnShare, btnSubmitLocation, layoutActionBar,
          tvTitle);
    }
    // Reports the readable name of the missing ID through a NullPointerException, so no partially
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
