/*
 * Binds the money history header layout. Its root is a LinearLayoutCompat, and this binding holds
 * only that root and no child views. inflate creates the view and bind wraps it after a null
 * check.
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

public final class ItemHeaderMoneyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemHeaderMoneyHistoryBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attachment happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.item_header_money_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMoneyHistoryBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when bind is called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
    return new ItemHeaderMoneyHistoryBinding((LinearLayoutCompat) rootView);
  }
}
