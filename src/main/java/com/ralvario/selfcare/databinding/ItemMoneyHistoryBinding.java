/*
 * Abstract data-binding class for the item_money_history row, exposing its date and prize text
 * views. Its static inflate and bind methods all hand the layout id to ViewDataBinding, which
 * creates the concrete binding for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemMoneyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrize;

  /**
   * Subclasses pass in the views already found in the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMoneyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPrize = tvPrize;
  }

  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_money_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the row is inflated detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMoneyHistoryBinding>inflateInternal(inflater, R.layout.item_money_history, null, false, component);
  }

  public static ItemMoneyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; its
    // result is cast to this type.
    return (ItemMoneyHistoryBinding)bind(component, view, R.layout.item_money_history);
  }
}
