/*
 * Exposes five views of the item_active_prepaid layout as final typed fields, three
 * AppCompatTextView and two RoundTextView, and offers static ways to obtain a binding. Inflate
 * builds a new tree from R.layout.item_active_prepaid through ViewDataBinding.inflateInternal, and
 * bind wraps an existing one. The overloads without a component pass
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
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_active_prepaid. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemActivePrepaidBinding extends ViewDataBinding {
  /**
   * This is a RoundTextView like viewHistory, so the constructor tells the two apart only by
   * argument position.
   */
  @NonNull
  public final RoundTextView btnActive;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RoundTextView viewHistory;

  /**
   * Stores the five views once; their parameter order, not their ids, decides which field each
   * view lands in.
   */
  protected ItemActivePrepaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnActive, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, RoundTextView viewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewHistory = viewHistory;
  }

  @NonNull
  public static ItemActivePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding this method returns is built from
    // item_active_prepaid whatever parent is given.
    return ViewDataBinding.<ItemActivePrepaidBinding>inflateInternal(inflater, R.layout.item_active_prepaid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivePrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivePrepaidBinding>inflateInternal(inflater, R.layout.item_active_prepaid, null, false, component);
  }

  public static ItemActivePrepaidBinding bind(@NonNull View view) {
    // Uses the default component to wrap a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivePrepaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_active_prepaid.
    return (ItemActivePrepaidBinding)bind(component, view, R.layout.item_active_prepaid);
  }
}
