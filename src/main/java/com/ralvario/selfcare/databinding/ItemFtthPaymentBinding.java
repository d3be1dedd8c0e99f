/*
 * Finds and holds the views of the FTTH payment item layout so callers can use them without
 * repeated lookups. Both inflate overloads end in bind, which resolves every required child id in
 * a fixed order. If any one is absent, bind stops at that id and fails with its resource name. A
 * bound instance only stores view references and changes no view state.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class ItemFtthPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnBlockUnblock;

  @NonNull
  public final RoundTextView btnChangeProduct;

  @NonNull
  public final RoundTextView btnGetinvoiceFtth;

  @NonNull
  public final RoundTextView btnPayment;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout consLayoutFTTHPayment;

  /**
   * The linear* layouts and the tv* text views are all required: bind fails if any one of them is
   * missing from the layout.
   */
  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearContactMobile;

  @NonNull
  public final LinearLayout linearContractNo;

  @NonNull
  public final LinearLayout linearIDNo;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearProductCode;

  @NonNull
  public final LinearLayout linearRemainDay;

  @NonNull
  public final LinearLayout linearRemainDebit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvIDNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvRemainDebit;

  @NonNull
  public final LinearLayout viewList;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemFtthPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnBlockUnblock, @NonNull RoundTextView btnChangeProduct,
      @NonNull RoundTextView btnGetinvoiceFtth, @NonNull RoundTextView btnPayment,
      @NonNull ConstraintLayout consLayoutFTTHPayment, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearContactMobile,
      @NonNull LinearLayout linearContractNo, @NonNull LinearLayout linearIDNo,
      @NonNull LinearLayout linearName, @NonNull LinearLayout linearProductCode,
      @NonNull LinearLayout linearRemainDay, @NonNull LinearLayout linearRemainDebit,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContractNo, @NonNull TextView tvIDNo, @NonNull TextView tvName,
      @NonNull TextView tvProductCode, @NonNull TextView tvRemainDay,
      @NonNull TextView tvRemainDebit, @NonNull LinearLayout viewList) {
    this.rootView = rootView;
    this.btnBlockUnblock = btnBlockUnblock;
    this.btnChangeProduct = btnChangeProduct;
    this.btnGetinvoiceFtth = btnGetinvoiceFtth;
    this.btnPayment = btnPayment;
    this.consLayoutFTTHPayment = consLayoutFTTHPayment;
    this.linearAccount = linearAccount;
    this.linearAddress = linearAddress;
    this.linearContactMobile = linearContactMobile;
    this.linearContractNo = linearContractNo;
    this.linearIDNo = linearIDNo;
    this.linearName = linearName;
    this.linearProductCode = linearProductCode;
    this.linearRemainDay = linearRemainDay;
    this.linearRemainDebit = linearRemainDebit;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvContactMobile = tvContactMobile;
    this.tvContractNo = tvContractNo;
    this.tvIDNo = tvIDNo;
    this.tvName = tvName;
    this.tvProductCode = tvProductCode;
    this.tvRemainDay = tvRemainDay;
    this.tvRemainDebit = tvRemainDebit;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while false keeps it
    // from adding the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_ftth_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the returned binding is built by the same bind path, so both overloads give
    // identical field contents.
    return bind(root);
  }

  @NonNull
  public static ItemFtthPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null. Only the first
    // missing view in this order is reported. For example, if tvName is absent, every lookup
    // before it succeeds, id is R.id.tvName, and no later lookups are made.
    missingId: {
      id = R.id.btn_block_unblock;
      RoundTextView btnBlockUnblock = rootView.findViewById(R.id.btn_block_unblock);
      if (btnBlockUnblock == null) {
        break missingId;
      }

      id = R.id.btn_change_product;
      RoundTextView btnChangeProduct = rootView.findViewById(R.id.btn_change_product);
      if (btnChangeProduct == null) {
        break missingId;
      }

      id = R.id.btn_getinvoice_ftth;
      RoundTextView btnGetinvoiceFtth = rootView.findViewById(R.id.btn_getinvoice_ftth);
      if (btnGetinvoiceFtth == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      RoundTextView btnPayment = rootView.findViewById(R.id.btn_payment);
      if (btnPayment == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any of the later lookups.
      ConstraintLayout consLayoutFTTHPayment = (ConstraintLayout) rootView;

      id = R.id.linearAccount;
      LinearLayout linearAccount = rootView.findViewById(R.id.linearAccount);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linearAddress;
      LinearLayout linearAddress = rootView.findViewById(R.id.linearAddress);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linearContactMobile;
      LinearLayout linearContactMobile = rootView.findViewById(R.id.linearContactMobile);
      if (linearContactMobile == null) {
        break missingId;
      }

      id = R.id.linearContractNo;
      LinearLayout linearContractNo = rootView.findViewById(R.id.linearContractNo);
      if (linearContractNo == null) {
        break missingId;
      }

      id = R.id.linearIDNo;
      LinearLayout linearIDNo = rootView.findViewById(R.id.linearIDNo);
      if (linearIDNo == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = rootView.findViewById(R.id.linearName);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linearProductCode;
      LinearLayout linearProductCode = rootView.findViewById(R.id.linearProductCode);
      if (linearProductCode == null) {
        break missingId;
      }

      id = R.id.linearRemainDay;
      LinearLayout linearRemainDay = rootView.findViewById(R.id.linearRemainDay);
      if (linearRemainDay == null) {
        break missingId;
      }

      id = R.id.linearRemainDebit;
      LinearLayout linearRemainDebit = rootView.findViewById(R.id.linearRemainDebit);
      if (linearRemainDebit == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = rootView.findViewById(R.id.tvContactMobile);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvContractNo;
      TextView tvContractNo = rootView.findViewById(R.id.tvContractNo);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tvIDNo;
      TextView tvIDNo = rootView.findViewById(R.id.tvIDNo);
      if (tvIDNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = rootView.findViewById(R.id.tvProductCode);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvRemainDay;
      TextView tvRemainDay = rootView.findViewById(R.id.tvRemainDay);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tvRemainDebit;
      TextView tvRemainDebit = rootView.findViewById(R.id.tvRemainDebit);
      if (tvRemainDebit == null) {
        break missingId;
      }

      id = R.id.view_list;
      LinearLayout viewList = rootView.findViewById(R.id.view_list);
      if (viewList == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views, so every field of the new instance
      // is set.
      return new ItemFtthPaymentBinding((ConstraintLayout) rootView, btnBlockUnblock,
          btnChangeProduct, btnGetinvoiceFtth, btnPayment, consLayoutFTTHPayment, linearAccount,
          linearAddress, linearContactMobile, linearContractNo, linearIDNo, linearName,
          linearProductCode, linearRemainDay, linearRemainDebit, tvAccount, tvAddress,
          tvContactMobile, tvContractNo, tvIDNo, tvName, tvProductCode, tvRemainDay, tvRemainDebit,
          viewList);
    }
    // getResourceName turns the failing id into its full name of the form package:id/entry, so the
    // message names the exact view, such as one ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break from the block above; a successful bind returns inside the block
    // and never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
