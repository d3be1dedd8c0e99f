/*
 * Gives typed access to the views of R.layout.fragment_lucky_history, with a ConstraintLayout root
 * returned by getRoot. The inflate methods load the layout and pass its root to bind, which looks
 * up each required id in a fixed order and wraps the included header in its own
 * IncludeHeaderLuckyBinding. The first id that comes back null ends the lookups in a
 * NullPointerException naming it.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentLuckyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnBack;

  /**
   * A nested binding rather than a plain View, so the header's own children are reached through
   * this object.
   */
  @NonNull
  public final IncludeHeaderLuckyBinding header;

  @NonNull
  public final LinearLayoutCompat layoutHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitleBox;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private FragmentLuckyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnBack, @NonNull IncludeHeaderLuckyBinding header,
      @NonNull LinearLayoutCompat layoutHistory, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvTitleBox) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.layoutHistory = layoutHistory;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitleBox = tvTitleBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_lucky_history, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_back;
      RoundTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the presence of the included header's root is checked here; lookups inside it are
      // left to IncludeHeaderLuckyBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the later ids are checked, so anything thrown by that call
      // propagates before a missing layout_history or recycler_view could be reported.
      IncludeHeaderLuckyBinding headerBinding = IncludeHeaderLuckyBinding.bind(header);

      id = R.id.layout_history;
      LinearLayoutCompat layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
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

      id = R.id.tv_title_box;
      AppCompatTextView tvTitleBox = rootView.findViewById(id);
      if (tvTitleBox == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentLuckyHistoryBinding((ConstraintLayout) rootView, btnBack, headerBinding,
          layoutHistory, recyclerView, swipeRefreshLayout, tvTitleBox);
    }
    // If recycler_view is absent, id still holds R.id.recycler_view and the message ends with
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
