/*
 * Exposes two text views of the item_account_info_postpaid layout, tvTitle and tvValue, as final
 * typed fields and offers static ways to get a binding. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_account_info_postpaid, and every bind path
 * ends in the base class bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for item_account_info_postpaid. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class ItemAccountInfoPostpaidBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Both views share a type, so a subclass that passes them in swapped order still compiles and
   * fills each field with the other view.
   */
  protected ItemAccountInfoPostpaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAccountInfoPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountInfoPostpaidBinding>inflateInternal(inflater, R.layout.item_account_info_postpaid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountInfoPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountInfoPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountInfoPostpaidBinding>inflateInternal(inflater, R.layout.item_account_info_postpaid, null, false, component);
  }

  public static ItemAccountInfoPostpaidBinding bind(@NonNull View view) {
    // Wraps a tree inflated earlier rather than creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountInfoPostpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_account_info_postpaid.
    return (ItemAccountInfoPostpaidBinding)bind(component, view, R.layout.item_account_info_postpaid);
  }
}
