/*
 * Wraps the fragment_test_1 layout, a NestedScrollView root with two AppCompatImageView views and
 * a title text view, in a holder with one final field per view. inflate builds the tree and calls
 * bind. bind looks up btnBack, iv_logo and tvTitle in that order and throws on the first that is
 * absent, so a returned instance has every field set.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentTest1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTest1Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTest1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here even after all lookups passed.
      return new FragmentTest1Binding((NestedScrollView) rootView, btnBack, ivLogo, tvTitle);
    }
    // Example: if the tree lacks iv_logo, id equals R.id.iv_logo here and the message carries its
    // resource name, never that of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
