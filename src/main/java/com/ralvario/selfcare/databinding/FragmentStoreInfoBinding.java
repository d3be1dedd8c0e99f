/*
 * Binds the fragment_store_info layout to typed view references. The inflate methods build the
 * view tree from that resource and pass its root to bind. bind looks up eleven required
 * descendants by id, in a fixed order. It stops with a NullPointerException naming the first id
 * not found, or otherwise builds the binding holding them all with the root. Nothing is looked up
 * again after construction, so the fields stay tied to the tree that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentStoreInfoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as RoundTextView, so the layout must declare that class, or a subclass, under
   * btn_call_now; any other view class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView btnCallNow;

  @NonNull
  public final RoundTextView btnDirection;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  /**
   * Found by id like the other children; its position in the layout hierarchy does not matter,
   * because findViewById searches every level below the root.
   */
  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnCallNow,
      @NonNull RoundTextView btnDirection, @NonNull ConstraintLayout layoutActionBar,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallNow = btnCallNow;
    this.btnDirection = btnDirection;
    this.layoutActionBar = layoutActionBar;
    this.layoutInfo = layoutInfo;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done separately, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step first stores its id in id and then checks the lookup; that order is what lets the
    // error below name the right view.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_now;
      RoundTextView btnCallNow = rootView.findViewById(id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      RoundTextView btnDirection = rootView.findViewById(id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The last of the eleven lookups; reaching the constructor below requires every earlier
      // lookup to have returned a view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast repeats the type check on the root; a root of another class throws
      // ClassCastException here, after all the child lookups.
      return new FragmentStoreInfoBinding((ConstraintLayout) rootView, btnBack, btnCallNow,
          btnDirection, layoutActionBar, layoutInfo, layoutTitle, tvAddress, tvDistance, tvName,
          tvTime, tvTitle);
    }
    // For example, a layout lacking tv_distance and tv_name reports tv_distance, since that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
