/*
 * Binds the views of the fragment_money_buy layout, whose root is a RelativeLayout, together with
 * a nested binding for an included header. Both inflate overloads end in bind, which checks each
 * required child by id in a fixed order. For the header, bind finds the include's root view and
 * hands it to IncludeHeaderMoneyBinding.bind, so the header's own children are handled by that
 * class. The result holds the outer views and the nested binding side by side, and the root is
 * reachable both through getRoot and as layoutRoot.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentMoneyBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCode;

  @NonNull
  public final AppCompatImageView btnNextPage;

  /**
   * A nested binding object for the included header, not a view; bind builds it from the view
   * found under R.id.header.
   */
  @NonNull
  public final IncludeHeaderMoneyBinding header;

  @NonNull
  public final AppCompatImageView imageMoneyWheel1;

  @NonNull
  public final AppCompatImageView imgTimes;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat layoutPurchase;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTimes;

  /**
   * Private; bind is the only caller and passes views it has already resolved, so the constructor
   * does no checks.
   */
  private FragmentMoneyBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCode, @NonNull AppCompatImageView btnNextPage,
      @NonNull IncludeHeaderMoneyBinding header, @NonNull AppCompatImageView imageMoneyWheel1,
      @NonNull AppCompatImageView imgTimes, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayoutCompat layoutPurchase, @NonNull RelativeLayout layoutRoot,
      @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvTimes) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNextPage = btnNextPage;
    this.header = header;
    this.imageMoneyWheel1 = imageMoneyWheel1;
    this.imgTimes = imgTimes;
    this.layoutMain = layoutMain;
    this.layoutPurchase = layoutPurchase;
    this.layoutRoot = layoutRoot;
    this.multiStatusView = multiStatusView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the return value is the inflated root itself. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_money_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyBuyBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Eleven id lookups run in this order. The first null breaks out to the throw and leaves the
    // later ids unchecked.
    missingId: {
      id = R.id.btn_code;
      AppCompatImageView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_next_page;
      AppCompatImageView btnNextPage = rootView.findViewById(id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because this id belongs to the include's root; only its presence
      // is checked here before it is passed on.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups, so any exception it
      // throws surfaces ahead of a missing image_money_wheel_1 or any later id.
      IncludeHeaderMoneyBinding binding_header = IncludeHeaderMoneyBinding.bind(header);

      id = R.id.image_money_wheel_1;
      AppCompatImageView imageMoneyWheel1 = rootView.findViewById(id);
      if (imageMoneyWheel1 == null) {
        break missingId;
      }

      id = R.id.img_times;
      AppCompatImageView imgTimes = rootView.findViewById(id);
      if (imgTimes == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_purchase;
      LinearLayoutCompat layoutPurchase = rootView.findViewById(id);
      if (layoutPurchase == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the header has already been bound.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as layoutRoot.
      return new FragmentMoneyBuyBinding((RelativeLayout) rootView, btnCode, btnNextPage,
          binding_header, imageMoneyWheel1, imgTimes, layoutMain, layoutPurchase, layoutRoot,
          multiStatusView, recyclerView, swipeRefreshLayout, tvTimes);
    }
    // Example: a layout lacking tv_times passes every earlier check and reaches here with id equal
    // to R.id.tv_times, so the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
