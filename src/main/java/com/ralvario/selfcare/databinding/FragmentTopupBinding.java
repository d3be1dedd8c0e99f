/*
 * Gives typed access to the views of the fragment_topup layout, so callers do not have to look
 * each one up themselves. Both inflate overloads inflate the layout and then call bind, and
 * callers can also pass an already inflated root to bind directly. bind looks up each required id
 * under the root in turn. It stops at the first id that is absent and throws with that id's
 * resource name; otherwise it passes every found view to the private constructor. An instance only
 * holds references, so it stays tied to the one view tree it was built from.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * Only bind calls the private constructor, and only after every lookup returned non-null, so no
 * field of a built instance is null.
 */
public final class FragmentTopupBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final RoundTextView btnPayNow;

  public final AppCompatEditText editAmount;

  public final AppCompatEditText editPhoneNumber;

  public final AppCompatEditText editPinCode;

  /**
   * The three Guideline fields are looked up and checked like every other view, so removing a
   * guideline from the layout breaks bind even if no caller uses it.
   */
  public final Guideline guidelineV33;

  public final Guideline guidelineV50;

  public final Guideline guidelineV67;

  public final AppCompatImageView ivChooseContact;

  public final AppCompatTextView labelAmount;

  /**
   * The six numbered amount labels are separate RoundTextView instances found under ids
   * label_amount_1 through label_amount_6, checked in that order in bind.
   */
  public final RoundTextView labelAmount1;

  public final RoundTextView labelAmount2;

  public final RoundTextView labelAmount3;

  public final RoundTextView labelAmount4;

  public final RoundTextView labelAmount5;

  public final RoundTextView labelAmount6;

  public final AppCompatTextView labelBalance;

  public final AppCompatTextView labelPaymentMethod;

  public final AppCompatTextView labelPhoneNumber;

  public final AppCompatTextView labelPinCode;

  public final ConstraintLayout layoutActionBar;

  public final LinearLayoutCompat layoutBalance;

  public final RoundLinearLayout layoutInputAmount;

  public final RoundLinearLayout layoutInputPhoneNumber;

  public final RoundLinearLayout layoutInputPinCode;

  public final ConstraintLayout layoutLabelAmount;

  /**
   * The two radio buttons are looked up as independent fields; this class does nothing to link
   * their checked states.
   */
  public final AppCompatRadioButton rbAccountBalance;

  public final AppCompatRadioButton rbEmola;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvTitle;

  /**
   * The parameters follow the field declaration order, and bind passes them in that order.
   * Swapping two arguments of the same type, such as two amount labels or two guidelines, would
   * still compile but would attach the wrong view to a field.
   */
  private FragmentTopupBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      RoundTextView btnPayNow, AppCompatEditText editAmount, AppCompatEditText editPhoneNumber,
      AppCompatEditText editPinCode, Guideline guidelineV33, Guideline guidelineV50,
      Guideline guidelineV67, AppCompatImageView ivChooseContact, AppCompatTextView labelAmount,
      RoundTextView labelAmount1, RoundTextView labelAmount2, RoundTextView labelAmount3,
      RoundTextView labelAmount4, RoundTextView labelAmount5, RoundTextView labelAmount6,
      AppCompatTextView labelBalance, AppCompatTextView labelPaymentMethod,
      AppCompatTextView labelPhoneNumber, AppCompatTextView labelPinCode,
      ConstraintLayout layoutActionBar, LinearLayoutCompat layoutBalance,
      RoundLinearLayout layoutInputAmount, RoundLinearLayout layoutInputPhoneNumber,
      RoundLinearLayout layoutInputPinCode, ConstraintLayout layoutLabelAmount,
      AppCompatRadioButton rbAccountBalance, AppCompatRadioButton rbEmola,
      NestedScrollView scrollView, AppCompatTextView tvBalance, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.editAmount = editAmount;
    this.editPhoneNumber = editPhoneNumber;
    this.editPinCode = editPinCode;
    this.guidelineV33 = guidelineV33;
    this.guidelineV50 = guidelineV50;
    this.guidelineV67 = guidelineV67;
    this.ivChooseContact = ivChooseContact;
    this.labelAmount = labelAmount;
    this.labelAmount1 = labelAmount1;
    this.labelAmount2 = labelAmount2;
    this.labelAmount3 = labelAmount3;
    this.labelAmount4 = labelAmount4;
    this.labelAmount5 = labelAmount5;
    this.labelAmount6 = labelAmount6;
    this.labelBalance = labelBalance;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelPinCode = labelPinCode;
    this.layoutActionBar = layoutActionBar;
    this.layoutBalance = layoutBalance;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.layoutInputPinCode = layoutInputPinCode;
    this.layoutLabelAmount = layoutLabelAmount;
    this.rbAccountBalance = rbAccountBalance;
    this.rbEmola = rbEmola;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, now typed as ConstraintLayout.
    return rootView;
  }

  public static FragmentTopupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static FragmentTopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so LayoutInflater returns the layout root rather than
    // the parent. A non-null parent still supplies layout params for that root. The root is then
    // added by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; findViewById searches the root and its
   * descendants. Ids are checked one at a time in field order, so if btn_back and tv_title are
   * both absent, only btn_back is reported.
   */
  public static FragmentTopupBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block, id still
    // holds the view that was not found.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      RoundTextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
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

      id = R.id.edit_pin_code;
      AppCompatEditText editPinCode = rootView.findViewById(id);
      if (editPinCode == null) {
        break missingId;
      }

      id = R.id.guideline_v33;
      Guideline guidelineV33 = rootView.findViewById(id);
      if (guidelineV33 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = rootView.findViewById(id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guideline_v67;
      Guideline guidelineV67 = rootView.findViewById(id);
      if (guidelineV67 == null) {
        break missingId;
      }

      id = R.id.iv_choose_contact;
      AppCompatImageView ivChooseContact = rootView.findViewById(id);
      if (ivChooseContact == null) {
        break missingId;
      }

      id = R.id.label_amount;
      AppCompatTextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_amount_1;
      RoundTextView labelAmount1 = rootView.findViewById(id);
      if (labelAmount1 == null) {
        break missingId;
      }

      id = R.id.label_amount_2;
      RoundTextView labelAmount2 = rootView.findViewById(id);
      if (labelAmount2 == null) {
        break missingId;
      }

      id = R.id.label_amount_3;
      RoundTextView labelAmount3 = rootView.findViewById(id);
      if (labelAmount3 == null) {
        break missingId;
      }

      id = R.id.label_amount_4;
      RoundTextView labelAmount4 = rootView.findViewById(id);
      if (labelAmount4 == null) {
        break missingId;
      }

      id = R.id.label_amount_5;
      RoundTextView labelAmount5 = rootView.findViewById(id);
      if (labelAmount5 == null) {
        break missingId;
      }

      id = R.id.label_amount_6;
      RoundTextView labelAmount6 = rootView.findViewById(id);
      if (labelAmount6 == null) {
        break missingId;
      }

      id = R.id.label_balance;
      AppCompatTextView labelBalance = rootView.findViewById(id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      AppCompatTextView labelPaymentMethod = rootView.findViewById(id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      AppCompatTextView labelPhoneNumber = rootView.findViewById(id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.label_pin_code;
      AppCompatTextView labelPinCode = rootView.findViewById(id);
      if (labelPinCode == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayoutCompat layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_input_amount;
      RoundLinearLayout layoutInputAmount = rootView.findViewById(id);
      if (layoutInputAmount == null) {
        break missingId;
      }

      id = R.id.layout_input_phone_number;
      RoundLinearLayout layoutInputPhoneNumber = rootView.findViewById(id);
      if (layoutInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_pin_code;
      RoundLinearLayout layoutInputPinCode = rootView.findViewById(id);
      if (layoutInputPinCode == null) {
        break missingId;
      }

      id = R.id.layout_label_amount;
      ConstraintLayout layoutLabelAmount = rootView.findViewById(id);
      if (layoutLabelAmount == null) {
        break missingId;
      }

      id = R.id.rb_account_balance;
      AppCompatRadioButton rbAccountBalance = rootView.findViewById(id);
      if (rbAccountBalance == null) {
        break missingId;
      }

      id = R.id.rb_emola;
      AppCompatRadioButton rbEmola = rootView.findViewById(id);
      if (rbEmola == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast happens here, after the
      // lookups, so a wrongly typed root that has every id fails with ClassCastException rather
      // than the missing-view error.
      return new FragmentTopupBinding((ConstraintLayout) rootView, btnBack, btnPayNow, editAmount,
          editPhoneNumber, editPinCode, guidelineV33, guidelineV50, guidelineV67, ivChooseContact,
          labelAmount, labelAmount1, labelAmount2, labelAmount3, labelAmount4, labelAmount5,
          labelAmount6, labelBalance, labelPaymentMethod, labelPhoneNumber, labelPinCode,
          layoutActionBar, layoutBalance, layoutInputAmount, layoutInputPhoneNumber,
          layoutInputPinCode, layoutLabelAmount, rbAccountBalance, rbEmola, scrollView, tvBalance,
          tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_title, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
