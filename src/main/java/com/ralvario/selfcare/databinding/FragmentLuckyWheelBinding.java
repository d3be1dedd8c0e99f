/*
 * Gives typed access to the views of the fragment_lucky_wheel layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by ID, wraps the included header in its own
 * binding, and hands everything to the private constructor. The first lookup that returns null
 * stops bind with a NullPointerException naming that ID, so an instance exists only when every
 * looked-up view was found.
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
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnHistory;

  @NonNull
  public final LinearLayoutCompat btnRule;

  @NonNull
  public final LinearLayoutCompat btnShare;

  /**
   * This field is a nested binding for the included header layout, not a plain View, so the
   * header's children are reached through header's own fields.
   */
  @NonNull
  public final IncludeHeaderLuckyBinding header;

  @NonNull
  public final AppCompatImageView imageBigWheel;

  @NonNull
  public final AppCompatImageView imageLuckyIndicator;

  @NonNull
  public final AppCompatImageView imageLuckyWheel1;

  @NonNull
  public final AppCompatImageView imageLuckyWheel2;

  @NonNull
  public final AppCompatImageView imagePhone;

  @NonNull
  public final AppCompatImageView imageSinger;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final LinearLayoutCompat layoutCallCenter;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutMascot;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it, so layoutRoot == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvCallCenter;

  @NonNull
  public final RoundTextView tvShakeTime;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each view it passes in; the constructor only stores them.
   */
  private FragmentLuckyWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat btnBack, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat btnHistory, @NonNull LinearLayoutCompat btnRule,
      @NonNull LinearLayoutCompat btnShare, @NonNull IncludeHeaderLuckyBinding header,
      @NonNull AppCompatImageView imageBigWheel, @NonNull AppCompatImageView imageLuckyIndicator,
      @NonNull AppCompatImageView imageLuckyWheel1, @NonNull AppCompatImageView imageLuckyWheel2,
      @NonNull AppCompatImageView imagePhone, @NonNull AppCompatImageView imageSinger,
      @NonNull ConstraintLayout layoutBottomBar, @NonNull LinearLayoutCompat layoutCallCenter,
      @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout layoutMascot,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvCallCenter,
      @NonNull RoundTextView tvShakeTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnHistory = btnHistory;
    this.btnRule = btnRule;
    this.btnShare = btnShare;
    this.header = header;
    this.imageBigWheel = imageBigWheel;
    this.imageLuckyIndicator = imageLuckyIndicator;
    this.imageLuckyWheel1 = imageLuckyWheel1;
    this.imageLuckyWheel2 = imageLuckyWheel2;
    this.imagePhone = imagePhone;
    this.imageSinger = imageSinger;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutMain = layoutMain;
    this.layoutMascot = layoutMascot;
    this.layoutRoot = layoutRoot;
    this.tvCallCenter = tvCallCenter;
    this.tvShakeTime = tvShakeTime;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attaching turned off, so it can still build layout
    // parameters from the parent while addView below does the attaching. Passing attachToParent
    // true with a null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyWheelBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id holds exactly the view that was
    // absent.
    int id;
    // This labelled block has one early exit: any missing view breaks to the error path below, and
    // success returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // widget type on assignment, so a view with this ID but a different class throws
      // ClassCastException, not the missing-view error.
      LinearLayoutCompat btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayoutCompat btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      LinearLayoutCompat btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayoutCompat btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because its include gets its own binding class. Only
      // its presence is checked here, and the rest is left to IncludeHeaderLuckyBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderLuckyBinding binding_header = IncludeHeaderLuckyBinding.bind(header);

      id = R.id.image_big_wheel;
      AppCompatImageView imageBigWheel = rootView.findViewById(id);
      if (imageBigWheel == null) {
        break missingId;
      }

      id = R.id.image_lucky_indicator;
      AppCompatImageView imageLuckyIndicator = rootView.findViewById(id);
      if (imageLuckyIndicator == null) {
        break missingId;
      }

      id = R.id.image_lucky_wheel1;
      AppCompatImageView imageLuckyWheel1 = rootView.findViewById(id);
      if (imageLuckyWheel1 == null) {
        break missingId;
      }

      id = R.id.image_lucky_wheel2;
      AppCompatImageView imageLuckyWheel2 = rootView.findViewById(id);
      if (imageLuckyWheel2 == null) {
        break missingId;
      }

      id = R.id.image_phone;
      AppCompatImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.image_singer;
      AppCompatImageView imageSinger = rootView.findViewById(id);
      if (imageSinger == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_call_center;
      LinearLayoutCompat layoutCallCenter = rootView.findViewById(id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_mascot;
      RelativeLayout layoutMascot = rootView.findViewById(id);
      if (layoutMascot == null) {
        break missingId;
      }

      // There is no lookup here because this is the root itself, cast directly; a root that is not
      // a RelativeLayout throws ClassCastException. id keeps its previous value, since this step
      // cannot break.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_call_center;
      AppCompatTextView tvCallCenter = rootView.findViewById(id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_shake_time;
      RoundTextView tvShakeTime = rootView.findViewById(id);
      if (tvShakeTime == null) {
        break missingId;
      }

      // This line is reached only after every check passed.
      return new FragmentLuckyWheelBinding((RelativeLayout) rootView, btnBack, btnClose, btnHistory,
          btnRule, btnShare, binding_header, imageBigWheel, imageLuckyIndicator, imageLuckyWheel1,
          imageLuckyWheel2, imagePhone, imageSinger, layoutBottomBar, layoutCallCenter, layoutMain,
          layoutMascot, layoutRoot, tvCallCenter, tvShakeTime);
    }
    // For example, if tv_shake_time is absent, id still holds R.id.tv_shake_time, and
    // getResourceName turns it into its full package:type/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
