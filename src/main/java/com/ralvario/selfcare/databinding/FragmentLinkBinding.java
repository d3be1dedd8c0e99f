/*
 * Binds the root and three child views of a small fragment layout to final fields, created through
 * inflate and then bind, which checks that each ID exists before constructing.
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

public final class FragmentLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout layoutActionBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutActionBar = layoutActionBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the new view tree standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a supplied parent only informs layout params, and the
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new FragmentLinkBinding((ConstraintLayout) rootView, btnBack, layoutActionBar, tvTitle);
    }
    // With tv_title missing, for example, the two earlier checks pass, id ends at R.id.tv_title,
    // and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
