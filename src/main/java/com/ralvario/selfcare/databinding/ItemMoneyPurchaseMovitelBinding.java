/*
 * Abstract data-binding class for the item_money_purchase_movitel row, exposing an image view,
 * ivWheel, and two text views, tvWheelMoney and tvWheelValue. Every inflate and bind method passes
 * the layout id to ViewDataBinding, which creates the concrete binding for that layout. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

public abstract class ItemMoneyPurchaseMovitelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWheel;

  @NonNull
  public final AppCompatTextView tvWheelMoney;

  @NonNull
  public final AppCompatTextView tvWheelValue;

  /**
   * Subclasses pass in the three views already found in the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMoneyPurchaseMovitelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivWheel, AppCompatTextView tvWheelMoney,
      AppCompatTextView tvWheelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWheel = ivWheel;
    this.tvWheelMoney = tvWheelMoney;
    this.tvWheelValue = tvWheelValue;
  }

  @NonNull
  public static ItemMoneyPurchaseMovitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the row is added to root while it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseMovitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyPurchaseMovitelBinding>inflateInternal(inflater, R.layout.item_money_purchase_movitel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyPurchaseMovitelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseMovitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the row is inflated detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMoneyPurchaseMovitelBinding>inflateInternal(inflater, R.layout.item_money_purchase_movitel, null, false, component);
  }

  public static ItemMoneyPurchaseMovitelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyPurchaseMovitelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view should come from; its result is
    // cast to this type.
    return (ItemMoneyPurchaseMovitelBinding)bind(component, view, R.layout.item_money_purchase_movitel);
  }
}
