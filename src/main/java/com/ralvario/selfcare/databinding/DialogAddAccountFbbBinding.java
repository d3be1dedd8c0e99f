/*
 * Binds the dialog_add_account_fbb layout, a CardView tree, to public typed fields: two buttons,
 * the edit_account and edit_otp fields, a resend label, two input containers, two divider views
 * and a title. inflate always inflates without attaching, optionally adds the root to the given
 * parent, and then calls bind. bind looks up the ten children in declaration order and stops at
 * the first one absent, reporting its resource name. Only when all are found does it build the
 * binding around the root cast to CardView.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class DialogAddAccountFbbBinding implements ViewBinding {
  /**
   * No public field refers to this root; callers reach it through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatEditText editAccount;

  @NonNull
  public final AppCompatEditText editOtp;

  @NonNull
  public final AppCompatTextView labelResendOtp;

  /**
   * Both containers are required: bind fails if either layout_input_account or layout_input_otp is
   * absent, whatever their visibility, since findViewById also returns hidden views.
   */
  @NonNull
  public final ConstraintLayout layoutInputAccount;

  @NonNull
  public final ConstraintLayout layoutInputOtp;

  /**
   * Declared as plain View, so any view class carrying line_horizontal satisfies the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAddAccountFbbBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull AppCompatEditText editAccount, @NonNull AppCompatEditText editOtp,
      @NonNull AppCompatTextView labelResendOtp, @NonNull ConstraintLayout layoutInputAccount,
      @NonNull ConstraintLayout layoutInputOtp, @NonNull View lineHorizontal,
      @NonNull View lineVertical, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editAccount = editAccount;
    this.editOtp = editOtp;
    this.labelResendOtp = labelResendOtp;
    this.layoutInputAccount = layoutInputAccount;
    this.layoutInputOtp = layoutInputOtp;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAccountFbbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_account_fbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountFbbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.btn_negative;
      // Lookups run in this fixed order; with btn_negative missing, the error names it even if
      // later ids are missing too.
      AppCompatButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edit_account;
      AppCompatEditText editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      AppCompatEditText editOtp = rootView.findViewById(id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.label_resend_otp;
      AppCompatTextView labelResendOtp = rootView.findViewById(id);
      if (labelResendOtp == null) {
        break missingId;
      }

      id = R.id.layout_input_account;
      ConstraintLayout layoutInputAccount = rootView.findViewById(id);
      if (layoutInputAccount == null) {
        break missingId;
      }

      id = R.id.layout_input_otp;
      ConstraintLayout layoutInputOtp = rootView.findViewById(id);
      if (layoutInputOtp == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      // tv_title is resolved only inside this CardView tree, so other layouts using the same id
      // name do not interfere.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddAccountFbbBinding((CardView) rootView, btnNegative, btnPositive,
          editAccount, editOtp, labelResendOtp, layoutInputAccount, layoutInputOtp, lineHorizontal,
          lineVertical, tvTitle);
    }
    // id holds the last id assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
