/*
 * Builds a typed holder for the infinity plan purchase layout, either by inflating
 * R.layout.fragment_purchage_infinity_plan or by wrapping an existing view tree. Both routes end
 * in bind, which finds thirty-one child views by ID, one after another, and passes them to the
 * private constructor. The holder stores only final references to the root and those children, so
 * an instance cannot be moved to a different view tree. If any child is missing, bind throws a
 * NullPointerException naming its resource, and it never returns a partly filled holder.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Every public field is non-null once an instance exists, because the constructor is called only
 * after all the lookups in bind have succeeded.
 */
public final class FragmentPurchageInfinityPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as ConstraintLayout because bind casts the root view
   * to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnPayNow;

  /**
   * Although the name starts with edit, this field is bound as an AppCompatTextView, so callers
   * get a text view and not an AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView editAmount;

  /**
   * Unlike editAmount, this field is bound as an AppCompatEditText, so code can read the Editable
   * text the user typed.
   */
  @NonNull
  public final AppCompatEditText editPhoneNumber;

  /**
   * A ConstraintLayout Guideline is a view too, so it is found and checked like the others;
   * leaving it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final AppCompatImageView ivChooseContact;

  @NonNull
  public final AppCompatTextView labelAmount;

  @NonNull
  public final AppCompatTextView labelDiscount;

  /**
   * The four labelFinal fields share the RoundTextView type, so code can reach them through the
   * same widget API.
   */
  @NonNull
  public final RoundTextView labelFinalData;

  @NonNull
  public final RoundTextView labelFinalDay;

  @NonNull
  public final RoundTextView labelFinalSms;

  @NonNull
  public final RoundTextView labelFinalVoice;

  @NonNull
  public final AppCompatTextView labelPackageSummary;

  @NonNull
  public final AppCompatTextView labelPaymentMethod;

  @NonNull
  public final AppCompatTextView labelPhoneNumber;

  @NonNull
  public final AppCompatTextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final LinearLayoutCompat layoutDiscount;

  @NonNull
  public final LinearLayoutCompat layoutFinal;

  @NonNull
  public final RoundLinearLayout layoutInputAmount;

  @NonNull
  public final RoundLinearLayout layoutInputPhoneNumber;

  @NonNull
  public final LinearLayoutCompat layoutPackageSummary;

  @NonNull
  public final LinearLayoutCompat layoutSummary;

  @NonNull
  public final LinearLayoutCompat layoutTotal;

  /**
   * Both payment options are bound as separate AppCompatRadioButton fields; any grouping between
   * them comes from the layout, not from this class.
   */
  @NonNull
  public final AppCompatRadioButton rbAccountBalance;

  @NonNull
  public final AppCompatRadioButton rbEmola;

  /**
   * Bound as NestedScrollView, so the layout's view with this ID must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Called only from bind, which passes the arguments in parameter order; many parameters share a
   * type, so swapping two would still compile but fill the wrong fields.
   */
  private FragmentPurchageInfinityPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnPayNow,
      @NonNull AppCompatTextView editAmount, @NonNull AppCompatEditText editPhoneNumber,
      @NonNull Guideline guidelineV50, @NonNull AppCompatImageView ivChooseContact,
      @NonNull AppCompatTextView labelAmount, @NonNull AppCompatTextView labelDiscount,
      @NonNull RoundTextView labelFinalData, @NonNull RoundTextView labelFinalDay,
      @NonNull RoundTextView labelFinalSms, @NonNull RoundTextView labelFinalVoice,
      @NonNull AppCompatTextView labelPackageSummary,
      @NonNull AppCompatTextView labelPaymentMethod, @NonNull AppCompatTextView labelPhoneNumber,
      @NonNull AppCompatTextView labelTotal, @NonNull ConstraintLayout layoutActionBar,
      @NonNull LinearLayoutCompat layoutDiscount, @NonNull LinearLayoutCompat layoutFinal,
      @NonNull RoundLinearLayout layoutInputAmount,
      @NonNull RoundLinearLayout layoutInputPhoneNumber,
      @NonNull LinearLayoutCompat layoutPackageSummary, @NonNull LinearLayoutCompat layoutSummary,
      @NonNull LinearLayoutCompat layoutTotal, @NonNull AppCompatRadioButton rbAccountBalance,
      @NonNull AppCompatRadioButton rbEmola, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.editAmount = editAmount;
    this.editPhoneNumber = editPhoneNumber;
    this.guidelineV50 = guidelineV50;
    this.ivChooseContact = ivChooseContact;
    this.labelAmount = labelAmount;
    this.labelDiscount = labelDiscount;
    this.labelFinalData = labelFinalData;
    this.labelFinalDay = labelFinalDay;
    this.labelFinalSms = labelFinalSms;
    this.labelFinalVoice = labelFinalVoice;
    this.labelPackageSummary = labelPackageSummary;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelTotal = labelTotal;
    this.layoutActionBar = layoutActionBar;
    this.layoutDiscount = layoutDiscount;
    this.layoutFinal = layoutFinal;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.layoutPackageSummary = layoutPackageSummary;
    this.layoutSummary = layoutSummary;
    this.layoutTotal = layoutTotal;
    this.rbAccountBalance = rbAccountBalance;
    this.rbEmola = rbEmola;
    this.scrollView = scrollView;
    this.tvDiscount = tvDiscount;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchageInfinityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchageInfinityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the result is the layout's own
    // root rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchage_infinity_plan, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that has the thirty-one IDs, whether it came from the inflate methods
   * here or from somewhere else; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static FragmentPurchageInfinityPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so after any break it holds the ID that was not found;
      // for example, if btn_back and btn_pay_now are found but edit_amount is not, the throw
      // reports edit_amount.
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
      // The generic findViewById return adopts the local variable's type, so a view of an
      // incompatible class under this ID fails with a ClassCastException rather than with the
      // missing-view message.
      AppCompatTextView editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      AppCompatEditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = rootView.findViewById(id);
      if (guidelineV50 == null) {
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

      id = R.id.label_discount;
      AppCompatTextView labelDiscount = rootView.findViewById(id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.label_final_data;
      RoundTextView labelFinalData = rootView.findViewById(id);
      if (labelFinalData == null) {
        break missingId;
      }

      id = R.id.label_final_day;
      RoundTextView labelFinalDay = rootView.findViewById(id);
      if (labelFinalDay == null) {
        break missingId;
      }

      id = R.id.label_final_sms;
      RoundTextView labelFinalSms = rootView.findViewById(id);
      if (labelFinalSms == null) {
        break missingId;
      }

      id = R.id.label_final_voice;
      RoundTextView labelFinalVoice = rootView.findViewById(id);
      if (labelFinalVoice == null) {
        break missingId;
      }

      id = R.id.label_package_summary;
      AppCompatTextView labelPackageSummary = rootView.findViewById(id);
      if (labelPackageSummary == null) {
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

      id = R.id.label_total;
      AppCompatTextView labelTotal = rootView.findViewById(id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayoutCompat layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_final;
      LinearLayoutCompat layoutFinal = rootView.findViewById(id);
      if (layoutFinal == null) {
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

      id = R.id.layout_package_summary;
      LinearLayoutCompat layoutPackageSummary = rootView.findViewById(id);
      if (layoutPackageSummary == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      LinearLayoutCompat layoutSummary = rootView.findViewById(id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayoutCompat layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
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

      // Unlike the other IDs, this one is camel case, so R.id.scrollView has to match the layout's
      // ID exactly as it is spelled there.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentPurchageInfinityPlanBinding((ConstraintLayout) rootView, btnBack, btnPayNow,
          editAmount, editPhoneNumber, guidelineV50, ivChooseContact, labelAmount, labelDiscount,
          labelFinalData, labelFinalDay, labelFinalSms, labelFinalVoice, labelPackageSummary,
          labelPaymentMethod, labelPhoneNumber, labelTotal, layoutActionBar, layoutDiscount,
          layoutFinal, layoutInputAmount, layoutInputPhoneNumber, layoutPackageSummary,
          layoutSummary, layoutTotal, rbAccountBalance, rbEmola, scrollView, tvDiscount, tvSummary,
          tvTitle, tvTotal);
    }
    // Looks up the full resource name of the ID left in id, so the message shows which view is
    // missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; if several are absent, the later
    // ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
