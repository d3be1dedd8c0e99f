/*
 * Holds the root and the title, address and distance views of item_store_detail, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_store_detail, and that layout id selects the
 * concrete binding.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_store_detail. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemStoreDetailBinding extends ViewDataBinding {
  /**
   * ItemStoreDetailBindingImpl fills this from slot 0, the root view itself, so it is the same
   * view the binding is rooted at.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments come in name order: the implementation passes slots 0, 2, 3 and 1, so tvTitle
   * receives slot 1 last.
   */
  protected ItemStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, AppCompatTextView tvAddress, AppCompatTextView tvDistance,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view without parent layout params, and LayoutInflater then ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreDetailBinding>inflateInternal(inflater, R.layout.item_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, with no parent to build its layout params.
    return ViewDataBinding.<ItemStoreDetailBinding>inflateInternal(inflater, R.layout.item_store_detail, null, false, component);
  }

  public static ItemStoreDetailBinding bind(@NonNull View view) {
    // Builds the binding for view by the item_store_detail layout id, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_store_detail.
    return (ItemStoreDetailBinding)bind(component, view, R.layout.item_store_detail);
  }
}
