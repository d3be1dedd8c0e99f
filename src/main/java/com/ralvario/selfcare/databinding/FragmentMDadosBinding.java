/*
 * Gives typed access to the six views of the fragment_m_dados layout. The inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by ID and either builds
 * the binding or throws a NullPointerException naming the first missing ID. Unlike the
 * root-aliasing bindings, this one has no field that is the root itself, and it has no nested
 * include.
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

public final class FragmentMDadosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnActive;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnDeActive;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private FragmentMDadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnActive, @NonNull AppCompatImageView btnBack,
      @NonNull RoundTextView btnDeActive, @NonNull ConstraintLayout layoutActionBar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnBack = btnBack;
    this.btnDeActive = btnDeActive;
    this.layoutActionBar = layoutActionBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens at addView, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_m_dados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDadosBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the lines after this block, and id then still names the missing
    // view; success returns from inside the block.
    missingId: {
      id = R.id.btn_active;
      // The found view is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead.
      RoundTextView btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_de_active;
      RoundTextView btnDeActive = rootView.findViewById(id);
      if (btnDeActive == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentMDadosBinding((ConstraintLayout) rootView, btnActive, btnBack, btnDeActive,
          layoutActionBar, tvDescription, tvTitle);
    }
    // The resource name of the last ID tried becomes the message, for example the name for
    // btn_de_active if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
