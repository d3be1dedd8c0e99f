/*
 * Holds the single text view of item_internet_velocity as tvItemInternetVelocity and offers static
 * ways to get a binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an earlier inflated view through
 * ViewDataBinding.bind. Overloads that take no component forward to their deprecated twins with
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
 * Abstract binding for item_internet_velocity. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemInternetVelocityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemInternetVelocity;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the field is set once here and
   * never reassigned.
   */
  protected ItemInternetVelocityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemInternetVelocity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemInternetVelocity = tvItemInternetVelocity;
  }

  @NonNull
  public static ItemInternetVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInternetVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets root's layout parameters apply to the
    // inflated view.
    return ViewDataBinding.<ItemInternetVelocityBinding>inflateInternal(inflater, R.layout.item_internet_velocity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInternetVelocityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInternetVelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInternetVelocityBinding>inflateInternal(inflater, R.layout.item_internet_velocity, null, false, component);
  }

  public static ItemInternetVelocityBinding bind(@NonNull View view) {
    // Works only on a view already inflated from this layout, and passes the default component
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternetVelocityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_internet_velocity.
    return (ItemInternetVelocityBinding)bind(component, view, R.layout.item_internet_velocity);
  }
}
