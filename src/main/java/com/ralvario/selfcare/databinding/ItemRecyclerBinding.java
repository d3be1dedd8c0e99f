/*
 * Exposes the single RecyclerView of the item_recycler layout as a typed field. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.item_recycler, and bind hands
 * an existing view to the library under the same id. The library then creates the concrete
 * subclass, whose call to the constructor here fills recyclerView. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_recycler. The concrete subclass is chosen by layout id, so instances
 * come only from inflate or bind.
 */
public abstract class ItemRecyclerBinding extends ViewDataBinding {
  /**
   * The view from the layout, set once in the constructor and final afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class receives the root view and the number of observed fields; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. LayoutInflater then has no parent to attach to, and it applies no
    // container layout parameters.
    return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, R.layout.item_recycler, null, false, component);
  }

  public static ItemRecyclerBinding bind(@NonNull View view) {
    // Passes the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recycler.
    return (ItemRecyclerBinding)bind(component, view, R.layout.item_recycler);
  }
}
