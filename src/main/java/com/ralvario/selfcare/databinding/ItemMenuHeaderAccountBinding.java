/*
 * Declares the ivAvatar image view and the tvName and tvPhone text views of
 * item_menu_header_account as public final fields, and provides the static factories for a
 * binding. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload reaches ViewDataBinding.bind. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

/**
 * Abstract binding for item_menu_header_account. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemMenuHeaderAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Takes the views in the order ivAvatar, tvName, tvPhone, and a subclass must pass them in that
   * order. tvName and tvPhone share a type, so a swap would still compile.
   */
  protected ItemMenuHeaderAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatTextView tvName, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemMenuHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderAccountBinding>inflateInternal(inflater, R.layout.item_menu_header_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must place the view.
    return ViewDataBinding.<ItemMenuHeaderAccountBinding>inflateInternal(inflater, R.layout.item_menu_header_account, null, false, component);
  }

  public static ItemMenuHeaderAccountBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_menu_header_account using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_menu_header_account.
    return (ItemMenuHeaderAccountBinding)bind(component, view, R.layout.item_menu_header_account);
  }
}
