/*
 * Binds a TabLayout and a CustomViewPager under the LinearLayout root of the promotions
 * child-group layout. Both inflate overloads inflate detached, optionally add the root to the
 * parent themselves, and delegate to bind. bind finds each child by id and throws
 * NullPointerException naming the first one not present.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvario.selfcare.R;

public final class FragmentTabPromotionsChildGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlChildGroup;

  @NonNull
  public final CustomViewPager vpItem;

  private FragmentTabPromotionsChildGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlChildGroup, @NonNull CustomViewPager vpItem) {
    this.rootView = rootView;
    this.tlChildGroup = tlChildGroup;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // LinearLayout. parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_tab_promotions_child_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPromotionsChildGroupBinding bind(@NonNull View rootView) {
    int id;
    // tlChildGroup is checked before vpItem, so when both are absent the message names
    // tlChildGroup. The root cast runs only after both lookups succeed, and it throws
    // ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.tlChildGroup;
      TabLayout tlChildGroup = rootView.findViewById(id);
      if (tlChildGroup == null) {
        break missingId;
      }

      id = R.id.vpItem;
      CustomViewPager vpItem = rootView.findViewById(id);
      if (vpItem == null) {
        break missingId;
      }

      return new FragmentTabPromotionsChildGroupBinding((LinearLayout) rootView, tlChildGroup,
          vpItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
