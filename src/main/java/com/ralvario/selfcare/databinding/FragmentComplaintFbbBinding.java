/*
 * Gives typed, non-null references to the eleven required views of one form layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind, which
 * can also be called on its own for a tree inflated elsewhere. bind looks up the ids in a fixed
 * order under the root and stops at the first one absent, so a binding is either complete or not
 * created. The binding only holds the references it was given, so it belongs to that one view
 * tree.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentComplaintFbbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerDistrict;

  @NonNull
  public final AppCompatSpinner spinnerPrecinct;

  @NonNull
  public final AppCompatSpinner spinnerProvince;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded. The
   * argument order here must match the call in bind, because several arguments share a type: two
   * AppCompatEditText, four AppCompatSpinner and two ConstraintLayout.
   */
  private FragmentComplaintFbbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnSubmit,
      @NonNull AppCompatEditText editContent, @NonNull AppCompatEditText editEmail,
      @NonNull ConstraintLayout layoutActionBar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatSpinner spinnerAccount, @NonNull AppCompatSpinner spinnerDistrict,
      @NonNull AppCompatSpinner spinnerPrecinct, @NonNull AppCompatSpinner spinnerProvince,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.layoutActionBar = layoutActionBar;
    this.scrollView = scrollView;
    this.spinnerAccount = spinnerAccount;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerPrecinct = spinnerPrecinct;
    this.spinnerProvince = spinnerProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintFbbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout root's layout_width and
    // layout_height, so a container that later adds the root falls back to its own default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false even when a parent is given. The parent still supplies layout params
    // for the root, but with true the inflater would return the parent instead of the layout root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_complaint_fbb, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintFbbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findViewById checks rootView and its descendants and returns the first match, so with a
      // duplicated id the first view reached is bound. A view of another class under this id
      // throws ClassCastException instead of breaking out.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RoundTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editEmail;
      AppCompatEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_account;
      AppCompatSpinner spinnerAccount = rootView.findViewById(id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      AppCompatSpinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerPrecinct;
      AppCompatSpinner spinnerPrecinct = rootView.findViewById(id);
      if (spinnerPrecinct == null) {
        break missingId;
      }

      id = R.id.spinnerProvince;
      AppCompatSpinner spinnerProvince = rootView.findViewById(id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new FragmentComplaintFbbBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          editContent, editEmail, layoutActionBar, scrollView, spinnerAccount, spinnerDistrict,
          spinnerPrecinct, spinnerProvince, tvTitle);
    }
    // Gives the full name, for example "com.ralvario.selfcare:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with both editEmail and tvTitle absent, the message
    // names editEmail, and tvTitle surfaces only after editEmail is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
