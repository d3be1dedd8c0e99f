/*
 * Declares the buy button and the title and price text views of item_group_child_package, with
 * static factories that produce the binding. The inflate overloads all end in inflateInternal with
 * this layout id, and the bind overloads end in the library's bind for the same id. Overloads
 * without a component argument use DataBindingUtil's default component, which is null unless one
 * was registered.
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
 * Abstract binding for item_group_child_package. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemGroupChildPackageBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnBuy;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order: btnBuy, tvPrice, tvTitle. tvPrice and tvTitle
   * share a type, so a subclass that swaps them still compiles but fills each field with the other
   * view.
   */
  protected ItemGroupChildPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnBuy, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGroupChildPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root that parent's layout params without adding
    // the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChildPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChildPackageBinding>inflateInternal(inflater, R.layout.item_group_child_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChildPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChildPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater ignores the layout_ attributes on the root.
    return ViewDataBinding.<ItemGroupChildPackageBinding>inflateInternal(inflater, R.layout.item_group_child_package, null, false, component);
  }

  public static ItemGroupChildPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChildPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_group_child_package.
    return (ItemGroupChildPackageBinding)bind(component, view, R.layout.item_group_child_package);
  }
}
