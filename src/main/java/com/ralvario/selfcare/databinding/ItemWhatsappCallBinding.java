/*
 * Declares the typed handle on the item_whatsapp_call row: two public text views plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in the generic bind lookup. Overloads without a component fill in
 * the default binding component. The object returned is the generated subclass, which has already
 * mapped the inflated views into these fields.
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
 * Abstract binding for item_whatsapp_call. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemWhatsappCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this, passing the phone view before the title view; both have the same
   * type, so swapping the arguments would cross the two fields without any error.
   */
  protected ItemWhatsappCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPhone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWhatsappCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsappCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets layout params from root but is not added to it, which
    // is what a RecyclerView adapter expects.
    return ViewDataBinding.<ItemWhatsappCallBinding>inflateInternal(inflater, R.layout.item_whatsapp_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatsappCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsappCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's own layout width and height attributes are not turned into layout
    // params until the row is added somewhere.
    return ViewDataBinding.<ItemWhatsappCallBinding>inflateInternal(inflater, R.layout.item_whatsapp_call, null, false, component);
  }

  public static ItemWhatsappCallBinding bind(@NonNull View view) {
    // Returns the binding already tied to view if one exists, else maps the view's tree anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhatsappCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_whatsapp_call.
    return (ItemWhatsappCallBinding)bind(component, view, R.layout.item_whatsapp_call);
  }
}
