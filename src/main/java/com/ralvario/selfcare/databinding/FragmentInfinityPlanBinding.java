/*
 * Maps every view in the fragment_infinity_plan layout onto a typed final field, so callers reach
 * each view without further lookups or casts. Control enters through either inflate overload,
 * which inflates the layout, attaches it to a parent only on request, and hands the inflated root
 * to bind. bind finds 84 views by id under that root, stops with an exception at the first one
 * that is absent, casts the root to NestedScrollView, and passes everything to the private
 * constructor, which only stores the references. The fields are final, so each binding keeps the
 * same views for its whole life and keeps them reachable while it is referenced.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentInfinityPlanBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRoot, since bind passes the root view for both arguments.
   * getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared class must match, or be a superclass of, the class the layout creates
   * for that id. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnGift and btnPurchase are RoundLinearLayout from the roundview library, not a framework
   * layout. A change of their layout tags has to be mirrored in the field types, the constructor
   * parameters and the lookups in bind.
   */
  @NonNull
  public final RoundLinearLayout btnGift;

  @NonNull
  public final RoundLinearLayout btnPurchase;

  /**
   * These five edit texts are looked up under ids whose naming differs: editDataValue uses a
   * camelCase id, while the other four use snake_case ids such as edit_day_value.
   */
  @NonNull
  public final AppCompatEditText editDataValue;

  @NonNull
  public final AppCompatEditText editDayValue;

  @NonNull
  public final AppCompatEditText editDayValueFree;

  @NonNull
  public final AppCompatEditText editSmsValue;

  @NonNull
  public final AppCompatEditText editVoiceValue;

  /**
   * Although a Guideline is only a positioning helper in a ConstraintLayout, it is bound like any
   * other view. Removing it from the layout makes bind throw for guideline_v50.
   */
  @NonNull
  public final Guideline guidelineV50;

  /**
   * The data labels are labelData, labelData1 through labelData7, labelDataMax and labelDataMin,
   * ten in all. The sms and voice groups below follow the same ten-field pattern, and bind
   * requires every one of them.
   */
  @NonNull
  public final AppCompatTextView labelData;

  @NonNull
  public final AppCompatTextView labelData1;

  @NonNull
  public final AppCompatTextView labelData2;

  @NonNull
  public final AppCompatTextView labelData3;

  @NonNull
  public final AppCompatTextView labelData4;

  @NonNull
  public final AppCompatTextView labelData5;

  @NonNull
  public final AppCompatTextView labelData6;

  @NonNull
  public final AppCompatTextView labelData7;

  @NonNull
  public final AppCompatTextView labelDataMax;

  @NonNull
  public final AppCompatTextView labelDataMin;

  /**
   * The day group has eleven labels, not ten, because labelDayDesc has no counterpart in the data,
   * sms or voice groups.
   */
  @NonNull
  public final AppCompatTextView labelDay;

  @NonNull
  public final AppCompatTextView labelDay1;

  @NonNull
  public final AppCompatTextView labelDay2;

  @NonNull
  public final AppCompatTextView labelDay3;

  @NonNull
  public final AppCompatTextView labelDay4;

  @NonNull
  public final AppCompatTextView labelDay5;

  @NonNull
  public final AppCompatTextView labelDay6;

  @NonNull
  public final AppCompatTextView labelDay7;

  @NonNull
  public final AppCompatTextView labelDayDesc;

  @NonNull
  public final AppCompatTextView labelDayMax;

  @NonNull
  public final AppCompatTextView labelDayMin;

  /**
   * These four fields use RoundTextView from com.welvovel.widgets.roundview, not AppCompatTextView.
   * Changing their layout tags requires changing these types and the matching lookups in bind().
   */
  @NonNull
  public final RoundTextView labelFinalData;

  @NonNull
  public final RoundTextView labelFinalDay;

  @NonNull
  public final RoundTextView labelFinalSms;

  @NonNull
  public final RoundTextView labelFinalVoice;

  /**
   * A single label that stands outside the four per-category groups. Like the rest, it must be
   * present or bind fails.
   */
  @NonNull
  public final AppCompatTextView labelPackageSummary;

  /**
   * Sms labels, the same ten-field shape as the data group, found under ids label_sms, label_sms_1
   * to label_sms_7, label_sms_max and label_sms_min.
   */
  @NonNull
  public final AppCompatTextView labelSms;

  @NonNull
  public final AppCompatTextView labelSms1;

  @NonNull
  public final AppCompatTextView labelSms2;

  @NonNull
  public final AppCompatTextView labelSms3;

  @NonNull
  public final AppCompatTextView labelSms4;

  @NonNull
  public final AppCompatTextView labelSms5;

  @NonNull
  public final AppCompatTextView labelSms6;

  @NonNull
  public final AppCompatTextView labelSms7;

  @NonNull
  public final AppCompatTextView labelSmsMax;

  @NonNull
  public final AppCompatTextView labelSmsMin;

  /**
   * Voice labels, the same ten-field shape again, under ids label_voice, label_voice_1 to
   * label_voice_7, label_voice_max and label_voice_min.
   */
  @NonNull
  public final AppCompatTextView labelVoice;

  @NonNull
  public final AppCompatTextView labelVoice1;

  @NonNull
  public final AppCompatTextView labelVoice2;

  @NonNull
  public final AppCompatTextView labelVoice3;

  @NonNull
  public final AppCompatTextView labelVoice4;

  @NonNull
  public final AppCompatTextView labelVoice5;

  @NonNull
  public final AppCompatTextView labelVoice6;

  @NonNull
  public final AppCompatTextView labelVoice7;

  @NonNull
  public final AppCompatTextView labelVoiceMax;

  @NonNull
  public final AppCompatTextView labelVoiceMin;

  /**
   * All eight container fields except layoutRoot are LinearLayoutCompat found by id. Their
   * children are bound to separate fields as well, so a child can be reached directly without
   * going through its container.
   */
  @NonNull
  public final LinearLayoutCompat layoutAccountInfo;

  @NonNull
  public final LinearLayoutCompat layoutFinal;

  @NonNull
  public final LinearLayoutCompat layoutLabelData;

  @NonNull
  public final LinearLayoutCompat layoutLabelDay;

  @NonNull
  public final LinearLayoutCompat layoutLabelSms;

  @NonNull
  public final LinearLayoutCompat layoutLabelVoice;

  /**
   * Unlike every other public field, this one is not found by id. bind assigns the root view
   * itself, so layoutRoot and getRoot() always return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutSummary;

  /**
   * There is one seek bar per category: data, day, sms and voice. Each is declared as
   * AppCompatSeekBar, so the layout must create that class or a subclass for these ids.
   */
  @NonNull
  public final AppCompatSeekBar seekBarData;

  @NonNull
  public final AppCompatSeekBar seekBarDay;

  @NonNull
  public final AppCompatSeekBar seekBarSms;

  @NonNull
  public final AppCompatSeekBar seekBarVoice;

  @NonNull
  public final AppCompatTextView tvData;

  /**
   * The DiscountEmola suffix appears on three text views, for data, sms and voice. The day
   * category has none; tvDayUnitFree and editDayValueFree are extras found only in the day
   * category.
   */
  @NonNull
  public final AppCompatTextView tvDataDiscountEmola;

  @NonNull
  public final AppCompatTextView tvDataPrice;

  @NonNull
  public final AppCompatTextView tvDataUnit;

  @NonNull
  public final AppCompatTextView tvDayPrice;

  @NonNull
  public final AppCompatTextView tvDayUnit;

  @NonNull
  public final AppCompatTextView tvDayUnitFree;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvSms;

  @NonNull
  public final AppCompatTextView tvSmsDiscountEmola;

  @NonNull
  public final AppCompatTextView tvSmsPrice;

  @NonNull
  public final AppCompatTextView tvSmsUnit;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvVoiceDiscountEmola;

  @NonNull
  public final AppCompatTextView tvVoicePrice;

  @NonNull
  public final AppCompatTextView tvVoiceUnit;

  /**
   * The parameter order must match the argument order in bind exactly. Most parameters share the
   * type AppCompatTextView, so swapping two of them in either place still compiles but stores the
   * wrong view in each of those fields.
   */
  private FragmentInfinityPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundLinearLayout btnGift,
      @NonNull RoundLinearLayout btnPurchase, @NonNull AppCompatEditText editDataValue,
      @NonNull AppCompatEditText editDayValue, @NonNull AppCompatEditText editDayValueFree,
      @NonNull AppCompatEditText editSmsValue, @NonNull AppCompatEditText editVoiceValue,
      @NonNull Guideline guidelineV50, @NonNull AppCompatTextView labelData,
      @NonNull AppCompatTextView labelData1, @NonNull AppCompatTextView labelData2,
      @NonNull AppCompatTextView labelData3, @NonNull AppCompatTextView labelData4,
      @NonNull AppCompatTextView labelData5, @NonNull AppCompatTextView labelData6,
      @NonNull AppCompatTextView labelData7, @NonNull AppCompatTextView labelDataMax,
      @NonNull AppCompatTextView labelDataMin, @NonNull AppCompatTextView labelDay,
      @NonNull AppCompatTextView labelDay1, @NonNull AppCompatTextView labelDay2,
      @NonNull AppCompatTextView labelDay3, @NonNull AppCompatTextView labelDay4,
      @NonNull AppCompatTextView labelDay5, @NonNull AppCompatTextView labelDay6,
      @NonNull AppCompatTextView labelDay7, @NonNull AppCompatTextView labelDayDesc,
      @NonNull AppCompatTextView labelDayMax, @NonNull AppCompatTextView labelDayMin,
      @NonNull RoundTextView labelFinalData, @NonNull RoundTextView labelFinalDay,
      @NonNull RoundTextView labelFinalSms, @NonNull RoundTextView labelFinalVoice,
      @NonNull AppCompatTextView labelPackageSummary, @NonNull AppCompatTextView labelSms,
      @NonNull AppCompatTextView labelSms1, @NonNull AppCompatTextView labelSms2,
      @NonNull AppCompatTextView labelSms3, @NonNull AppCompatTextView labelSms4,
      @NonNull AppCompatTextView labelSms5, @NonNull AppCompatTextView labelSms6,
      @NonNull AppCompatTextView labelSms7, @NonNull AppCompatTextView labelSmsMax,
      @NonNull AppCompatTextView labelSmsMin, @NonNull AppCompatTextView labelVoice,
      @NonNull AppCompatTextView labelVoice1, @NonNull AppCompatTextView labelVoice2,
      @NonNull AppCompatTextView labelVoice3, @NonNull AppCompatTextView labelVoice4,
      @NonNull AppCompatTextView labelVoice5, @NonNull AppCompatTextView labelVoice6,
      @NonNull AppCompatTextView labelVoice7, @NonNull AppCompatTextView labelVoiceMax,
      @NonNull AppCompatTextView labelVoiceMin, @NonNull LinearLayoutCompat layoutAccountInfo,
      @NonNull LinearLayoutCompat layoutFinal, @NonNull LinearLayoutCompat layoutLabelData,
      @NonNull LinearLayoutCompat layoutLabelDay, @NonNull LinearLayoutCompat layoutLabelSms,
      @NonNull LinearLayoutCompat layoutLabelVoice, @NonNull NestedScrollView layoutRoot,
      @NonNull LinearLayoutCompat layoutSummary, @NonNull AppCompatSeekBar seekBarData,
      @NonNull AppCompatSeekBar seekBarDay, @NonNull AppCompatSeekBar seekBarSms,
      @NonNull AppCompatSeekBar seekBarVoice, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDataDiscountEmola, @NonNull AppCompatTextView tvDataPrice,
      @NonNull AppCompatTextView tvDataUnit, @NonNull AppCompatTextView tvDayPrice,
      @NonNull AppCompatTextView tvDayUnit, @NonNull AppCompatTextView tvDayUnitFree,
      @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvSms,
      @NonNull AppCompatTextView tvSmsDiscountEmola, @NonNull AppCompatTextView tvSmsPrice,
      @NonNull AppCompatTextView tvSmsUnit, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVoice,
      @NonNull AppCompatTextView tvVoiceDiscountEmola, @NonNull AppCompatTextView tvVoicePrice,
      @NonNull AppCompatTextView tvVoiceUnit) {
    // No null checks or copies are made here. The constructor relies on bind having already
    // confirmed every argument, and it keeps each reference as given.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGift = btnGift;
    this.btnPurchase = btnPurchase;
    this.editDataValue = editDataValue;
    this.editDayValue = editDayValue;
    this.editDayValueFree = editDayValueFree;
    this.editSmsValue = editSmsValue;
    this.editVoiceValue = editVoiceValue;
    this.guidelineV50 = guidelineV50;
    this.labelData = labelData;
    this.labelData1 = labelData1;
    this.labelData2 = labelData2;
    this.labelData3 = labelData3;
    this.labelData4 = labelData4;
    this.labelData5 = labelData5;
    this.labelData6 = labelData6;
    this.labelData7 = labelData7;
    this.labelDataMax = labelDataMax;
    this.labelDataMin = labelDataMin;
    this.labelDay = labelDay;
    this.labelDay1 = labelDay1;
    this.labelDay2 = labelDay2;
    this.labelDay3 = labelDay3;
    this.labelDay4 = labelDay4;
    this.labelDay5 = labelDay5;
    this.labelDay6 = labelDay6;
    this.labelDay7 = labelDay7;
    this.labelDayDesc = labelDayDesc;
    this.labelDayMax = labelDayMax;
    this.labelDayMin = labelDayMin;
    this.labelFinalData = labelFinalData;
    this.labelFinalDay = labelFinalDay;
    this.labelFinalSms = labelFinalSms;
    this.labelFinalVoice = labelFinalVoice;
    this.labelPackageSummary = labelPackageSummary;
    this.labelSms = labelSms;
    this.labelSms1 = labelSms1;
    this.labelSms2 = labelSms2;
    this.labelSms3 = labelSms3;
    this.labelSms4 = labelSms4;
    this.labelSms5 = labelSms5;
    this.labelSms6 = labelSms6;
    this.labelSms7 = labelSms7;
    this.labelSmsMax = labelSmsMax;
    this.labelSmsMin = labelSmsMin;
    this.labelVoice = labelVoice;
    this.labelVoice1 = labelVoice1;
    this.labelVoice2 = labelVoice2;
    this.labelVoice3 = labelVoice3;
    this.labelVoice4 = labelVoice4;
    this.labelVoice5 = labelVoice5;
    this.labelVoice6 = labelVoice6;
    this.labelVoice7 = labelVoice7;
    this.labelVoiceMax = labelVoiceMax;
    this.labelVoiceMin = labelVoiceMin;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutFinal = layoutFinal;
    this.layoutLabelData = layoutLabelData;
    this.layoutLabelDay = layoutLabelDay;
    this.layoutLabelSms = layoutLabelSms;
    this.layoutLabelVoice = layoutLabelVoice;
    // This receives the same reference that was stored in rootView above. The two fields are
    // aliases of one object, not two views.
    this.layoutRoot = layoutRoot;
    this.layoutSummary = layoutSummary;
    this.seekBarData = seekBarData;
    this.seekBarDay = seekBarDay;
    this.seekBarSms = seekBarSms;
    this.seekBarVoice = seekBarVoice;
    this.tvData = tvData;
    this.tvDataDiscountEmola = tvDataDiscountEmola;
    this.tvDataPrice = tvDataPrice;
    this.tvDataUnit = tvDataUnit;
    this.tvDayPrice = tvDayPrice;
    this.tvDayUnit = tvDayUnit;
    this.tvDayUnitFree = tvDayUnitFree;
    this.tvMain = tvMain;
    this.tvSms = tvSms;
    this.tvSmsDiscountEmola = tvSmsDiscountEmola;
    this.tvSmsPrice = tvSmsPrice;
    this.tvSmsUnit = tvSmsUnit;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvVoiceDiscountEmola = tvVoiceDiscountEmola;
    this.tvVoicePrice = tvVoicePrice;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  /**
   * The return type narrows ViewBinding's View return to NestedScrollView. Callers can therefore
   * use scroll-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout_ attributes are not turned into
   * LayoutParams, and nothing is attached. The caller has to add the returned root to a container
   * itself if it needs one.
   */
  @NonNull
  public static FragmentInfinityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build LayoutParams for the root. The view is
   * attached only if attachToParent is true. With attachToParent true, parent must not be null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentInfinityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. LayoutInflater returns the parent instead of the
    // inflated view when asked to attach, and bind would then search and cast the parent rather
    // than the layout's own root.
    View root = inflater.inflate(R.layout.fragment_infinity_plan, parent, false);
    // Attaching happens after inflation and before bind, so the returned binding's root is already
    // in the parent. A null parent here throws NullPointerException from addView before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind. The root may
    // already have been added to the parent by then.
    return bind(root);
  }

  /**
   * This method can also bind a view tree inflated elsewhere, but rootView must be the
   * NestedScrollView at the top of this layout. Each lookup searches rootView's whole subtree, so
   * deeply nested views are found. If an id occurs twice, whichever view the search reaches first
   * is the one bound.
   */
  @NonNull
  public static FragmentInfinityPlanBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one breaks out with its id.
    int id;
    // A break anywhere in this block skips the final return and lands on the throw after it. At
    // that point id still holds the id of the lookup that returned null.
    missingId: {
      // The id is assigned before each lookup so that a break reports the view that was actually
      // missing. If the assignment were moved after the lookup, the message would name the
      // previous view.
      id = R.id.btn_back;
      // findViewById is generic, and its result is cast to the declared type at this assignment. A
      // view of the wrong class raises ClassCastException here, which the labelled block does not
      // catch.
      AppCompatImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      RoundLinearLayout btnGift = rootView.findViewById(R.id.btn_gift);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      RoundLinearLayout btnPurchase = rootView.findViewById(R.id.btn_purchase);
      if (btnPurchase == null) {
        break missingId;
      }

      // The id used here is editDataValue, in camelCase. Renaming it in the layout to match its
      // snake_case neighbours requires changing this lookup and the id assigned just above.
      id = R.id.editDataValue;
      AppCompatEditText editDataValue = rootView.findViewById(R.id.editDataValue);
      if (editDataValue == null) {
        break missingId;
      }

      id = R.id.edit_day_value;
      AppCompatEditText editDayValue = rootView.findViewById(R.id.edit_day_value);
      if (editDayValue == null) {
        break missingId;
      }

      id = R.id.edit_day_value_free;
      AppCompatEditText editDayValueFree = rootView.findViewById(R.id.edit_day_value_free);
      if (editDayValueFree == null) {
        break missingId;
      }

      id = R.id.edit_sms_value;
      AppCompatEditText editSmsValue = rootView.findViewById(R.id.edit_sms_value);
      if (editSmsValue == null) {
        break missingId;
      }

      id = R.id.edit_voice_value;
      AppCompatEditText editVoiceValue = rootView.findViewById(R.id.edit_voice_value);
      if (editVoiceValue == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = rootView.findViewById(R.id.guideline_v50);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.label_data;
      AppCompatTextView labelData = rootView.findViewById(R.id.label_data);
      if (labelData == null) {
        break missingId;
      }

      id = R.id.label_data_1;
      AppCompatTextView labelData1 = rootView.findViewById(R.id.label_data_1);
      if (labelData1 == null) {
        break missingId;
      }

      id = R.id.label_data_2;
      AppCompatTextView labelData2 = rootView.findViewById(R.id.label_data_2);
      if (labelData2 == null) {
        break missingId;
      }

      id = R.id.label_data_3;
      AppCompatTextView labelData3 = rootView.findViewById(R.id.label_data_3);
      if (labelData3 == null) {
        break missingId;
      }

      id = R.id.label_data_4;
      AppCompatTextView labelData4 = rootView.findViewById(R.id.label_data_4);
      if (labelData4 == null) {
        break missingId;
      }

      id = R.id.label_data_5;
      AppCompatTextView labelData5 = rootView.findViewById(R.id.label_data_5);
      if (labelData5 == null) {
        break missingId;
      }

      id = R.id.label_data_6;
      AppCompatTextView labelData6 = rootView.findViewById(R.id.label_data_6);
      if (labelData6 == null) {
        break missingId;
      }

      id = R.id.label_data_7;
      AppCompatTextView labelData7 = rootView.findViewById(R.id.label_data_7);
      if (labelData7 == null) {
        break missingId;
      }

      id = R.id.label_data_max;
      AppCompatTextView labelDataMax = rootView.findViewById(R.id.label_data_max);
      if (labelDataMax == null) {
        break missingId;
      }

      id = R.id.label_data_min;
      AppCompatTextView labelDataMin = rootView.findViewById(R.id.label_data_min);
      if (labelDataMin == null) {
        break missingId;
      }

      // Lookups run in field-name order, so the order only decides which id gets reported. For
      // example, if both label_day_3 and tv_title are absent, the exception names label_day_3,
      // because its lookup comes first.
      id = R.id.label_day;
      AppCompatTextView labelDay = rootView.findViewById(R.id.label_day);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.label_day_1;
      AppCompatTextView labelDay1 = rootView.findViewById(R.id.label_day_1);
      if (labelDay1 == null) {
        break missingId;
      }

      id = R.id.label_day_2;
      AppCompatTextView labelDay2 = rootView.findViewById(R.id.label_day_2);
      if (labelDay2 == null) {
        break missingId;
      }

      id = R.id.label_day_3;
      AppCompatTextView labelDay3 = rootView.findViewById(R.id.label_day_3);
      if (labelDay3 == null) {
        break missingId;
      }

      id = R.id.label_day_4;
      AppCompatTextView labelDay4 = rootView.findViewById(R.id.label_day_4);
      if (labelDay4 == null) {
        break missingId;
      }

      id = R.id.label_day_5;
      AppCompatTextView labelDay5 = rootView.findViewById(R.id.label_day_5);
      if (labelDay5 == null) {
        break missingId;
      }

      id = R.id.label_day_6;
      AppCompatTextView labelDay6 = rootView.findViewById(R.id.label_day_6);
      if (labelDay6 == null) {
        break missingId;
      }

      id = R.id.label_day_7;
      AppCompatTextView labelDay7 = rootView.findViewById(R.id.label_day_7);
      if (labelDay7 == null) {
        break missingId;
      }

      id = R.id.label_day_desc;
      AppCompatTextView labelDayDesc = rootView.findViewById(R.id.label_day_desc);
      if (labelDayDesc == null) {
        break missingId;
      }

      id = R.id.label_day_max;
      AppCompatTextView labelDayMax = rootView.findViewById(R.id.label_day_max);
      if (labelDayMax == null) {
        break missingId;
      }

      id = R.id.label_day_min;
      AppCompatTextView labelDayMin = rootView.findViewById(R.id.label_day_min);
      if (labelDayMin == null) {
        break missingId;
      }

      // These four lookups produce RoundTextView, matching the field declarations. If the layout
      // creates a plain text view for any of these ids, the cast fails here.
      id = R.id.label_final_data;
      RoundTextView labelFinalData = rootView.findViewById(R.id.label_final_data);
      if (labelFinalData == null) {
        break missingId;
      }

      id = R.id.label_final_day;
      RoundTextView labelFinalDay = rootView.findViewById(R.id.label_final_day);
      if (labelFinalDay == null) {
        break missingId;
      }

      id = R.id.label_final_sms;
      RoundTextView labelFinalSms = rootView.findViewById(R.id.label_final_sms);
      if (labelFinalSms == null) {
        break missingId;
      }

      id = R.id.label_final_voice;
      RoundTextView labelFinalVoice = rootView.findViewById(R.id.label_final_voice);
      if (labelFinalVoice == null) {
        break missingId;
      }

      id = R.id.label_package_summary;
      AppCompatTextView labelPackageSummary = rootView.findViewById(R.id.label_package_summary);
      if (labelPackageSummary == null) {
        break missingId;
      }

      id = R.id.label_sms;
      AppCompatTextView labelSms = rootView.findViewById(R.id.label_sms);
      if (labelSms == null) {
        break missingId;
      }

      id = R.id.label_sms_1;
      AppCompatTextView labelSms1 = rootView.findViewById(R.id.label_sms_1);
      if (labelSms1 == null) {
        break missingId;
      }

      id = R.id.label_sms_2;
      AppCompatTextView labelSms2 = rootView.findViewById(R.id.label_sms_2);
      if (labelSms2 == null) {
        break missingId;
      }

      id = R.id.label_sms_3;
      AppCompatTextView labelSms3 = rootView.findViewById(R.id.label_sms_3);
      if (labelSms3 == null) {
        break missingId;
      }

      id = R.id.label_sms_4;
      AppCompatTextView labelSms4 = rootView.findViewById(R.id.label_sms_4);
      if (labelSms4 == null) {
        break missingId;
      }

      id = R.id.label_sms_5;
      AppCompatTextView labelSms5 = rootView.findViewById(R.id.label_sms_5);
      if (labelSms5 == null) {
        break missingId;
      }

      id = R.id.label_sms_6;
      AppCompatTextView labelSms6 = rootView.findViewById(R.id.label_sms_6);
      if (labelSms6 == null) {
        break missingId;
      }

      id = R.id.label_sms_7;
      AppCompatTextView labelSms7 = rootView.findViewById(R.id.label_sms_7);
      if (labelSms7 == null) {
        break missingId;
      }

      id = R.id.label_sms_max;
      AppCompatTextView labelSmsMax = rootView.findViewById(R.id.label_sms_max);
      if (labelSmsMax == null) {
        break missingId;
      }

      id = R.id.label_sms_min;
      AppCompatTextView labelSmsMin = rootView.findViewById(R.id.label_sms_min);
      if (labelSmsMin == null) {
        break missingId;
      }

      id = R.id.label_voice;
      AppCompatTextView labelVoice = rootView.findViewById(R.id.label_voice);
      if (labelVoice == null) {
        break missingId;
      }

      id = R.id.label_voice_1;
      AppCompatTextView labelVoice1 = rootView.findViewById(R.id.label_voice_1);
      if (labelVoice1 == null) {
        break missingId;
      }

      id = R.id.label_voice_2;
      AppCompatTextView labelVoice2 = rootView.findViewById(R.id.label_voice_2);
      if (labelVoice2 == null) {
        break missingId;
      }

      id = R.id.label_voice_3;
      AppCompatTextView labelVoice3 = rootView.findViewById(R.id.label_voice_3);
      if (labelVoice3 == null) {
        break missingId;
      }

      id = R.id.label_voice_4;
      AppCompatTextView labelVoice4 = rootView.findViewById(R.id.label_voice_4);
      if (labelVoice4 == null) {
        break missingId;
      }

      id = R.id.label_voice_5;
      AppCompatTextView labelVoice5 = rootView.findViewById(R.id.label_voice_5);
      if (labelVoice5 == null) {
        break missingId;
      }

      id = R.id.label_voice_6;
      AppCompatTextView labelVoice6 = rootView.findViewById(R.id.label_voice_6);
      if (labelVoice6 == null) {
        break missingId;
      }

      id = R.id.label_voice_7;
      AppCompatTextView labelVoice7 = rootView.findViewById(R.id.label_voice_7);
      if (labelVoice7 == null) {
        break missingId;
      }

      id = R.id.label_voice_max;
      AppCompatTextView labelVoiceMax = rootView.findViewById(R.id.label_voice_max);
      if (labelVoiceMax == null) {
        break missingId;
      }

      id = R.id.label_voice_min;
      AppCompatTextView labelVoiceMin = rootView.findViewById(R.id.label_voice_min);
      if (labelVoiceMin == null) {
        break missingId;
      }

      // The six container lookups run in a row. Only layoutRoot, handled next, breaks the pattern.
      id = R.id.layout_account_info;
      LinearLayoutCompat layoutAccountInfo = rootView.findViewById(R.id.layout_account_info);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_final;
      LinearLayoutCompat layoutFinal = rootView.findViewById(R.id.layout_final);
      if (layoutFinal == null) {
        break missingId;
      }

      id = R.id.layout_label_data;
      LinearLayoutCompat layoutLabelData = rootView.findViewById(R.id.layout_label_data);
      if (layoutLabelData == null) {
        break missingId;
      }

      id = R.id.layout_label_day;
      LinearLayoutCompat layoutLabelDay = rootView.findViewById(R.id.layout_label_day);
      if (layoutLabelDay == null) {
        break missingId;
      }

      id = R.id.layout_label_sms;
      LinearLayoutCompat layoutLabelSms = rootView.findViewById(R.id.layout_label_sms);
      if (layoutLabelSms == null) {
        break missingId;
      }

      id = R.id.layout_label_voice;
      LinearLayoutCompat layoutLabelVoice = rootView.findViewById(R.id.layout_label_voice);
      if (layoutLabelVoice == null) {
        break missingId;
      }

      // No lookup, null check or change to id happens here, because the root is the view being
      // searched. If the root is not a NestedScrollView, ClassCastException is thrown here, after
      // the 72 lookups before it have already succeeded.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      // Lookups resume after the root cast. A missing view from here on is reported the same way
      // as those before it.
      id = R.id.layout_summary;
      LinearLayoutCompat layoutSummary = rootView.findViewById(R.id.layout_summary);
      if (layoutSummary == null) {
        break missingId;
      }

      // The four seek bars are each checked for null, like every other lookup. A layout that drops
      // one category's seek bar cannot be bound.
      id = R.id.seek_bar_data;
      AppCompatSeekBar seekBarData = rootView.findViewById(R.id.seek_bar_data);
      if (seekBarData == null) {
        break missingId;
      }

      id = R.id.seek_bar_day;
      AppCompatSeekBar seekBarDay = rootView.findViewById(R.id.seek_bar_day);
      if (seekBarDay == null) {
        break missingId;
      }

      id = R.id.seek_bar_sms;
      AppCompatSeekBar seekBarSms = rootView.findViewById(R.id.seek_bar_sms);
      if (seekBarSms == null) {
        break missingId;
      }

      id = R.id.seek_bar_voice;
      AppCompatSeekBar seekBarVoice = rootView.findViewById(R.id.seek_bar_voice);
      if (seekBarVoice == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      // Each DiscountEmola view is required. A layout variant without these three text views, for
      // data, sms and voice, makes bind throw.
      id = R.id.tv_data_discount_emola;
      AppCompatTextView tvDataDiscountEmola = rootView.findViewById(R.id.tv_data_discount_emola);
      if (tvDataDiscountEmola == null) {
        break missingId;
      }

      id = R.id.tv_data_price;
      AppCompatTextView tvDataPrice = rootView.findViewById(R.id.tv_data_price);
      if (tvDataPrice == null) {
        break missingId;
      }

      id = R.id.tv_data_unit;
      AppCompatTextView tvDataUnit = rootView.findViewById(R.id.tv_data_unit);
      if (tvDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      AppCompatTextView tvDayPrice = rootView.findViewById(R.id.tv_day_price);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      AppCompatTextView tvDayUnit = rootView.findViewById(R.id.tv_day_unit);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_unit_free;
      AppCompatTextView tvDayUnitFree = rootView.findViewById(R.id.tv_day_unit_free);
      if (tvDayUnitFree == null) {
        break missingId;
      }

      id = R.id.tv_main;
      AppCompatTextView tvMain = rootView.findViewById(R.id.tv_main);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      AppCompatTextView tvSms = rootView.findViewById(R.id.tv_sms);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_sms_discount_emola;
      AppCompatTextView tvSmsDiscountEmola = rootView.findViewById(R.id.tv_sms_discount_emola);
      if (tvSmsDiscountEmola == null) {
        break missingId;
      }

      id = R.id.tv_sms_price;
      AppCompatTextView tvSmsPrice = rootView.findViewById(R.id.tv_sms_price);
      if (tvSmsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sms_unit;
      AppCompatTextView tvSmsUnit = rootView.findViewById(R.id.tv_sms_unit);
      if (tvSmsUnit == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = rootView.findViewById(R.id.tv_summary);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = rootView.findViewById(R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_discount_emola;
      AppCompatTextView tvVoiceDiscountEmola = rootView.findViewById(R.id.tv_voice_discount_emola);
      if (tvVoiceDiscountEmola == null) {
        break missingId;
      }

      id = R.id.tv_voice_price;
      AppCompatTextView tvVoicePrice = rootView.findViewById(R.id.tv_voice_price);
      if (tvVoicePrice == null) {
        break missingId;
      }

      // This is the last of the 84 lookups. Passing this check means every field argument below is
      // non-null.
      id = R.id.tv_voice_unit;
      AppCompatTextView tvVoiceUnit = rootView.findViewById(R.id.tv_voice_unit);
      if (tvVoiceUnit == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and also passed as layoutRoot. The
      // argument order has to follow the constructor's parameter list one to one.
      return new FragmentInfinityPlanBinding((NestedScrollView) rootView, btnBack, btnGift,
          btnPurchase, editDataValue, editDayValue, editDayValueFree, editSmsValue, editVoiceValue,
          guidelineV50, labelData, labelData1, labelData2, labelData3, labelData4, labelData5,
          labelData6, labelData7, labelDataMax, labelDataMin, labelDay, labelDay1, labelDay2,
          labelDay3, labelDay4, labelDay5, labelDay6, labelDay7, labelDayDesc, labelDayMax,
          labelDayMin, labelFinalData, labelFinalDay, labelFinalSms, labelFinalVoice,
          labelPackageSummary, labelSms, labelSms1, labelSms2, labelSms3, labelSms4, labelSms5,
          labelSms6, labelSms7, labelSmsMax, labelSmsMin, labelVoice, labelVoice1, labelVoice2,
          labelVoice3, labelVoice4, labelVoice5, labelVoice6, labelVoice7, labelVoiceMax,
          labelVoiceMin, layoutAccountInfo, layoutFinal, layoutLabelData, layoutLabelDay,
          layoutLabelSms, layoutLabelVoice, layoutRoot, layoutSummary, seekBarData, seekBarDay,
          seekBarSms, seekBarVoice, tvData, tvDataDiscountEmola, tvDataPrice, tvDataUnit,
          tvDayPrice, tvDayUnit, tvDayUnitFree, tvMain, tvSms, tvSmsDiscountEmola, tvSmsPrice,
          tvSmsUnit, tvSummary, tvTitle, tvVoice, tvVoiceDiscountEmola, tvVoicePrice, tvVoiceUnit);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string, so a missing tv_title reports its id as package:id/tv_title, with
    // the resources' package name in front.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, not a custom type. Code that catches it
    // from inflate or bind also catches unrelated null dereferences, such as a null parent passed
    // with attachToParent true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
