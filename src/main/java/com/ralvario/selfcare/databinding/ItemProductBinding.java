/*
 * Gives typed access to six views of the item_product layout: a buy button, a cover image, a
 * spacer, and description, price and title texts. Instances come only from the static inflate or
 * bind methods. Those resolve the layout by its id in ViewDataBinding and return a subclass that
 * assigns these final fields once through the protected constructor.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_product. The concrete subclass is chosen by layout id, so instances
 * come only from inflate or bind.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnBuy;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * A Space draws nothing; it only occupies room in the layout, so code usually changes only its
   * size or visibility.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already located in the inflated tree. The three AppCompatTextView parameters must
   * stay in the same order as the subclass call, since a swap compiles.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnBuy, AppCompatImageView ivCover, Space space, AppCompatTextView tvDesc,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivCover = ivCover;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root's layout attributes are not applied.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * Maps an existing view tree instead of inflating a new one.
   */
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
