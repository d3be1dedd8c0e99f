/*
 * Gives typed access to five text views of the item_payment_history_fbb layout: amount, cycle,
 * month, payment method and remaining debit. Callers obtain an instance only through the static
 * inflate or bind methods. Those methods delegate to ViewDataBinding, which resolves the layout by
 * its id and constructs the subclass that fills these final fields.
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
 * Abstract binding for item_payment_history_fbb. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemPaymentHistoryFbbBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvRemainDebit;

  /**
   * All five parameters are AppCompatTextView, so the compiler cannot catch a swapped argument;
   * the subclass call must keep this exact order to tie each view to the right field.
   */
  protected ItemPaymentHistoryFbbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvCycle, AppCompatTextView tvMonth,
      AppCompatTextView tvPaymentMethod, AppCompatTextView tvRemainDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCycle = tvCycle;
    this.tvMonth = tvMonth;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRemainDebit = tvRemainDebit;
  }

  @NonNull
  public static ItemPaymentHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when the app registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated view to root; false only borrows root for layout
    // params.
    return ViewDataBinding.<ItemPaymentHistoryFbbBinding>inflateInternal(inflater, R.layout.item_payment_history_fbb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentHistoryFbbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<ItemPaymentHistoryFbbBinding>inflateInternal(inflater, R.layout.item_payment_history_fbb, null, false, component);
  }

  /**
   * Binds views of an already inflated layout instead of creating new ones.
   */
  public static ItemPaymentHistoryFbbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentHistoryFbbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment_history_fbb.
    return (ItemPaymentHistoryFbbBinding)bind(component, view, R.layout.item_payment_history_fbb);
  }
}
