/*
 * Wraps the item_close_cycle_history_fbb layout and exposes five text views as final fields:
 * month, start of cycle, total hot charge, adjustment and end of cycle. An instance comes from
 * inflate, which builds a new tree, or from bind, which wraps a tree already inflated from this
 * layout. Both routes go through ViewDataBinding, which picks the concrete subclass by layout id
 * and passes the found views to the protected constructor. The constructor takes its views in
 * field-name order, not layout order, so a subclass must match that parameter order. The overloads
 * without a component argument add DataBindingUtil's default component and then call the
 * deprecated ones.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_close_cycle_history_fbb. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class ItemCloseCycleHistoryFbbBinding extends ViewDataBinding {
  /**
   * Text view with id tv_adjustment.
   */
  @NonNull
  public final AppCompatTextView tvAdjustment;

  /**
   * Text view with id tv_end_of_cycle.
   */
  @NonNull
  public final AppCompatTextView tvEndOfCycle;

  /**
   * Text view with id tv_month.
   */
  @NonNull
  public final AppCompatTextView tvMonth;

  /**
   * Text view with id tv_start_of_cycle.
   */
  @NonNull
  public final AppCompatTextView tvStartOfCycle;

  /**
   * Text view with id tv_total_hot_charge.
   */
  @NonNull
  public final AppCompatTextView tvTotalHotCharge;

  /**
   * Parameters follow alphabetical field order, adjustment first and total hot charge last;
   * swapping two arguments of this one type would still compile but point the fields at the wrong
   * views.
   */
  protected ItemCloseCycleHistoryFbbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAdjustment, AppCompatTextView tvEndOfCycle,
      AppCompatTextView tvMonth, AppCompatTextView tvStartOfCycle,
      AppCompatTextView tvTotalHotCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdjustment = tvAdjustment;
    this.tvEndOfCycle = tvEndOfCycle;
    this.tvMonth = tvMonth;
    this.tvStartOfCycle = tvStartOfCycle;
    this.tvTotalHotCharge = tvTotalHotCharge;
  }

  @NonNull
  public static ItemCloseCycleHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloseCycleHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only gives layout params to the new root.
    return ViewDataBinding.<ItemCloseCycleHistoryFbbBinding>inflateInternal(inflater, R.layout.item_close_cycle_history_fbb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloseCycleHistoryFbbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloseCycleHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ItemCloseCycleHistoryFbbBinding>inflateInternal(inflater, R.layout.item_close_cycle_history_fbb, null, false, component);
  }

  public static ItemCloseCycleHistoryFbbBinding bind(@NonNull View view) {
    // The view must come from this layout; the default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloseCycleHistoryFbbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_close_cycle_history_fbb.
    return (ItemCloseCycleHistoryFbbBinding)bind(component, view, R.layout.item_close_cycle_history_fbb);
  }
}
