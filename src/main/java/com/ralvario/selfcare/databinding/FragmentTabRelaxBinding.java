/*
 * Holds a ConstraintLayout root with a BottomNavigationView and a ViewPager from the relax tab
 * layout. The inflate overloads produce a detached root, attach it to the parent only on request,
 * and hand it to bind. bind returns a holder only when both children are present and otherwise
 * throws, naming the absent id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvario.selfcare.R;

public final class FragmentTabRelaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabRelaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so the ConstraintLayout
    // cast in bind targets the right view.
    View root = inflater.inflate(R.layout.fragment_tab_relax, parent, false);
    // A null parent here would make addView throw, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRelaxBinding bind(@NonNull View rootView) {
    int id;
    // bottomNavView is looked up first. If it is absent, the exception names it even when
    // viewPager is also missing, and viewPager is never searched.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTabRelaxBinding((ConstraintLayout) rootView, bottomNavView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
