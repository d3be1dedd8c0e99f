/*
 * Holds typed references to the dialog_enter_otp layout, a ConstraintLayout root with an image
 * view, an edit field and a RoundLinearLayout. Each inflate overload ends in bind, which checks
 * the three child IDs in order. It builds the holder only when all exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

public final class DialogEnterOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText editOtp;

  @NonNull
  public final RoundLinearLayout layoutEditVoucherCode;

  private DialogEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText editOtp,
      @NonNull RoundLinearLayout layoutEditVoucherCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.editOtp = editOtp;
    this.layoutEditVoucherCode = layoutEditVoucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the ID that could not be
      // found.
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      AppCompatEditText editOtp = rootView.findViewById(id);
      if (editOtp == null) {
        break missingId;
      }

      // The same layout_edit_voucher_code ID is also looked up by DialogEnterVoucherBinding; each
      // binding searches only beneath its own root, so the two do not collide.
      id = R.id.layout_edit_voucher_code;
      RoundLinearLayout layoutEditVoucherCode = rootView.findViewById(id);
      if (layoutEditVoucherCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogEnterOtpBinding((ConstraintLayout) rootView, btnBack, editOtp,
          layoutEditVoucherCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
