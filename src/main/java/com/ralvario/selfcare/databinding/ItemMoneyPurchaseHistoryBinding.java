/*
 * Abstract data-binding class for the item_money_purchase_history row, exposing four text views
 * for date, money, service type and time. Every inflate and bind method passes the layout id to
 * ViewDataBinding, which creates the concrete binding for that layout. Overloads without a
 * component argument supply DataBindingUtil's default component, so callers normally need only the
 * inflater or the view.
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

public abstract class ItemMoneyPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Subclasses pass in the four views already found in the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMoneyPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate, AppCompatTextView tvMoney,
      AppCompatTextView tvServiceType, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_money_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the row is inflated detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMoneyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item_money_purchase_history, null, false, component);
  }

  public static ItemMoneyPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; its
    // result is cast to this type.
    return (ItemMoneyPurchaseHistoryBinding)bind(component, view, R.layout.item_money_purchase_history);
  }
}
