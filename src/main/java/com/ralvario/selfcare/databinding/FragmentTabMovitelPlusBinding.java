/*
 * Binds the fragment_tab_movitel_plus layout to typed view references. The inflate methods build
 * the view tree from that resource and pass its root to bind. bind looks up twelve required
 * descendants by id, in a fixed order, and reuses the root as the swipe-refresh view. If any
 * lookup comes back null, it throws a NullPointerException naming that id. Otherwise it stores
 * every view in final fields on a new binding. The top element must be a SwipeRefreshLayout, and
 * each child must match its declared type.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentTabMovitelPlusBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as LinearLayout, like the five fields after it, so each of those ids must name a
   * LinearLayout or subclass in the layout.
   */
  @NonNull
  public final LinearLayout detailUserMovitelPlus;

  @NonNull
  public final LinearLayout funcMovitelPlus;

  @NonNull
  public final LinearLayout lnFuncGetgifts;

  @NonNull
  public final LinearLayout lnFuncHistory;

  @NonNull
  public final LinearLayout lnFuncIntroduce;

  @NonNull
  public final LinearLayout lnFuncViewpoints;

  /**
   * Declared MultipleStatusView, so the view under multi_status_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvMemberLevel;

  @NonNull
  public final AppCompatTextView tvMemberPoint;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FragmentTabMovitelPlusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout detailUserMovitelPlus, @NonNull LinearLayout funcMovitelPlus,
      @NonNull LinearLayout lnFuncGetgifts, @NonNull LinearLayout lnFuncHistory,
      @NonNull LinearLayout lnFuncIntroduce, @NonNull LinearLayout lnFuncViewpoints,
      @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvMemberLevel,
      @NonNull AppCompatTextView tvMemberPoint, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.detailUserMovitelPlus = detailUserMovitelPlus;
    this.funcMovitelPlus = funcMovitelPlus;
    this.lnFuncGetgifts = lnFuncGetgifts;
    this.lnFuncHistory = lnFuncHistory;
    this.lnFuncIntroduce = lnFuncIntroduce;
    this.lnFuncViewpoints = lnFuncViewpoints;
    this.multiStatusView = multiStatusView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberPoint = tvMemberPoint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMovitelPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMovitelPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done separately, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_movitel_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMovitelPlusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve id lookups run in order and stop at the first miss, so the error names only the
    // earliest missing view.
    missingId: {
      id = R.id.detail_user_movitel_plus;
      LinearLayout detailUserMovitelPlus = rootView.findViewById(id);
      if (detailUserMovitelPlus == null) {
        break missingId;
      }

      id = R.id.func_movitel_plus;
      LinearLayout funcMovitelPlus = rootView.findViewById(id);
      if (funcMovitelPlus == null) {
        break missingId;
      }

      id = R.id.ln_func_getgifts;
      LinearLayout lnFuncGetgifts = rootView.findViewById(id);
      if (lnFuncGetgifts == null) {
        break missingId;
      }

      id = R.id.ln_func_history;
      LinearLayout lnFuncHistory = rootView.findViewById(id);
      if (lnFuncHistory == null) {
        break missingId;
      }

      id = R.id.ln_func_introduce;
      LinearLayout lnFuncIntroduce = rootView.findViewById(id);
      if (lnFuncIntroduce == null) {
        break missingId;
      }

      id = R.id.ln_func_viewpoints;
      LinearLayout lnFuncViewpoints = rootView.findViewById(id);
      if (lnFuncViewpoints == null) {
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

      // This cast sits between lookups but needs no id. A root of the wrong class throws
      // ClassCastException here, before the four text views are searched. If an earlier lookup
      // fails, the NullPointerException below comes first.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The cast above did not touch id, so a miss from here on still reports the right name.
      id = R.id.tv_member_level;
      AppCompatTextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_point;
      AppCompatTextView tvMemberPoint = rootView.findViewById(id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is cast a second time for rootView, so rootView and
      // swipeRefresh hold the same object.
      return new FragmentTabMovitelPlusBinding((SwipeRefreshLayout) rootView,
          detailUserMovitelPlus, funcMovitelPlus, lnFuncGetgifts, lnFuncHistory,
          lnFuncIntroduce, lnFuncViewpoints, multiStatusView, recyclerView, swipeRefresh,
          tvMemberLevel, tvMemberPoint, tvPhoneNumber, tvUserName);
    }
    // For example, a layout lacking tv_member_point and tv_user_name reports tv_member_point,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
