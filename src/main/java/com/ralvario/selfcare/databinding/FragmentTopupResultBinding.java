/*
 * Gives typed access to the views of the fragment_topup_result layout. The inflate overloads
 * inflate that layout and then call bind, and callers can also call bind directly on an inflated
 * root. bind checks fifteen ids in a fixed order and throws at the first one that is missing. Only
 * when all are present does it build the instance around the root cast to ConstraintLayout.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * The constructor is private and is reached only after every lookup in bind succeeded, so every
 * field of an instance is non-null.
 */
public final class FragmentTopupResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final RoundTextView btnDone;

  public final AppCompatImageView ivTick;

  public final AppCompatTextView labelAccountName;

  public final AppCompatTextView labelAccountNumber;

  public final AppCompatTextView labelTransactionId;

  public final ConstraintLayout layoutActionBar;

  public final ConstraintLayout layoutContent;

  /**
   * space1 and space2 are typed as plain View, so any view class at those ids passes the lookup.
   * Callers get only View methods unless they cast.
   */
  public final View space1;

  public final View space2;

  public final AppCompatTextView tvAccountName;

  public final AppCompatTextView tvAccountNumber;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTransactionId;

  /**
   * The parameter order matches the fields and the call in bind. Several parameters share
   * AppCompatTextView, so a swap would compile but mislabel views.
   */
  private FragmentTopupResultBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      RoundTextView btnDone, AppCompatImageView ivTick, AppCompatTextView labelAccountName,
      AppCompatTextView labelAccountNumber, AppCompatTextView labelTransactionId,
      ConstraintLayout layoutActionBar, ConstraintLayout layoutContent, View space1, View space2,
      AppCompatTextView tvAccountName, AppCompatTextView tvAccountNumber,
      AppCompatTextView tvStatus, AppCompatTextView tvTitle, AppCompatTextView tvTransactionId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ivTick = ivTick;
    this.labelAccountName = labelAccountName;
    this.labelAccountNumber = labelAccountNumber;
    this.labelTransactionId = labelTransactionId;
    this.layoutActionBar = layoutActionBar;
    this.layoutContent = layoutContent;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTopupResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopupResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root even when a
    // parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_topup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, starting with btn_back, so the exception names only the first
   * absent view even when several are gone.
   */
  public static FragmentTopupResultBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so the code after this block reads the id that caused the
    // break.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RoundTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.label_account_name;
      AppCompatTextView labelAccountName = rootView.findViewById(id);
      if (labelAccountName == null) {
        break missingId;
      }

      id = R.id.label_account_number;
      AppCompatTextView labelAccountNumber = rootView.findViewById(id);
      if (labelAccountNumber == null) {
        break missingId;
      }

      id = R.id.label_transaction_id;
      AppCompatTextView labelTransactionId = rootView.findViewById(id);
      if (labelTransactionId == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.space_1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      AppCompatTextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = rootView.findViewById(id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type passes the id
      // checks and then throws ClassCastException here.
      return new FragmentTopupResultBinding((ConstraintLayout) rootView, btnBack, btnDone, ivTick,
          labelAccountName, labelAccountNumber, labelTransactionId, layoutActionBar, layoutContent,
          space1, space2, tvAccountName, tvAccountNumber, tvStatus, tvTitle, tvTransactionId);
    }
    // Converts the id to a readable resource name of the form package:id/btn_done for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
