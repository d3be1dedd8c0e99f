/*
 * Gives typed access to six views of the item_package_clip layout: an extend button, a package
 * image, a lock overlay view, and activate, price and title texts. Callers get an instance from a
 * static inflate or bind method. Each path resolves the layout by its id in ViewDataBinding and
 * returns a subclass whose constructor fills these final fields through the protected constructor.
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
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_package_clip. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemPackageClipBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView buttonExtend;

  @NonNull
  public final AppCompatImageView ivPackage;

  /**
   * Typed only as View, so callers get just the base View API unless they cast.
   */
  @NonNull
  public final View viewLocked;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views already located in the inflated tree and keeps them for the binding's lifetime.
   * Parameter order must match the subclass call, because three parameters share AppCompatTextView
   * and a swap still compiles.
   */
  protected ItemPackageClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView buttonExtend, AppCompatImageView ivPackage, View viewLocked,
      AppCompatTextView tvActivate, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExtend = buttonExtend;
    this.ivPackage = ivPackage;
    this.viewLocked = viewLocked;
    this.tvActivate = tvActivate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPackageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The four-argument form it calls is deprecated, so callers should
    // use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only to build layout params.
    return ViewDataBinding.<ItemPackageClipBinding>inflateInternal(inflater, R.layout.item_package_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout attributes are not applied against any container.
    return ViewDataBinding.<ItemPackageClipBinding>inflateInternal(inflater, R.layout.item_package_clip, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ItemPackageClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageClipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_package_clip.
    return (ItemPackageClipBinding)bind(component, view, R.layout.item_package_clip);
  }
}
