/*
 * Binds the money purchase history header layout. Its root is a LinearLayoutCompat, and this
 * binding keeps a reference to that root only, with no child views. Both inflate overloads produce
 * the view and pass it to bind, which checks for null and casts.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class ItemHeaderMoneyPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemHeaderMoneyPurchaseHistoryBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMoneyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params. Passing false defers attachment
    // to addView below.
    View root = inflater.inflate(R.layout.item_header_money_purchase_history, parent, false);
    // With attachToParent true, parent cannot be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMoneyPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Fails immediately, naming the parameter, rather than building a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
    return new ItemHeaderMoneyPurchaseHistoryBinding((LinearLayoutCompat) rootView);
  }
}
