/*
 * Exposes three text views of the item_activeprepaid_history layout, packageDes, packageRemain and
 * packageTime, as final typed fields and offers static ways to obtain a binding. Inflate builds a
 * tree from R.layout.item_activeprepaid_history through ViewDataBinding.inflateInternal, and bind
 * wraps an existing one. The overloads without a component pass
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
 * Abstract binding for item_activeprepaid_history. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class ItemActiveprepaidHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView packageDes;

  @NonNull
  public final AppCompatTextView packageRemain;

  @NonNull
  public final AppCompatTextView packageTime;

  /**
   * All three views share a type, so only parameter order decides which becomes packageDes,
   * packageRemain or packageTime; a swapped subclass call still compiles.
   */
  protected ItemActiveprepaidHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView packageDes, AppCompatTextView packageRemain,
      AppCompatTextView packageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageDes = packageDes;
    this.packageRemain = packageRemain;
    this.packageTime = packageTime;
  }

  @NonNull
  public static ItemActiveprepaidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveprepaidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveprepaidHistoryBinding>inflateInternal(inflater, R.layout.item_activeprepaid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveprepaidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveprepaidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, so the top view gets no layout parameters from
    // a parent until it is added somewhere.
    return ViewDataBinding.<ItemActiveprepaidHistoryBinding>inflateInternal(inflater, R.layout.item_activeprepaid_history, null, false, component);
  }

  public static ItemActiveprepaidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveprepaidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_activeprepaid_history.
    return (ItemActiveprepaidHistoryBinding)bind(component, view, R.layout.item_activeprepaid_history);
  }
}
