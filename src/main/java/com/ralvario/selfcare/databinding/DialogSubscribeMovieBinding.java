/*
 * Inflates or wraps the movie-subscription dialog and exposes its title, message, negative button,
 * five package buttons, two dividers and two layouts as final fields. Both inflate overloads feed
 * the new view into bind. bind looks up each child under the root in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that carries that view's resource name.
 * layoutRoot is not looked up by ID: it is the root itself, so it and rootView hold the same
 * object.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class DialogSubscribeMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final RoundTextView btnPackageMovie1;

  @NonNull
  public final RoundTextView btnPackageMovie2;

  @NonNull
  public final RoundTextView btnPackageMovie3;

  @NonNull
  public final RoundTextView btnPackageMovie4;

  @NonNull
  public final RoundTextView btnPackageMovie5;

  @NonNull
  public final LinearLayoutCompat layoutAction;

  /**
   * Always the same object as rootView, because bind casts the root rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSubscribeMovieBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNegative, @NonNull RoundTextView btnPackageMovie1,
      @NonNull RoundTextView btnPackageMovie2, @NonNull RoundTextView btnPackageMovie3,
      @NonNull RoundTextView btnPackageMovie4, @NonNull RoundTextView btnPackageMovie5,
      @NonNull LinearLayoutCompat layoutAction, @NonNull LinearLayoutCompat layoutRoot,
      @NonNull View lineHorizontal, @NonNull View lineHorizontal2, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPackageMovie1 = btnPackageMovie1;
    this.btnPackageMovie2 = btnPackageMovie2;
    this.btnPackageMovie3 = btnPackageMovie3;
    this.btnPackageMovie4 = btnPackageMovie4;
    this.btnPackageMovie5 = btnPackageMovie5;
    this.layoutAction = layoutAction;
    this.layoutRoot = layoutRoot;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontal2 = lineHorizontal2;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the new root from the parent's
    // layout params without adding it; if attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_subscribe_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeMovieBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID is stored in id, so a break leaves id on the missing view. The
    // order fixes what is reported: if package buttons 1 and 2 are found but btn_package_movie_3
    // is not, the message names btn_package_movie_3 and buttons 4 and 5 are never looked up.
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = rootView.findViewById(R.id.btn_negative);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_package_movie_1;
      RoundTextView btnPackageMovie1 = rootView.findViewById(R.id.btn_package_movie_1);
      if (btnPackageMovie1 == null) {
        break missingId;
      }

      id = R.id.btn_package_movie_2;
      RoundTextView btnPackageMovie2 = rootView.findViewById(R.id.btn_package_movie_2);
      if (btnPackageMovie2 == null) {
        break missingId;
      }

      id = R.id.btn_package_movie_3;
      RoundTextView btnPackageMovie3 = rootView.findViewById(R.id.btn_package_movie_3);
      if (btnPackageMovie3 == null) {
        break missingId;
      }

      id = R.id.btn_package_movie_4;
      RoundTextView btnPackageMovie4 = rootView.findViewById(R.id.btn_package_movie_4);
      if (btnPackageMovie4 == null) {
        break missingId;
      }

      id = R.id.btn_package_movie_5;
      RoundTextView btnPackageMovie5 = rootView.findViewById(R.id.btn_package_movie_5);
      if (btnPackageMovie5 == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayoutCompat layoutAction = rootView.findViewById(R.id.layout_action);
      if (layoutAction == null) {
        break missingId;
      }

      // This cast sits between the ID lookups but carries no null check; a root that is not a
      // LinearLayoutCompat throws a ClassCastException here, after the first seven lookups have
      // succeeded.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(R.id.line_horizontal);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      View lineHorizontal2 = rootView.findViewById(R.id.line_horizontal_2);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutRoot, so the constructor receives the
      // same view twice.
      return new DialogSubscribeMovieBinding((LinearLayoutCompat) rootView, btnNegative,
          btnPackageMovie1, btnPackageMovie2, btnPackageMovie3, btnPackageMovie4, btnPackageMovie5,
          layoutAction, layoutRoot, lineHorizontal, lineHorizontal2, tvMessage, tvTitle);
    }
    // The resource name of the first missing view is appended to the message; the views after it
    // in the sequence were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
