/*
 * Holds references to the views of the item_prepaid_month layout, whose root is a LinearLayout
 * holding four inner LinearLayouts, four text views and a plain spacing view. inflate creates the
 * row and hands it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws naming the first id it could not find. The root itself serves as
 * llItemPrepaidMonth, so that field and getRoot refer to the same LinearLayout. All fields are
 * final and set once by the private constructor.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class ItemPrepaidMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llInstallationFee;

  @NonNull
  public final LinearLayout llItemPrepaidMonth;

  @NonNull
  public final LinearLayout llPrepaidMonth;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInstallationFee;

  @NonNull
  public final TextView tvPrepaidMonth;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so any kind of view carrying the v_spacing id passes the lookup.
   */
  @NonNull
  public final View vSpacing;

  private ItemPrepaidMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llInstallationFee, @NonNull LinearLayout llItemPrepaidMonth,
      @NonNull LinearLayout llPrepaidMonth, @NonNull LinearLayout llPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvInstallationFee,
      @NonNull TextView tvPrepaidMonth, @NonNull TextView tvPrice, @NonNull View vSpacing) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llInstallationFee = llInstallationFee;
    this.llItemPrepaidMonth = llItemPrepaidMonth;
    this.llPrepaidMonth = llPrepaidMonth;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvInstallationFee = tvInstallationFee;
    this.tvPrepaidMonth = tvPrepaidMonth;
    this.tvPrice = tvPrice;
    this.vSpacing = vSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepaidMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated by a parent, and the caller must
    // add the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater would then return the parent instead
    // of the row, and bind needs the row root.
    View root = inflater.inflate(R.layout.item_prepaid_month, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if ll_discount and tv_price
      // were both absent, only ll_discount would be named.
      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_installation_fee;
      LinearLayout llInstallationFee = rootView.findViewById(id);
      if (llInstallationFee == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups, so a missing ll_discount or
      // ll_installation_fee is reported before a non-LinearLayout root would fail with
      // ClassCastException.
      LinearLayout llItemPrepaidMonth = (LinearLayout) rootView;

      id = R.id.ll_prepaid_month;
      LinearLayout llPrepaidMonth = rootView.findViewById(id);
      if (llPrepaidMonth == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_installation_fee;
      TextView tvInstallationFee = rootView.findViewById(id);
      if (tvInstallationFee == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_month;
      TextView tvPrepaidMonth = rootView.findViewById(id);
      if (tvPrepaidMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_spacing;
      View vSpacing = rootView.findViewById(id);
      if (vSpacing == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again here and passed
      // both as rootView and as llItemPrepaidMonth.
      return new ItemPrepaidMonthBinding((LinearLayout) rootView, llDiscount, llInstallationFee,
          llItemPrepaidMonth, llPrepaidMonth, llPrice, tvDiscount, tvInstallationFee,
          tvPrepaidMonth, tvPrice, vSpacing);
    }
    // Only a break reaches this line, so id still holds the failing lookup's id; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
