/*
 * Declares the typed handle on layout_three_contact_number: three public edit fields plus static
 * factories. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload reaches the generic lookup by layout id. When no component is given, the
 * default binding component is filled in. What comes back is the generated subclass, whose
 * constructor has already placed the three inflated edit views into these fields.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for layout_three_contact_number. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class LayoutThreeContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtContact1;

  @NonNull
  public final AppCompatEditText edtContact2;

  @NonNull
  public final AppCompatEditText edtContact3;

  /**
   * Only subclasses call this, passing contacts 1, 2 and 3 in that order; all three share one
   * type, so an argument out of order would quietly put the wrong edit view in a field.
   */
  protected LayoutThreeContactNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtContact1, AppCompatEditText edtContact2,
      AppCompatEditText edtContact3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContact1 = edtContact1;
    this.edtContact2 = edtContact2;
    this.edtContact3 = edtContact3;
  }

  @NonNull
  public static LayoutThreeContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreeContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only lends its layout params to
    // the new tree.
    return ViewDataBinding.<LayoutThreeContactNumberBinding>inflateInternal(inflater, R.layout.layout_three_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThreeContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThreeContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root width and height attributes stay unapplied until the
    // tree is added to a container.
    return ViewDataBinding.<LayoutThreeContactNumberBinding>inflateInternal(inflater, R.layout.layout_three_contact_number, null, false, component);
  }

  public static LayoutThreeContactNumberBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, else maps the view's tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThreeContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_three_contact_number.
    return (LayoutThreeContactNumberBinding)bind(component, view, R.layout.layout_three_contact_number);
  }
}
