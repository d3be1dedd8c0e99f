/*
 * Gives typed access to the header and content containers and the account and product text views
 * of item_account_fbb_info, plus static factories for that layout. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths end in the base bind, both keyed on
 * R.layout.item_account_fbb_info. The mapper chooses the concrete subclass for that id. A subclass
 * passes the views it found to the protected constructor, which fixes them in final fields.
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
 * Abstract binding for item_account_fbb_info. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemAccountFbbInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvProduct;

  /**
   * Parameters follow field-name order, so layoutContent comes before layoutHeader even though the
   * header has the earlier slot in the layout.
   */
  protected ItemAccountFbbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, LinearLayout layoutHeader, AppCompatTextView tvAccount,
      AppCompatTextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvAccount = tvAccount;
    this.tvProduct = tvProduct;
  }

  @NonNull
  public static ItemAccountFbbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountFbbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountFbbInfoBinding>inflateInternal(inflater, R.layout.item_account_fbb_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountFbbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountFbbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the root is
    // returned detached.
    return ViewDataBinding.<ItemAccountFbbInfoBinding>inflateInternal(inflater, R.layout.item_account_fbb_info, null, false, component);
  }

  public static ItemAccountFbbInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountFbbInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_account_fbb_info.
    return (ItemAccountFbbInfoBinding)bind(component, view, R.layout.item_account_fbb_info);
  }
}
