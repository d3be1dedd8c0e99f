/*
 * Collects typed references to the nineteen child views of the upgrade promotions layout under a
 * LinearLayout root. The children are three image views, four LinearLayouts, an edit text, a
 * ConstraintLayout, a RoundLinearLayout, a MultipleStatusView, a RecyclerView, three text views,
 * two TabLayouts and two pagers. Both inflate methods inflate detached and then call bind. bind
 * resolves each child by id in field order and either returns a fully populated holder or throws
 * on the first missing id. None of the children is optional.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvovel.widgets.MultipleStatusView;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvario.selfcare.R;

public final class FragmentTabPromotionsUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMenuUpgrade;

  @NonNull
  public final AppCompatImageView btnSubNext;

  @NonNull
  public final AppCompatImageView btnSubPrevious;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final AppCompatEditText editInputUpgrade;

  @NonNull
  public final LinearLayout gotSub;

  @NonNull
  public final ConstraintLayout layoutActionBarUpgrade;

  @NonNull
  public final RoundLinearLayout layoutInputSearchUpgrade;

  @NonNull
  public final MultipleStatusView multiStatusViewUpgrade;

  @NonNull
  public final LinearLayout navSubParentGroup;

  @NonNull
  public final LinearLayout noSub;

  @NonNull
  public final RecyclerView rvBanner;

  /**
   * tabContent and tvEmptyData are typed as plain TextView, while tvBudgeMenuUpgrade is
   * AppCompatTextView. Each field type must be the class declared in the layout or one of its
   * supertypes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tabContent;

  @NonNull
  public final TabLayout tlChildGroupMain;

  @NonNull
  public final TabLayout tlParentGroup;

  @NonNull
  public final AppCompatTextView tvBudgeMenuUpgrade;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * vpChildGroup is a plain ViewPager, while vpItemMain is a CustomViewPager. Changing either
   * view's class in the layout means changing its field and local type here as well.
   */
  @NonNull
  public final ViewPager vpChildGroup;

  @NonNull
  public final CustomViewPager vpItemMain;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the same tree. Several parameters share a type (four LinearLayouts, three image
   * views, two TabLayouts), so the argument order at the call site must match this list exactly,
   * because a swapped pair would still compile.
   */
  private FragmentTabPromotionsUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnMenuUpgrade, @NonNull AppCompatImageView btnSubNext,
      @NonNull AppCompatImageView btnSubPrevious, @NonNull LinearLayout dots,
      @NonNull AppCompatEditText editInputUpgrade, @NonNull LinearLayout gotSub,
      @NonNull ConstraintLayout layoutActionBarUpgrade,
      @NonNull RoundLinearLayout layoutInputSearchUpgrade,
      @NonNull MultipleStatusView multiStatusViewUpgrade, @NonNull LinearLayout navSubParentGroup,
      @NonNull LinearLayout noSub, @NonNull RecyclerView rvBanner, @NonNull TextView tabContent,
      @NonNull TabLayout tlChildGroupMain, @NonNull TabLayout tlParentGroup,
      @NonNull AppCompatTextView tvBudgeMenuUpgrade, @NonNull TextView tvEmptyData,
      @NonNull ViewPager vpChildGroup, @NonNull CustomViewPager vpItemMain) {
    this.rootView = rootView;
    this.btnMenuUpgrade = btnMenuUpgrade;
    this.btnSubNext = btnSubNext;
    this.btnSubPrevious = btnSubPrevious;
    this.dots = dots;
    this.editInputUpgrade = editInputUpgrade;
    this.gotSub = gotSub;
    this.layoutActionBarUpgrade = layoutActionBarUpgrade;
    this.layoutInputSearchUpgrade = layoutInputSearchUpgrade;
    this.multiStatusViewUpgrade = multiStatusViewUpgrade;
    this.navSubParentGroup = navSubParentGroup;
    this.noSub = noSub;
    this.rvBanner = rvBanner;
    this.tabContent = tabContent;
    this.tlChildGroupMain = tlChildGroupMain;
    this.tlParentGroup = tlParentGroup;
    this.tvBudgeMenuUpgrade = tvBudgeMenuUpgrade;
    this.tvEmptyData = tvEmptyData;
    this.vpChildGroup = vpChildGroup;
    this.vpItemMain = vpItemMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentTabPromotionsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPromotionsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root instead of parent, and bind casts
    // the right view. parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tab_promotions_upgrade, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPromotionsUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in field declaration order, and id is updated before each one so the
    // error path can name the lookup that failed. For example, if both noSub and rvBanner are
    // absent, noSub is checked first and is the one reported, and rvBanner is never searched.
    missingId: {
      id = R.id.btnMenuUpgrade;
      AppCompatImageView btnMenuUpgrade = rootView.findViewById(id);
      if (btnMenuUpgrade == null) {
        break missingId;
      }

      id = R.id.btnSubNext;
      AppCompatImageView btnSubNext = rootView.findViewById(id);
      if (btnSubNext == null) {
        break missingId;
      }

      id = R.id.btnSubPrevious;
      AppCompatImageView btnSubPrevious = rootView.findViewById(id);
      if (btnSubPrevious == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.editInputUpgrade;
      AppCompatEditText editInputUpgrade = rootView.findViewById(id);
      if (editInputUpgrade == null) {
        break missingId;
      }

      id = R.id.gotSub;
      LinearLayout gotSub = rootView.findViewById(id);
      if (gotSub == null) {
        break missingId;
      }

      id = R.id.layoutActionBarUpgrade;
      ConstraintLayout layoutActionBarUpgrade = rootView.findViewById(id);
      if (layoutActionBarUpgrade == null) {
        break missingId;
      }

      id = R.id.layoutInputSearchUpgrade;
      RoundLinearLayout layoutInputSearchUpgrade = rootView.findViewById(id);
      if (layoutInputSearchUpgrade == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this matches a view with this
      // id within this tree only.
      id = R.id.multiStatusViewUpgrade;
      MultipleStatusView multiStatusViewUpgrade = rootView.findViewById(id);
      if (multiStatusViewUpgrade == null) {
        break missingId;
      }

      id = R.id.navSubParentGroup;
      LinearLayout navSubParentGroup = rootView.findViewById(id);
      if (navSubParentGroup == null) {
        break missingId;
      }

      id = R.id.noSub;
      LinearLayout noSub = rootView.findViewById(id);
      if (noSub == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tabContent;
      TextView tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tlChildGroupMain;
      TabLayout tlChildGroupMain = rootView.findViewById(id);
      if (tlChildGroupMain == null) {
        break missingId;
      }

      id = R.id.tlParentGroup;
      TabLayout tlParentGroup = rootView.findViewById(id);
      if (tlParentGroup == null) {
        break missingId;
      }

      id = R.id.tvBudgeMenuUpgrade;
      AppCompatTextView tvBudgeMenuUpgrade = rootView.findViewById(id);
      if (tvBudgeMenuUpgrade == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.vpChildGroup;
      ViewPager vpChildGroup = rootView.findViewById(id);
      if (vpChildGroup == null) {
        break missingId;
      }

      id = R.id.vpItemMain;
      CustomViewPager vpItemMain = rootView.findViewById(id);
      if (vpItemMain == null) {
        break missingId;
      }

      // The root cast happens last, after all nineteen children are found. A root that is not a
      // LinearLayout therefore throws ClassCastException here rather than the missing-view error.
      return new FragmentTabPromotionsUpgradeBinding((LinearLayout) rootView, btnMenuUpgrade,
          btnSubNext, btnSubPrevious, dots, editInputUpgrade, gotSub, layoutActionBarUpgrade,
          layoutInputSearchUpgrade, multiStatusViewUpgrade, navSubParentGroup, noSub, rvBanner,
          tabContent, tlChildGroupMain, tlParentGroup, tvBudgeMenuUpgrade, tvEmptyData, vpChildGroup,
          vpItemMain);
    }
    // The failing id is converted to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
