/*
 * Binds the views of the fragment_money_history layout. Besides plain views such as the list, the
 * refresh container, the status view and the tab images, it holds three included sections, bound
 * by IncludeHeaderMoneyBinding, ItemHeaderMoneyPurchaseHistoryBinding and
 * ItemHeaderMoneyHistoryBinding. bind resolves each id in a fixed order. For each include it
 * checks that the include's root exists, then delegates to that section's binding class and stores
 * the returned binding instead of the view. Both inflate overloads end in bind, and any missing
 * view stops it with an exception naming the first absent id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentMoneyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three fields of binding type are nested bindings, not views; they wrap the includes found
   * under R.id.header, R.id.header_purchase and R.id.header_reward.
   */
  @NonNull
  public final IncludeHeaderMoneyBinding header;

  @NonNull
  public final ItemHeaderMoneyPurchaseHistoryBinding headerPurchase;

  @NonNull
  public final ItemHeaderMoneyHistoryBinding headerReward;

  @NonNull
  public final LinearLayoutCompat layoutHistory;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tabViewSelector;

  @NonNull
  public final AppCompatImageView tvNextPage;

  @NonNull
  public final AppCompatImageView tvTabPurchase;

  @NonNull
  public final AppCompatImageView tvTabReward;

  @NonNull
  public final AppCompatImageView tvTitleBoxBg;

  /**
   * Called only from bind, after all twelve lookups and the three nested binds have returned.
   */
  private FragmentMoneyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderMoneyBinding header,
      @NonNull ItemHeaderMoneyPurchaseHistoryBinding headerPurchase,
      @NonNull ItemHeaderMoneyHistoryBinding headerReward,
      @NonNull LinearLayoutCompat layoutHistory, @NonNull MultipleStatusView multiStatusView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout tabViewSelector, @NonNull AppCompatImageView tvNextPage,
      @NonNull AppCompatImageView tvTabPurchase, @NonNull AppCompatImageView tvTabReward,
      @NonNull AppCompatImageView tvTitleBoxBg) {
    this.rootView = rootView;
    this.header = header;
    this.headerPurchase = headerPurchase;
    this.headerReward = headerReward;
    this.layoutHistory = layoutHistory;
    this.multiStatusView = multiStatusView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabViewSelector = tabViewSelector;
    this.tvNextPage = tvNextPage;
    this.tvTabPurchase = tvTabPurchase;
    this.tvTabReward = tvTabReward;
    this.tvTitleBoxBg = tvTitleBoxBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_money_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // No root cast happens inside this block, so the root's type is checked only by the cast in
    // the final constructor call.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, so the three sections are bound in
      // the order header, header_purchase, header_reward before any plain view is checked.
      IncludeHeaderMoneyBinding binding_header = IncludeHeaderMoneyBinding.bind(header);

      id = R.id.header_purchase;
      View headerPurchase = rootView.findViewById(id);
      if (headerPurchase == null) {
        break missingId;
      }
      ItemHeaderMoneyPurchaseHistoryBinding binding_headerPurchase = ItemHeaderMoneyPurchaseHistoryBinding.bind(headerPurchase);

      id = R.id.header_reward;
      View headerReward = rootView.findViewById(id);
      if (headerReward == null) {
        break missingId;
      }
      ItemHeaderMoneyHistoryBinding binding_headerReward = ItemHeaderMoneyHistoryBinding.bind(headerReward);

      id = R.id.layout_history;
      LinearLayoutCompat layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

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

      // The lookup uses the id exactly as declared, in camel case; if the layout's id differs, the
      // lookup returns null and bind throws.
      id = R.id.tabViewSelector;
      LinearLayout tabViewSelector = rootView.findViewById(id);
      if (tabViewSelector == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      AppCompatImageView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_tab_purchase;
      AppCompatImageView tvTabPurchase = rootView.findViewById(id);
      if (tvTabPurchase == null) {
        break missingId;
      }

      id = R.id.tv_tab_reward;
      AppCompatImageView tvTabReward = rootView.findViewById(id);
      if (tvTabReward == null) {
        break missingId;
      }

      id = R.id.tv_title_box_bg;
      AppCompatImageView tvTitleBoxBg = rootView.findViewById(id);
      if (tvTitleBoxBg == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new FragmentMoneyHistoryBinding((ConstraintLayout) rootView, binding_header,
          binding_headerPurchase, binding_headerReward, layoutHistory, multiStatusView, recyclerView,
          swipeRefreshLayout, tabViewSelector, tvNextPage, tvTabPurchase, tvTabReward, tvTitleBoxBg);
    }
    // Example: if tv_tab_reward is missing, the nested bindings and the earlier views have already
    // been built but are discarded, and the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
