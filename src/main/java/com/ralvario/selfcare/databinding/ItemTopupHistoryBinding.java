/*
 * Holds the amount, date and phone views of item_topup_history and offers static factories that
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls inflateInternal or bind with R.layout.item_topup_history, and the concrete
 * binding is then chosen by that layout id.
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
 * Abstract binding for item_topup_history. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemTopupHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Views arrive in name order: ItemTopupHistoryBindingImpl passes slots 2, 3 and 1, so tvPhone
   * gets the first id view in the layout.
   */
  protected ItemTopupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvDate, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater applies no parent layout params and ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopupHistoryBinding>inflateInternal(inflater, R.layout.item_topup_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, so its XML layout params are not applied.
    return ViewDataBinding.<ItemTopupHistoryBinding>inflateInternal(inflater, R.layout.item_topup_history, null, false, component);
  }

  public static ItemTopupHistoryBinding bind(@NonNull View view) {
    // Builds the binding for view by the item_topup_history layout id, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopupHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_topup_history.
    return (ItemTopupHistoryBinding)bind(component, view, R.layout.item_topup_history);
  }
}
