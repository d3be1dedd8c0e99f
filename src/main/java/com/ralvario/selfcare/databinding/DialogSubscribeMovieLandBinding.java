/*
 * Inflates or wraps the landscape movie-subscription layout and exposes the same kinds of views as
 * final fields: a title, a message, a negative button, five package buttons, two dividers, an
 * action layout and the root layout. Each inflate overload passes its view to bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The layoutRoot field is the root view itself, not a looked-up child, so it always equals
 * what getRoot returns.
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

public final class DialogSubscribeMovieLandBinding implements ViewBinding {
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
   * Set from a cast of the root in bind, so it is the same instance as rootView and never comes
   * from an ID lookup.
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

  private DialogSubscribeMovieLandBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogSubscribeMovieLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeMovieLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the add is done separately below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_movie_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeMovieLandBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it on the view that was absent.
    // The order of checks decides the reported name: if btn_negative is missing, the message names
    // it and none of the package buttons are looked up.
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

      // The root is cast here without a null check or ID; a root of another type throws a
      // ClassCastException at this point, after btn_negative, the five package buttons and
      // layout_action have all been found.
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

      // The same root object is passed as both rootView and layoutRoot, so either one reaches the
      // top-level view.
      return new DialogSubscribeMovieLandBinding((LinearLayoutCompat) rootView, btnNegative,
          btnPackageMovie1, btnPackageMovie2, btnPackageMovie3, btnPackageMovie4, btnPackageMovie5,
          layoutAction, layoutRoot, lineHorizontal, lineHorizontal2, tvMessage, tvTitle);
    }
    // Only the first absent view is named, because the labelled block is left at the first failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
