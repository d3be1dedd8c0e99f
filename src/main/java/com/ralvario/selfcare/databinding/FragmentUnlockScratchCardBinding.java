/*
 * Gives typed access to the views of the fragment_unlock_scratch_card layout. Inflating through
 * either inflate overload ends in bind, which can also be called on an existing root. bind checks
 * eight ids in order and throws with the name of the first one missing. Otherwise it wraps the
 * root, cast to ConstraintLayout, together with the found views.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

/**
 * The private constructor is reached only from bind after all lookups succeed, so no field is ever
 * null.
 */
public final class FragmentUnlockScratchCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnUnlockScratch;

  public final AppCompatEditText edtPhoneScratch;

  public final AppCompatEditText edtSerialNo;

  public final ConstraintLayout layoutActionBar;

  public final RoundLinearLayout layoutPhone;

  public final RoundLinearLayout layoutSerialNo;

  public final AppCompatTextView tvTitle;

  /**
   * The parameters mirror field order. The two AppCompatEditText and two RoundLinearLayout
   * parameters must not be swapped, since that would compile silently.
   */
  private FragmentUnlockScratchCardBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnUnlockScratch, AppCompatEditText edtPhoneScratch,
      AppCompatEditText edtSerialNo, ConstraintLayout layoutActionBar,
      RoundLinearLayout layoutPhone, RoundLinearLayout layoutSerialNo, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUnlockScratch = btnUnlockScratch;
    this.edtPhoneScratch = edtPhoneScratch;
    this.edtSerialNo = edtSerialNo;
    this.layoutActionBar = layoutActionBar;
    this.layoutPhone = layoutPhone;
    this.layoutSerialNo = layoutSerialNo;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUnlockScratchCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUnlockScratchCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root. parent, if non-null, only
    // supplies its layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_unlock_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches from rootView down. The order of checks decides which id is named when
   * several are missing.
   */
  public static FragmentUnlockScratchCardBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_unlock_scratch;
      // The generic findViewById result is cast to AppCompatTextView on assignment, so a view of
      // an unrelated class at this id throws ClassCastException instead of the missing-view error.
      AppCompatTextView btnUnlockScratch = rootView.findViewById(id);
      if (btnUnlockScratch == null) {
        break missingId;
      }

      id = R.id.edt_phone_scratch;
      AppCompatEditText edtPhoneScratch = rootView.findViewById(id);
      if (edtPhoneScratch == null) {
        break missingId;
      }

      id = R.id.edt_serial_no;
      AppCompatEditText edtSerialNo = rootView.findViewById(id);
      if (edtSerialNo == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RoundLinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_serial_no;
      RoundLinearLayout layoutSerialNo = rootView.findViewById(id);
      if (layoutSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null. rootView must be a ConstraintLayout
      // here or the cast throws.
      return new FragmentUnlockScratchCardBinding((ConstraintLayout) rootView, btnBack,
          btnUnlockScratch, edtPhoneScratch, edtSerialNo, layoutActionBar, layoutPhone,
          layoutSerialNo, tvTitle);
    }
    // The last assigned id is the one that was missing; its resource name, such as
    // package:id/tv_title, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
