/*
 * Abstract data-binding class for the item_money_purchase_emola row, exposing its two text views,
 * tvWheelMoney and tvWheelValue. Every inflate and bind method hands the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout. The overloads without a
 * component argument fill it in with DataBindingUtil's default component.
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

public abstract class ItemMoneyPurchaseEmolaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvWheelMoney;

  @NonNull
  public final AppCompatTextView tvWheelValue;

  /**
   * Subclasses pass in the views already found in the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMoneyPurchaseEmolaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvWheelMoney, AppCompatTextView tvWheelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWheelMoney = tvWheelMoney;
    this.tvWheelValue = tvWheelValue;
  }

  @NonNull
  public static ItemMoneyPurchaseEmolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the row is added to root while it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseEmolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyPurchaseEmolaBinding>inflateInternal(inflater, R.layout.item_money_purchase_emola, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyPurchaseEmolaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyPurchaseEmolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the row comes back detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemMoneyPurchaseEmolaBinding>inflateInternal(inflater, R.layout.item_money_purchase_emola, null, false, component);
  }

  public static ItemMoneyPurchaseEmolaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyPurchaseEmolaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view should come from; its result is
    // cast to this type.
    return (ItemMoneyPurchaseEmolaBinding)bind(component, view, R.layout.item_money_purchase_emola);
  }
}
