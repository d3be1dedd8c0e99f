/*
 * Finds the three required views of include_header_money, ivBack, the call-center text and the
 * phone-number text, and keeps them with the root LinearLayout. The inflate overloads inflate the
 * layout and call bind, the sole creator of instances. bind checks each id in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

/**
 * Holds the views of the include_header_money layout, the header of the money-wheel screens.
 */
public final class IncludeHeaderMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final AppCompatTextView tvCallCenter;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  private IncludeHeaderMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack, @NonNull AppCompatTextView tvCallCenter, @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCallCenter = tvCallCenter;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root and not the parent;
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.include_header_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so after a break it holds the missing view's id.
    // With ivBack found but tv_call_center absent, the message names tv_call_center and
    // tv_phone_number is never searched.
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_call_center;
      AppCompatTextView tvCallCenter = rootView.findViewById(id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new IncludeHeaderMoneyBinding((LinearLayout) rootView, ivBack, tvCallCenter, tvPhoneNumber);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
