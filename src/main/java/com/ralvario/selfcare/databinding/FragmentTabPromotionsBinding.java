/*
 * Holds typed references to the views of the promotions tab layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and then call bind. A caller that already has the inflated root can
 * call bind directly. bind finds each required child by id and builds the holder only when every
 * child is present; otherwise it throws, naming the first missing id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

public final class FragmentTabPromotionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final RoundLinearLayout layoutInputSearch;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * swipeRefresh is the same object as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvBudgeMenu;

  private FragmentTabPromotionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView btnMenu, @NonNull AppCompatEditText editInput,
      @NonNull ConstraintLayout layoutActionBar, @NonNull RoundLinearLayout layoutInputSearch,
      @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvBudgeMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.editInput = editInput;
    this.layoutActionBar = layoutActionBar;
    this.layoutInputSearch = layoutInputSearch;
    this.multiStatusView = multiStatusView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvBudgeMenu = tvBudgeMenu;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so this
    // form suits roots that are placed later with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than parent. parent only supplies layout params here, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_tab_promotions, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id still holding the failing
    // value, and the later views are not searched. For example, if btn_menu exists but edit_input
    // does not, the exception names edit_input.
    missingId: {
      id = R.id.btn_menu;
      AppCompatImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AppCompatEditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layoutInputSearch;
      RoundLinearLayout layoutInputSearch = rootView.findViewById(id);
      if (layoutInputSearch == null) {
        break missingId;
      }

      id = R.id.multiStatusView;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root serves as swipeRefresh without a lookup. This cast throws ClassCastException if
      // the view passed in is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvBudgeMenu;
      AppCompatTextView tvBudgeMenu = rootView.findViewById(id);
      if (tvBudgeMenu == null) {
        break missingId;
      }

      return new FragmentTabPromotionsBinding((SwipeRefreshLayout) rootView, btnMenu, editInput,
          layoutActionBar, layoutInputSearch, multiStatusView, recyclerView, swipeRefresh,
          tvBudgeMenu);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvBudgeMenu
    // is reported by a name ending in id/tvBudgeMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
