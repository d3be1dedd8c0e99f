/*
 * Gives typed access to the views of one inflated purchase screen layout, so callers can reach
 * them without their own view lookups. Either inflate overload inflates the
 * fragment_purchase_product layout and hands its root to bind. bind looks up every required child
 * by its resource ID. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing ID; otherwise it passes all the views to the private constructor. The resulting
 * object only holds final references to those views and exposes the root through getRoot.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * Instances come only from bind, through the private constructor. bind has already checked every
 * reference for null, so each public field is non-null for the life of the object, and all fields
 * are final.
 */
public final class FragmentPurchaseProductBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and handed out by getRoot. bind casts it to
   * ConstraintLayout, so the inflated layout's root must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnOther;

  @NonNull
  public final RoundTextView btnPayNow;

  @NonNull
  public final RoundTextView btnRecommend;

  /**
   * desc2 and the other ConstraintLayout fields are inner containers. They are distinct from the
   * root view held in rootView.
   */
  @NonNull
  public final ConstraintLayout desc2;

  @NonNull
  public final AppCompatEditText editAmount;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatEditText editTimes;

  /**
   * RadioGroup handles checked-state exclusion among its own RadioButton children. This class does
   * not read or change any checked state.
   */
  @NonNull
  public final RadioGroup groupChooseTimes;

  /**
   * A ConstraintLayout Guideline has no content of its own, but it is bound like any other view.
   * Removing it from the layout would therefore still make bind throw.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final AppCompatImageView ivChooseContact;

  @NonNull
  public final AppCompatTextView labelAmount;

  @NonNull
  public final AppCompatTextView labelPaymentMethod;

  @NonNull
  public final AppCompatTextView labelPhoneNumber;

  /**
   * Several pieces of text are bound both as a WebView and as a text view under related names,
   * such as labelPromotions and labelPromotionsTv. This class never changes visibility or content,
   * so choosing which one is shown is left to the caller.
   */
  @NonNull
  public final WebView labelPromotions;

  @NonNull
  public final AppCompatTextView labelPromotionsTv;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutDesc1;

  @NonNull
  public final RoundLinearLayout layoutInputAmount;

  @NonNull
  public final RoundLinearLayout layoutInputPhoneNumber;

  @NonNull
  public final RoundLinearLayout layoutInputTimes;

  @NonNull
  public final LinearLayout layoutPromotions;

  @NonNull
  public final LinearLayoutCompat layoutPurchaseTimePrepaid;

  @NonNull
  public final LinearLayout lnBalance;

  @NonNull
  public final LinearLayout lnCheckBox;

  @NonNull
  public final LinearLayout lnCheckBox2;

  @NonNull
  public final LinearLayout lnCheckTvAutoRenew;

  @NonNull
  public final LinearLayout lnCheckTvDesc;

  @NonNull
  public final LinearLayout lnCheckTvDesc2;

  @NonNull
  public final LinearLayout lnCheckWvAutoRenew;

  @NonNull
  public final LinearLayout lnCheckWvDesc;

  @NonNull
  public final LinearLayout lnCheckWvDesc2;

  @NonNull
  public final AppCompatTextView prepaidInputTitle;

  @NonNull
  public final AppCompatTextView prepaidTitle;

  @NonNull
  public final WebView promotionDesc;

  @NonNull
  public final AppCompatTextView promotionDescTv;

  /**
   * The group bound here and the rbAutoRenew and rbOneTime buttons are plain framework widget
   * types rather than AppCompat ones.
   */
  @NonNull
  public final RadioGroup radioGroupCheckAutoRenew;

  @NonNull
  public final AppCompatRadioButton rbAccountBalance;

  /**
   * Declared as a plain RadioButton, so the cast in bind accepts a framework RadioButton or any
   * subclass of it, including AppCompatRadioButton.
   */
  @NonNull
  public final RadioButton rbAutoRenew;

  @NonNull
  public final AppCompatRadioButton rbEmola;

  @NonNull
  public final AppCompatRadioButton rbLeft2;

  @NonNull
  public final RadioButton rbOneTime;

  @NonNull
  public final AppCompatRadioButton rbRight2;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so callers
   * must set both before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewSilverPurchase;

  @NonNull
  public final AppCompatTextView renewLabel;

  /**
   * The NestedScrollView is bound so callers can scroll or reset its position. Its children are
   * still reached through their own fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  /**
   * The TextView fields are declared with the base framework type, so the layout may use TextView
   * or any subclass there without breaking the cast in bind.
   */
  @NonNull
  public final TextView tvDescriptionAccountBalance;

  @NonNull
  public final TextView tvDescriptionAccountBalance2;

  @NonNull
  public final TextView tvDescriptionAutoRenew;

  @NonNull
  public final TextView tvDescriptionEmola;

  @NonNull
  public final TextView tvDescriptionEmola2;

  @NonNull
  public final TextView tvDescriptionOneTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each WebView field refers to an already-created WebView in the inflated hierarchy. Loading
   * content and configuring settings are left to the caller.
   */
  @NonNull
  public final WebView webViewDescriptionAccountBalance;

  @NonNull
  public final WebView webViewDescriptionAccountBalance2;

  @NonNull
  public final WebView webViewDescriptionAutoRenew;

  @NonNull
  public final WebView webViewDescriptionEmola;

  @NonNull
  public final WebView webViewDescriptionEmola2;

  @NonNull
  public final WebView webViewDescriptionOneTime;

  /**
   * Private so that no instance can exist with unchecked references. Parameters must come in the
   * same order as the argument list in bind, because many of them share a type and a swap would
   * still compile.
   */
  private FragmentPurchaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnOther,
      @NonNull RoundTextView btnPayNow, @NonNull RoundTextView btnRecommend,
      @NonNull ConstraintLayout desc2, @NonNull AppCompatEditText editAmount,
      @NonNull AppCompatEditText editPhoneNumber, @NonNull AppCompatEditText editTimes,
      @NonNull RadioGroup groupChooseTimes, @NonNull Guideline guidelineV50,
      @NonNull AppCompatImageView ivChooseContact, @NonNull AppCompatTextView labelAmount,
      @NonNull AppCompatTextView labelPaymentMethod, @NonNull AppCompatTextView labelPhoneNumber,
      @NonNull WebView labelPromotions, @NonNull AppCompatTextView labelPromotionsTv,
      @NonNull ConstraintLayout layoutActionBar, @NonNull ConstraintLayout layoutBalance,
      @NonNull ConstraintLayout layoutDesc1, @NonNull RoundLinearLayout layoutInputAmount,
      @NonNull RoundLinearLayout layoutInputPhoneNumber,
      @NonNull RoundLinearLayout layoutInputTimes, @NonNull LinearLayout layoutPromotions,
      @NonNull LinearLayoutCompat layoutPurchaseTimePrepaid, @NonNull LinearLayout lnBalance,
      @NonNull LinearLayout lnCheckBox, @NonNull LinearLayout lnCheckBox2,
      @NonNull LinearLayout lnCheckTvAutoRenew, @NonNull LinearLayout lnCheckTvDesc,
      @NonNull LinearLayout lnCheckTvDesc2, @NonNull LinearLayout lnCheckWvAutoRenew,
      @NonNull LinearLayout lnCheckWvDesc, @NonNull LinearLayout lnCheckWvDesc2,
      @NonNull AppCompatTextView prepaidInputTitle, @NonNull AppCompatTextView prepaidTitle,
      @NonNull WebView promotionDesc, @NonNull AppCompatTextView promotionDescTv,
      @NonNull RadioGroup radioGroupCheckAutoRenew, @NonNull AppCompatRadioButton rbAccountBalance,
      @NonNull RadioButton rbAutoRenew, @NonNull AppCompatRadioButton rbEmola,
      @NonNull AppCompatRadioButton rbLeft2, @NonNull RadioButton rbOneTime,
      @NonNull AppCompatRadioButton rbRight2, @NonNull RecyclerView recyclerViewSilverPurchase,
      @NonNull AppCompatTextView renewLabel, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceValue,
      @NonNull TextView tvDescriptionAccountBalance, @NonNull TextView tvDescriptionAccountBalance2,
      @NonNull TextView tvDescriptionAutoRenew, @NonNull TextView tvDescriptionEmola,
      @NonNull TextView tvDescriptionEmola2, @NonNull TextView tvDescriptionOneTime,
      @NonNull TextView tvNote, @NonNull AppCompatTextView tvPackageName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webViewDescriptionAccountBalance,
      @NonNull WebView webViewDescriptionAccountBalance2,
      @NonNull WebView webViewDescriptionAutoRenew, @NonNull WebView webViewDescriptionEmola,
      @NonNull WebView webViewDescriptionEmola2, @NonNull WebView webViewDescriptionOneTime) {
    // Each assignment copies one parameter into the matching final field. Only references are
    // stored; the views themselves are not copied or changed.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOther = btnOther;
    this.btnPayNow = btnPayNow;
    this.btnRecommend = btnRecommend;
    this.desc2 = desc2;
    this.editAmount = editAmount;
    this.editPhoneNumber = editPhoneNumber;
    this.editTimes = editTimes;
    this.groupChooseTimes = groupChooseTimes;
    this.guidelineV50 = guidelineV50;
    this.ivChooseContact = ivChooseContact;
    this.labelAmount = labelAmount;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelPromotions = labelPromotions;
    this.labelPromotionsTv = labelPromotionsTv;
    this.layoutActionBar = layoutActionBar;
    this.layoutBalance = layoutBalance;
    this.layoutDesc1 = layoutDesc1;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.layoutInputTimes = layoutInputTimes;
    this.layoutPromotions = layoutPromotions;
    this.layoutPurchaseTimePrepaid = layoutPurchaseTimePrepaid;
    this.lnBalance = lnBalance;
    this.lnCheckBox = lnCheckBox;
    this.lnCheckBox2 = lnCheckBox2;
    this.lnCheckTvAutoRenew = lnCheckTvAutoRenew;
    this.lnCheckTvDesc = lnCheckTvDesc;
    this.lnCheckTvDesc2 = lnCheckTvDesc2;
    this.lnCheckWvAutoRenew = lnCheckWvAutoRenew;
    this.lnCheckWvDesc = lnCheckWvDesc;
    this.lnCheckWvDesc2 = lnCheckWvDesc2;
    this.prepaidInputTitle = prepaidInputTitle;
    this.prepaidTitle = prepaidTitle;
    this.promotionDesc = promotionDesc;
    this.promotionDescTv = promotionDescTv;
    this.radioGroupCheckAutoRenew = radioGroupCheckAutoRenew;
    this.rbAccountBalance = rbAccountBalance;
    this.rbAutoRenew = rbAutoRenew;
    this.rbEmola = rbEmola;
    this.rbLeft2 = rbLeft2;
    this.rbOneTime = rbOneTime;
    this.rbRight2 = rbRight2;
    this.recyclerViewSilverPurchase = recyclerViewSilverPurchase;
    this.renewLabel = renewLabel;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDescriptionAccountBalance = tvDescriptionAccountBalance;
    this.tvDescriptionAccountBalance2 = tvDescriptionAccountBalance2;
    this.tvDescriptionAutoRenew = tvDescriptionAutoRenew;
    this.tvDescriptionEmola = tvDescriptionEmola;
    this.tvDescriptionEmola2 = tvDescriptionEmola2;
    this.tvDescriptionOneTime = tvDescriptionOneTime;
    this.tvNote = tvNote;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.webViewDescriptionAccountBalance = webViewDescriptionAccountBalance;
    this.webViewDescriptionAccountBalance2 = webViewDescriptionAccountBalance2;
    this.webViewDescriptionAutoRenew = webViewDescriptionAutoRenew;
    this.webViewDescriptionEmola = webViewDescriptionEmola;
    this.webViewDescriptionEmola2 = webViewDescriptionEmola2;
    this.webViewDescriptionOneTime = webViewDescriptionOneTime;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The narrowed return type saves callers a
   * cast when they hand the root to a fragment or activity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Under LayoutInflater's rules, the layout_ attributes on the root
   * element then get no parent to generate layout params from, so callers needing those params
   * should use the three-argument overload.
   */
  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly. When parent is supplied, it lets the inflater build the root's layout
   * params even if the root is not attached.
   */
  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_purchase_product, parent, false);
    // Attaching happens only after inflation and before binding, so a failing bind call still
    // leaves the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind. A layout that lacks any required ID fails here
    // rather than at some later use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, not only on one produced by inflate
   * here. findViewById searches the given view and its descendants, so each ID must be somewhere
   * in that subtree.
   */
  @NonNull
  public static FragmentPurchaseProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup. After a break, it still
    // holds the ID of the lookup that failed, which the error message below uses.
    int id;
    // The labeled block lets any failed lookup break out to one shared error path instead of
    // repeating a throw after each check. A label and a local variable live in separate
    // namespaces, so the String missingId below does not clash with it.
    missingId: {
      // Lookups run in field-declaration order, so when several views are missing, only the first
      // in this sequence is reported.
      id = R.id.btn_back;
      // The cast checks the found view's runtime type. A view with this ID but an unrelated type
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      // A null result means no view in the subtree carries this ID. Each later lookup follows the
      // same pattern of assign id, find, cast, then break on null.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_other;
      RoundTextView btnOther = (RoundTextView) rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      RoundTextView btnPayNow = (RoundTextView) rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      RoundTextView btnRecommend = (RoundTextView) rootView.findViewById(id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.desc_2;
      ConstraintLayout desc2 = (ConstraintLayout) rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      AppCompatEditText editAmount = (AppCompatEditText) rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      AppCompatEditText editPhoneNumber = (AppCompatEditText) rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edit_times;
      AppCompatEditText editTimes = (AppCompatEditText) rootView.findViewById(id);
      if (editTimes == null) {
        break missingId;
      }

      // The found group is bound as a whole. Its child buttons that the binding needs, such as
      // rbLeft2 and rbRight2, are looked up separately by their own IDs further down.
      id = R.id.group_choose_times;
      RadioGroup groupChooseTimes = (RadioGroup) rootView.findViewById(id);
      if (groupChooseTimes == null) {
        break missingId;
      }

      // A missing Guideline fails here exactly like a missing visible view, even though it draws
      // nothing.
      id = R.id.guideline_v50;
      Guideline guidelineV50 = (Guideline) rootView.findViewById(id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.iv_choose_contact;
      AppCompatImageView ivChooseContact = (AppCompatImageView) rootView.findViewById(id);
      if (ivChooseContact == null) {
        break missingId;
      }

      id = R.id.label_amount;
      AppCompatTextView labelAmount = (AppCompatTextView) rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      AppCompatTextView labelPaymentMethod = (AppCompatTextView) rootView.findViewById(id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      AppCompatTextView labelPhoneNumber = (AppCompatTextView) rootView.findViewById(id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.label_promotions;
      WebView labelPromotions = (WebView) rootView.findViewById(id);
      if (labelPromotions == null) {
        break missingId;
      }

      id = R.id.label_promotions_tv;
      AppCompatTextView labelPromotionsTv = (AppCompatTextView) rootView.findViewById(id);
      if (labelPromotionsTv == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = (ConstraintLayout) rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      ConstraintLayout layoutBalance = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_desc_1;
      ConstraintLayout layoutDesc1 = (ConstraintLayout) rootView.findViewById(id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = R.id.layout_input_amount;
      RoundLinearLayout layoutInputAmount = (RoundLinearLayout) rootView.findViewById(id);
      if (layoutInputAmount == null) {
        break missingId;
      }

      id = R.id.layout_input_phone_number;
      RoundLinearLayout layoutInputPhoneNumber = (RoundLinearLayout) rootView.findViewById(id);
      if (layoutInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_times;
      RoundLinearLayout layoutInputTimes = (RoundLinearLayout) rootView.findViewById(id);
      if (layoutInputTimes == null) {
        break missingId;
      }

      id = R.id.layout_promotions;
      LinearLayout layoutPromotions = (LinearLayout) rootView.findViewById(id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.layout_purchase_time_prepaid;
      LinearLayoutCompat layoutPurchaseTimePrepaid = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutPurchaseTimePrepaid == null) {
        break missingId;
      }

      id = R.id.ln_balance;
      LinearLayout lnBalance = (LinearLayout) rootView.findViewById(id);
      if (lnBalance == null) {
        break missingId;
      }

      id = R.id.ln_check_box;
      LinearLayout lnCheckBox = (LinearLayout) rootView.findViewById(id);
      if (lnCheckBox == null) {
        break missingId;
      }

      id = R.id.ln_check_box2;
      LinearLayout lnCheckBox2 = (LinearLayout) rootView.findViewById(id);
      if (lnCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ln_check_tv_auto_renew;
      LinearLayout lnCheckTvAutoRenew = (LinearLayout) rootView.findViewById(id);
      if (lnCheckTvAutoRenew == null) {
        break missingId;
      }

      id = R.id.ln_check_tv_desc;
      LinearLayout lnCheckTvDesc = (LinearLayout) rootView.findViewById(id);
      if (lnCheckTvDesc == null) {
        break missingId;
      }

      id = R.id.ln_check_tv_desc2;
      LinearLayout lnCheckTvDesc2 = (LinearLayout) rootView.findViewById(id);
      if (lnCheckTvDesc2 == null) {
        break missingId;
      }

      id = R.id.ln_check_wv_auto_renew;
      LinearLayout lnCheckWvAutoRenew = (LinearLayout) rootView.findViewById(id);
      if (lnCheckWvAutoRenew == null) {
        break missingId;
      }

      id = R.id.ln_check_wv_desc;
      LinearLayout lnCheckWvDesc = (LinearLayout) rootView.findViewById(id);
      if (lnCheckWvDesc == null) {
        break missingId;
      }

      id = R.id.ln_check_wv_desc2;
      LinearLayout lnCheckWvDesc2 = (LinearLayout) rootView.findViewById(id);
      if (lnCheckWvDesc2 == null) {
        break missingId;
      }

      id = R.id.prepaid_input_title;
      AppCompatTextView prepaidInputTitle = (AppCompatTextView) rootView.findViewById(id);
      if (prepaidInputTitle == null) {
        break missingId;
      }

      id = R.id.prepaid_title;
      AppCompatTextView prepaidTitle = (AppCompatTextView) rootView.findViewById(id);
      if (prepaidTitle == null) {
        break missingId;
      }

      id = R.id.promotion_desc;
      WebView promotionDesc = (WebView) rootView.findViewById(id);
      if (promotionDesc == null) {
        break missingId;
      }

      id = R.id.promotion_desc_tv;
      AppCompatTextView promotionDescTv = (AppCompatTextView) rootView.findViewById(id);
      if (promotionDescTv == null) {
        break missingId;
      }

      // This ID constant is written radioGroupCheckAutoRenew, unlike the underscore style of the
      // others. The field name equals it as it stands.
      id = R.id.radioGroupCheckAutoRenew;
      RadioGroup radioGroupCheckAutoRenew = (RadioGroup) rootView.findViewById(id);
      if (radioGroupCheckAutoRenew == null) {
        break missingId;
      }

      id = R.id.rb_account_balance;
      AppCompatRadioButton rbAccountBalance = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbAccountBalance == null) {
        break missingId;
      }

      // The cast targets plain RadioButton, which matches its field. Changing this view in the
      // layout to any RadioButton subclass still binds.
      id = R.id.rb_auto_renew;
      RadioButton rbAutoRenew = (RadioButton) rootView.findViewById(id);
      if (rbAutoRenew == null) {
        break missingId;
      }

      id = R.id.rb_emola;
      AppCompatRadioButton rbEmola = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbEmola == null) {
        break missingId;
      }

      id = R.id.rb_left_2;
      AppCompatRadioButton rbLeft2 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbLeft2 == null) {
        break missingId;
      }

      id = R.id.rb_one_time;
      RadioButton rbOneTime = (RadioButton) rootView.findViewById(id);
      if (rbOneTime == null) {
        break missingId;
      }

      id = R.id.rb_right_2;
      AppCompatRadioButton rbRight2 = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbRight2 == null) {
        break missingId;
      }

      // Only presence and type are checked for the RecyclerView. An empty or unconfigured one
      // binds without error.
      id = R.id.recycler_view_silver_purchase;
      RecyclerView recyclerViewSilverPurchase = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSilverPurchase == null) {
        break missingId;
      }

      id = R.id.renew_label;
      AppCompatTextView renewLabel = (AppCompatTextView) rootView.findViewById(id);
      if (renewLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_description_account_balance;
      TextView tvDescriptionAccountBalance = (TextView) rootView.findViewById(id);
      if (tvDescriptionAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_description_account_balance2;
      TextView tvDescriptionAccountBalance2 = (TextView) rootView.findViewById(id);
      if (tvDescriptionAccountBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_description_auto_renew;
      TextView tvDescriptionAutoRenew = (TextView) rootView.findViewById(id);
      if (tvDescriptionAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_description_emola;
      TextView tvDescriptionEmola = (TextView) rootView.findViewById(id);
      if (tvDescriptionEmola == null) {
        break missingId;
      }

      id = R.id.tv_description_emola2;
      TextView tvDescriptionEmola2 = (TextView) rootView.findViewById(id);
      if (tvDescriptionEmola2 == null) {
        break missingId;
      }

      id = R.id.tv_description_one_time;
      TextView tvDescriptionOneTime = (TextView) rootView.findViewById(id);
      if (tvDescriptionOneTime == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      AppCompatTextView tvPackageName = (AppCompatTextView) rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six WebView lookups at the end run last, so a hierarchy missing any earlier view fails
      // before any of these are checked.
      id = R.id.web_view_description_account_balance;
      WebView webViewDescriptionAccountBalance = (WebView) rootView.findViewById(id);
      if (webViewDescriptionAccountBalance == null) {
        break missingId;
      }

      id = R.id.web_view_description_account_balance2;
      WebView webViewDescriptionAccountBalance2 = (WebView) rootView.findViewById(id);
      if (webViewDescriptionAccountBalance2 == null) {
        break missingId;
      }

      id = R.id.web_view_description_auto_renew;
      WebView webViewDescriptionAutoRenew = (WebView) rootView.findViewById(id);
      if (webViewDescriptionAutoRenew == null) {
        break missingId;
      }

      id = R.id.web_view_description_emola;
      WebView webViewDescriptionEmola = (WebView) rootView.findViewById(id);
      if (webViewDescriptionEmola == null) {
        break missingId;
      }

      id = R.id.web_view_description_emola2;
      WebView webViewDescriptionEmola2 = (WebView) rootView.findViewById(id);
      if (webViewDescriptionEmola2 == null) {
        break missingId;
      }

      id = R.id.web_view_description_one_time;
      WebView webViewDescriptionOneTime = (WebView) rootView.findViewById(id);
      if (webViewDescriptionOneTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The casts to ConstraintLayout here and in
      // getRoot mean a root of any other type throws ClassCastException even when all children
      // were found.
      return new FragmentPurchaseProductBinding((ConstraintLayout) rootView, btnBack, btnOther,
          btnPayNow, btnRecommend, desc2, editAmount, editPhoneNumber, editTimes, groupChooseTimes,
          guidelineV50, ivChooseContact, labelAmount, labelPaymentMethod, labelPhoneNumber,
          labelPromotions, labelPromotionsTv, layoutActionBar, layoutBalance, layoutDesc1,
          layoutInputAmount, layoutInputPhoneNumber, layoutInputTimes, layoutPromotions,
          layoutPurchaseTimePrepaid, lnBalance, lnCheckBox, lnCheckBox2, lnCheckTvAutoRenew,
          lnCheckTvDesc, lnCheckTvDesc2, lnCheckWvAutoRenew, lnCheckWvDesc, lnCheckWvDesc2,
          prepaidInputTitle, prepaidTitle, promotionDesc, promotionDescTv, radioGroupCheckAutoRenew,
          rbAccountBalance, rbAutoRenew, rbEmola, rbLeft2, rbOneTime, rbRight2,
          recyclerViewSilverPurchase, renewLabel, scrollView, tvBalance, tvBalanceValue,
          tvDescriptionAccountBalance, tvDescriptionAccountBalance2, tvDescriptionAutoRenew,
          tvDescriptionEmola, tvDescriptionEmola2, tvDescriptionOneTime, tvNote, tvPackageName,
          tvPrice, tvTitle, webViewDescriptionAccountBalance, webViewDescriptionAccountBalance2,
          webViewDescriptionAutoRenew, webViewDescriptionEmola, webViewDescriptionEmola2,
          webViewDescriptionOneTime);
    }
    // getResourceName turns the failing integer ID into a name of the form package:type/entry. For
    // example, if R.id.btn_other were absent, id would still hold that constant from its lookup
    // and the name would end in id/btn_other.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resolved name, such as "Missing required view with
    // ID: " followed by the package part and id/btn_other. A NullPointerException is used so the
    // failure type matches what a later use of a null field would have raised.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
