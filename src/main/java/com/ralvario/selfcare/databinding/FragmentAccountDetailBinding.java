/*
 * Binds the fragment_account_detail layout to an object whose final fields reference its buttons,
 * nested layouts, line chart, guideline, five recycler views, scroll view and text views. Control
 * runs from inflate to bind to the private constructor. inflate builds the tree from the layout
 * resource and may add it to a parent. bind then resolves every view by ID in a fixed order, and
 * either returns an instance with all fields set or throws naming the first ID it could not find.
 * The instance holds only references and sets no listeners, adapters or data, so all behaviour
 * lives with the caller.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.ralvario.selfcare.R;

public final class FragmentAccountDetailBinding implements ViewBinding {
  /**
   * This is the outer ConstraintLayout, kept private and exposed through getRoot; the
   * ConstraintLayout fields below are nested views found by ID, not this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs with their digits kept, so btn_15_recent_days becomes
   * btn15RecentDays and btn_7_recent_days becomes btn7RecentDays.
   */
  @NonNull
  public final RoundTextView btn15RecentDays;

  @NonNull
  public final RoundTextView btn7RecentDays;

  @NonNull
  public final RoundTextView btnAccount;

  @NonNull
  public final RoundTextView btnAccountActivePrepaid;

  @NonNull
  public final RoundTextView btnAccountPostpaid;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnData;

  @NonNull
  public final RoundTextView btnDataUnlimited;

  @NonNull
  public final RoundTextView btnHistory;

  @NonNull
  public final RoundTextView btnResult;

  @NonNull
  public final RoundTextView btnSms;

  @NonNull
  public final RoundTextView btnThisMonth;

  @NonNull
  public final RoundTextView btnThisWeek;

  @NonNull
  public final RoundTextView btnVas;

  @NonNull
  public final RoundTextView btnVoice;

  /**
   * bind only finds this chart view, so its data, axes and styling are left to the caller.
   */
  @NonNull
  public final LineChart chart;

  /**
   * A Guideline is still a View, so it is looked up and null-checked like the others, and bind
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final AppCompatTextView labelQuickOption;

  @NonNull
  public final AppCompatTextView labelSelectDate;

  @NonNull
  public final AppCompatTextView labelTo;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ConstraintLayout layoutActivePrepaid;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final ConstraintLayout layoutDataUnlimited;

  @NonNull
  public final LinearLayoutCompat layoutFromDate;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RoundLinearLayout layoutPackage;

  @NonNull
  public final ConstraintLayout layoutPostpaid;

  @NonNull
  public final LinearLayoutCompat layoutToDate;

  @NonNull
  public final RoundLinearLayout layoutTopBar;

  /**
   * This is the only RelativeLayout here; bind does not change its visibility, so showing or
   * hiding it is up to the caller.
   */
  @NonNull
  public final RelativeLayout modalHistory;

  /**
   * This is the first of five RecyclerView fields; each comes back with no adapter or layout
   * manager, and the caller must set both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewActivePrepaid;

  @NonNull
  public final RecyclerView recyclerViewActivePrepaidHistory;

  @NonNull
  public final RecyclerView recyclerViewPostpaid;

  @NonNull
  public final RecyclerView recyclerViewUnlimited;

  /**
   * It is found by ID rather than being the root, so getRoot still returns the outer
   * ConstraintLayout and not this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToDate;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed.
   * Arguments are positional and many share the RoundTextView or ConstraintLayout type, so
   * swapping two in the call at the end of bind still compiles and silently binds the wrong view.
   */
  private FragmentAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn15RecentDays, @NonNull RoundTextView btn7RecentDays,
      @NonNull RoundTextView btnAccount, @NonNull RoundTextView btnAccountActivePrepaid,
      @NonNull RoundTextView btnAccountPostpaid, @NonNull AppCompatImageView btnBack,
      @NonNull RoundTextView btnData, @NonNull RoundTextView btnDataUnlimited,
      @NonNull RoundTextView btnHistory, @NonNull RoundTextView btnResult,
      @NonNull RoundTextView btnSms, @NonNull RoundTextView btnThisMonth,
      @NonNull RoundTextView btnThisWeek, @NonNull RoundTextView btnVas,
      @NonNull RoundTextView btnVoice, @NonNull LineChart chart, @NonNull Guideline guidelineV50,
      @NonNull AppCompatTextView labelQuickOption, @NonNull AppCompatTextView labelSelectDate,
      @NonNull AppCompatTextView labelTo, @NonNull ConstraintLayout layoutAccount,
      @NonNull ConstraintLayout layoutActionBar, @NonNull ConstraintLayout layoutActivePrepaid,
      @NonNull LinearLayoutCompat layoutChart, @NonNull ConstraintLayout layoutDataUnlimited,
      @NonNull LinearLayoutCompat layoutFromDate, @NonNull ConstraintLayout layoutHistory,
      @NonNull RoundLinearLayout layoutPackage, @NonNull ConstraintLayout layoutPostpaid,
      @NonNull LinearLayoutCompat layoutToDate, @NonNull RoundLinearLayout layoutTopBar,
      @NonNull RelativeLayout modalHistory, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewActivePrepaid,
      @NonNull RecyclerView recyclerViewActivePrepaidHistory,
      @NonNull RecyclerView recyclerViewPostpaid, @NonNull RecyclerView recyclerViewUnlimited,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvFromDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvToDate) {
    // These are plain assignments with no checks; the fields are non-null only because bind
    // checked each view before making this call.
    this.rootView = rootView;
    this.btn15RecentDays = btn15RecentDays;
    this.btn7RecentDays = btn7RecentDays;
    this.btnAccount = btnAccount;
    this.btnAccountActivePrepaid = btnAccountActivePrepaid;
    this.btnAccountPostpaid = btnAccountPostpaid;
    this.btnBack = btnBack;
    this.btnData = btnData;
    this.btnDataUnlimited = btnDataUnlimited;
    this.btnHistory = btnHistory;
    this.btnResult = btnResult;
    this.btnSms = btnSms;
    this.btnThisMonth = btnThisMonth;
    this.btnThisWeek = btnThisWeek;
    this.btnVas = btnVas;
    this.btnVoice = btnVoice;
    this.chart = chart;
    this.guidelineV50 = guidelineV50;
    this.labelQuickOption = labelQuickOption;
    this.labelSelectDate = labelSelectDate;
    this.labelTo = labelTo;
    this.layoutAccount = layoutAccount;
    this.layoutActionBar = layoutActionBar;
    this.layoutActivePrepaid = layoutActivePrepaid;
    this.layoutChart = layoutChart;
    this.layoutDataUnlimited = layoutDataUnlimited;
    this.layoutFromDate = layoutFromDate;
    this.layoutHistory = layoutHistory;
    this.layoutPackage = layoutPackage;
    this.layoutPostpaid = layoutPostpaid;
    this.layoutToDate = layoutToDate;
    this.layoutTopBar = layoutTopBar;
    this.modalHistory = modalHistory;
    this.recyclerView = recyclerView;
    this.recyclerViewActivePrepaid = recyclerViewActivePrepaid;
    this.recyclerViewActivePrepaidHistory = recyclerViewActivePrepaidHistory;
    this.recyclerViewPostpaid = recyclerViewPostpaid;
    this.recyclerViewUnlimited = recyclerViewUnlimited;
    this.scrollView = scrollView;
    this.tvFromDate = tvFromDate;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout; this is the top of the tree to
   * place on screen, not any of the nested layout fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to resolve the root's layout_ attributes against,
    // so those layout params from the XML are dropped; the three-argument form keeps them when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false every time: the inflater gets parent only to build fitting layout params,
    // and attaching happens in the next step, so the value handed to bind is the new root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_account_detail, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailBinding bind(@NonNull View rootView) {
    // Each step assigns id before calling findViewById, so after a break it names the view that
    // came back null, and the message after the block reads it.
    int id;
    // In this labeled block every failed check breaks to the code after it, and only the final
    // return leaves the method when all views are found.
    missingId: {
      id = R.id.btn_15_recent_days;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view of another class at this ID throws ClassCastException here
      // instead of reaching the null check.
      RoundTextView btn15RecentDays = rootView.findViewById(id);
      if (btn15RecentDays == null) {
        break missingId;
      }

      id = R.id.btn_7_recent_days;
      RoundTextView btn7RecentDays = rootView.findViewById(id);
      if (btn7RecentDays == null) {
        break missingId;
      }

      id = R.id.btn_account;
      RoundTextView btnAccount = rootView.findViewById(id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_account_active_prepaid;
      RoundTextView btnAccountActivePrepaid = rootView.findViewById(id);
      if (btnAccountActivePrepaid == null) {
        break missingId;
      }

      id = R.id.btn_account_postpaid;
      RoundTextView btnAccountPostpaid = rootView.findViewById(id);
      if (btnAccountPostpaid == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_data;
      RoundTextView btnData = rootView.findViewById(id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btn_data_unlimited;
      RoundTextView btnDataUnlimited = rootView.findViewById(id);
      if (btnDataUnlimited == null) {
        break missingId;
      }

      id = R.id.btn_history;
      RoundTextView btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_result;
      RoundTextView btnResult = rootView.findViewById(id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      RoundTextView btnSms = rootView.findViewById(id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_this_month;
      RoundTextView btnThisMonth = rootView.findViewById(id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btn_this_week;
      RoundTextView btnThisWeek = rootView.findViewById(id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.btn_vas;
      RoundTextView btnVas = rootView.findViewById(id);
      if (btnVas == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      RoundTextView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first miss: if chart and tv_to_date are both
      // absent, id still holds R.id.chart and only chart is reported.
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = rootView.findViewById(id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.label_quick_option;
      AppCompatTextView labelQuickOption = rootView.findViewById(id);
      if (labelQuickOption == null) {
        break missingId;
      }

      id = R.id.label_select_date;
      AppCompatTextView labelSelectDate = rootView.findViewById(id);
      if (labelSelectDate == null) {
        break missingId;
      }

      id = R.id.label_to;
      AppCompatTextView labelTo = rootView.findViewById(id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_active_prepaid;
      ConstraintLayout layoutActivePrepaid = rootView.findViewById(id);
      if (layoutActivePrepaid == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      LinearLayoutCompat layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_data_unlimited;
      ConstraintLayout layoutDataUnlimited = rootView.findViewById(id);
      if (layoutDataUnlimited == null) {
        break missingId;
      }

      id = R.id.layout_from_date;
      LinearLayoutCompat layoutFromDate = rootView.findViewById(id);
      if (layoutFromDate == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_package;
      RoundLinearLayout layoutPackage = rootView.findViewById(id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.layout_postpaid;
      ConstraintLayout layoutPostpaid = rootView.findViewById(id);
      if (layoutPostpaid == null) {
        break missingId;
      }

      id = R.id.layout_to_date;
      LinearLayoutCompat layoutToDate = rootView.findViewById(id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      RoundLinearLayout layoutTopBar = rootView.findViewById(id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.modal_history;
      RelativeLayout modalHistory = rootView.findViewById(id);
      if (modalHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The five RecyclerViews are looked up under separate IDs; if one ID appeared twice in the
      // tree, findViewById would return the first match it reaches, so each must be unique here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_active_prepaid;
      RecyclerView recyclerViewActivePrepaid = rootView.findViewById(id);
      if (recyclerViewActivePrepaid == null) {
        break missingId;
      }

      id = R.id.recycler_view_active_prepaid_history;
      RecyclerView recyclerViewActivePrepaidHistory = rootView.findViewById(id);
      if (recyclerViewActivePrepaidHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_postpaid;
      RecyclerView recyclerViewPostpaid = rootView.findViewById(id);
      if (recyclerViewPostpaid == null) {
        break missingId;
      }

      id = R.id.recycler_view_unlimited;
      RecyclerView recyclerViewUnlimited = rootView.findViewById(id);
      if (recyclerViewUnlimited == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      AppCompatTextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every required view exists, and the constructor
      // call below receives no null.
      id = R.id.tv_to_date;
      AppCompatTextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // passes every ID check and then throws ClassCastException here.
      return new FragmentAccountDetailBinding((ConstraintLayout) rootView, btn15RecentDays,
          btn7RecentDays, btnAccount, btnAccountActivePrepaid, btnAccountPostpaid, btnBack, btnData,
          btnDataUnlimited, btnHistory, btnResult, btnSms, btnThisMonth, btnThisWeek, btnVas,
          btnVoice, chart, guidelineV50, labelQuickOption, labelSelectDate, labelTo, layoutAccount,
          layoutActionBar, layoutActivePrepaid, layoutChart, layoutDataUnlimited, layoutFromDate,
          layoutHistory, layoutPackage, layoutPostpaid, layoutToDate, layoutTopBar, modalHistory,
          recyclerView, recyclerViewActivePrepaid, recyclerViewActivePrepaidHistory,
          recyclerViewPostpaid, recyclerViewUnlimited, scrollView, tvFromDate, tvTitle, tvToDate);
    }
    // The message uses the full resource name in "package:type/entry" form. For example, a missing
    // chart reports "Missing required view with ID: com.ralvario.selfcare:id/chart".
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate returns bind's result directly, this exception also propagates out of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
