/*
 * Binds the views of the fragment_payment_fbb layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already-inflated root straight to bind. bind looks up each required id in a
 * fixed order and builds the object only when all twenty-one views are found. The root itself must
 * be a ConstraintLayout. The first absent id stops binding with a NullPointerException that names
 * that resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * Holds one final reference per required view, each set once in the constructor. Because bind
 * refuses to build an instance when any lookup fails, every public field is non-null for the whole
 * life of the object.
 */
public final class FragmentPaymentFbbBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnPayment;

  @NonNull
  public final RoundTextView btnSearch;

  @NonNull
  public final AppCompatEditText editAmount;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatTextView labelCustomerInformation;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final LinearLayoutCompat layoutPayment;

  @NonNull
  public final LinearLayoutCompat layoutPaymentInfo;

  @NonNull
  public final RoundLinearLayout layoutSpinnerAccount;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatTextView tvAdjustValue;

  @NonNull
  public final AppCompatTextView tvBillingPeriod;

  @NonNull
  public final AppCompatTextView tvDebitAge;

  @NonNull
  public final AppCompatTextView tvPayValue;

  @NonNull
  public final AppCompatTextView tvRemainMoney;

  @NonNull
  public final AppCompatTextView tvStartDebit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalRemainDebit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order at the single call in bind.
   */
  private FragmentPaymentFbbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnPayment,
      @NonNull RoundTextView btnSearch, @NonNull AppCompatEditText editAmount,
      @NonNull AppCompatEditText editPhoneNumber, @NonNull AppCompatTextView labelCustomerInformation,
      @NonNull ConstraintLayout layoutActionBar, @NonNull LinearLayoutCompat layoutPayment,
      @NonNull LinearLayoutCompat layoutPaymentInfo,
      @NonNull RoundLinearLayout layoutSpinnerAccount, @NonNull MultipleStatusView multiStatusView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSpinner spinnerAccount,
      @NonNull AppCompatTextView tvAdjustValue, @NonNull AppCompatTextView tvBillingPeriod,
      @NonNull AppCompatTextView tvDebitAge, @NonNull AppCompatTextView tvPayValue,
      @NonNull AppCompatTextView tvRemainMoney, @NonNull AppCompatTextView tvStartDebit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalRemainDebit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayment = btnPayment;
    this.btnSearch = btnSearch;
    this.editAmount = editAmount;
    this.editPhoneNumber = editPhoneNumber;
    this.labelCustomerInformation = labelCustomerInformation;
    this.layoutActionBar = layoutActionBar;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutSpinnerAccount = layoutSpinnerAccount;
    this.multiStatusView = multiStatusView;
    this.scrollView = scrollView;
    this.spinnerAccount = spinnerAccount;
    this.tvAdjustValue = tvAdjustValue;
    this.tvBillingPeriod = tvBillingPeriod;
    this.tvDebitAge = tvDebitAge;
    this.tvPayValue = tvPayValue;
    this.tvRemainMoney = tvRemainMoney;
    this.tvStartDebit = tvStartDebit;
    this.tvTitle = tvTitle;
    this.tvTotalRemainDebit = tvTotalRemainDebit;
  }

  /**
   * Returns the same view bind received, the top of the layout, so attaching or detaching it moves
   * every bound child with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater drops the root's XML layout params, since there
   * is no container to build them for. Delegates to the three-argument form with attachToParent
   * false.
   */
  @NonNull
  public static FragmentPaymentFbbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater uses parent only
    // to build layout params and the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_fbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating the layout does not by itself prove the expected ids exist, so the result goes
    // through the same checks as a directly bound view.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFbbBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that, when a check breaks out of the block, id still
    // holds the resource that was not found.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path below.
    // Reaching its end means every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants, and its generic result is cast on
      // assignment. A view of another class under btn_back therefore raises ClassCastException
      // instead of the missing-id error.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      // Lookups run in this fixed order, and the first absent id ends binding. For example, if
      // btn_back is found but btn_payment is not, the message names btn_payment and nothing after
      // it is searched.
      RoundTextView btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RoundTextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      AppCompatEditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      AppCompatEditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.label_customer_information;
      AppCompatTextView labelCustomerInformation = rootView.findViewById(id);
      if (labelCustomerInformation == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayoutCompat layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_payment_info;
      LinearLayoutCompat layoutPaymentInfo = rootView.findViewById(id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layout_spinner_account;
      RoundLinearLayout layoutSpinnerAccount = rootView.findViewById(id);
      if (layoutSpinnerAccount == null) {
        break missingId;
      }

      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_account;
      AppCompatSpinner spinnerAccount = rootView.findViewById(id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.tv_adjust_value;
      AppCompatTextView tvAdjustValue = rootView.findViewById(id);
      if (tvAdjustValue == null) {
        break missingId;
      }

      id = R.id.tv_billing_period;
      AppCompatTextView tvBillingPeriod = rootView.findViewById(id);
      if (tvBillingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_debit_age;
      AppCompatTextView tvDebitAge = rootView.findViewById(id);
      if (tvDebitAge == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      AppCompatTextView tvPayValue = rootView.findViewById(id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_remain_money;
      AppCompatTextView tvRemainMoney = rootView.findViewById(id);
      if (tvRemainMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_debit;
      AppCompatTextView tvStartDebit = rootView.findViewById(id);
      if (tvStartDebit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_remain_debit;
      AppCompatTextView tvTotalRemainDebit = rootView.findViewById(id);
      if (tvTotalRemainDebit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all twenty-one children were already found.
      return new FragmentPaymentFbbBinding((ConstraintLayout) rootView, btnBack, btnPayment,
          btnSearch, editAmount, editPhoneNumber, labelCustomerInformation, layoutActionBar,
          layoutPayment, layoutPaymentInfo, layoutSpinnerAccount, multiStatusView, scrollView,
          spinnerAccount, tvAdjustValue, tvBillingPeriod, tvDebitAge, tvPayValue, tvRemainMoney,
          tvStartDebit, tvTitle, tvTotalRemainDebit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
