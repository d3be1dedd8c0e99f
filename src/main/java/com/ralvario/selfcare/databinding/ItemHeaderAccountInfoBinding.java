/*
 * Declares the single title view of item_header_account_info and the static factories that produce
 * its binding. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in the library's bind for that id. Overloads without a component argument use
 * DataBindingUtil's default component, which is null unless one has been registered.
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
 * Abstract binding for item_header_account_info. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemHeaderAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ItemHeaderAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeaderAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes that parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderAccountInfoBinding>inflateInternal(inflater, R.layout.item_header_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_ attributes on the root.
    return ViewDataBinding.<ItemHeaderAccountInfoBinding>inflateInternal(inflater, R.layout.item_header_account_info, null, false, component);
  }

  public static ItemHeaderAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_header_account_info.
    return (ItemHeaderAccountInfoBinding)bind(component, view, R.layout.item_header_account_info);
  }
}
