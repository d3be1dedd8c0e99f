/*
 * Keeps typed references to a LinearLayout root holding a MultipleStatusView and two
 * RecyclerViews. Either inflate overload inflates the layout detached and passes it to bind. bind
 * looks up the three children in a fixed order and builds the holder only when every one is found,
 * so every field is non-null after construction.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.MultipleStatusView;
import com.ralvario.selfcare.R;

public final class FragmentTabPromotionsChildGroupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multiStatusViewUpgrade;

  @NonNull
  public final RecyclerView rvListGroupChild;

  @NonNull
  public final RecyclerView rvListPackages;

  private FragmentTabPromotionsChildGroupUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multiStatusViewUpgrade, @NonNull RecyclerView rvListGroupChild,
      @NonNull RecyclerView rvListPackages) {
    this.rootView = rootView;
    this.multiStatusViewUpgrade = multiStatusViewUpgrade;
    this.rvListGroupChild = rvListGroupChild;
    this.rvListPackages = rvListPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so this
    // form suits callers that set params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_promotions_child_group_update, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order multiStatusViewUpgrade, rv_list_group_child, rv_list_packages. id
    // tracks the current lookup, so a break leaves the failing id for the message. For example, if
    // only rv_list_packages is absent, the first two lookups succeed and the exception names
    // rv_list_packages.
    missingId: {
      id = R.id.multiStatusViewUpgrade;
      MultipleStatusView multiStatusViewUpgrade = rootView.findViewById(id);
      if (multiStatusViewUpgrade == null) {
        break missingId;
      }

      id = R.id.rv_list_group_child;
      RecyclerView rvListGroupChild = rootView.findViewById(id);
      if (rvListGroupChild == null) {
        break missingId;
      }

      id = R.id.rv_list_packages;
      RecyclerView rvListPackages = rootView.findViewById(id);
      if (rvListPackages == null) {
        break missingId;
      }

      return new FragmentTabPromotionsChildGroupUpdateBinding((LinearLayout) rootView,
          multiStatusViewUpgrade, rvListGroupChild, rvListPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
