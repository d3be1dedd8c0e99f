/*
 * Binds the fragment_golo layout, a screen with several scroll sections, answer buttons, image
 * indicators and text fields, to typed final fields. inflate creates the view tree and calls bind.
 * bind searches the root for each required ID in turn, casting each result to its field's type.
 * The root itself is reused as layoutRoot rather than looked up. If any ID is absent, bind stops
 * at the first one and throws with that resource's name. Otherwise all fields are filled once and
 * never reassigned.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * The private constructor means instances come only from bind, so holders can rely on every
 * non-null field referring to a real view.
 */
public final class FragmentGoloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnGame;

  @NonNull
  public final RoundTextView btnInvite;

  @NonNull
  public final RoundTextView btnNextQuestion;

  @NonNull
  public final RoundTextView btnPackageQuestion1;

  @NonNull
  public final RoundTextView btnPackageQuestion2;

  @NonNull
  public final RoundTextView btnPackageQuestion3;

  @NonNull
  public final RoundTextView btnPackageQuestion4;

  @NonNull
  public final RoundTextView btnPackageQuestion5;

  @NonNull
  public final RoundTextView btnRegister;

  @NonNull
  public final RoundTextView btnResult;

  /**
   * Unlike most btn fields, which are RoundTextView, this one is typed AppCompatTextView. Changing
   * the widget in the layout means changing both the field and the cast in bind.
   */
  @NonNull
  public final AppCompatTextView btnStartGame;

  @NonNull
  public final RoundTextView btnTutorial;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivCorrect;

  @NonNull
  public final AppCompatImageView ivLogoTop;

  @NonNull
  public final AppCompatImageView ivSuperGolo;

  @NonNull
  public final AppCompatImageView ivWrong;

  /**
   * layoutBuyQuestion, layoutQuestion and layoutStart are distinct NestedScrollView children, each
   * found by its own ID under the root.
   */
  @NonNull
  public final NestedScrollView layoutBuyQuestion;

  @NonNull
  public final NestedScrollView layoutQuestion;

  /**
   * Holds the same object as rootView, not a separate child. getRoot() and layoutRoot therefore
   * return one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutStart;

  @NonNull
  public final RoundTextView tvAnswer1;

  @NonNull
  public final RoundTextView tvAnswer2;

  @NonNull
  public final RoundTextView tvAnswer3;

  @NonNull
  public final RoundTextView tvAnswer4;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPlays;

  /**
   * Many parameters share a type (RoundTextView, AppCompatImageView, AppCompatTextView), so the
   * argument order in bind must match this list exactly. A swap compiles silently and binds the
   * wrong views.
   */
  private FragmentGoloBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnGame, @NonNull RoundTextView btnInvite,
      @NonNull RoundTextView btnNextQuestion, @NonNull RoundTextView btnPackageQuestion1,
      @NonNull RoundTextView btnPackageQuestion2, @NonNull RoundTextView btnPackageQuestion3,
      @NonNull RoundTextView btnPackageQuestion4, @NonNull RoundTextView btnPackageQuestion5,
      @NonNull RoundTextView btnRegister, @NonNull RoundTextView btnResult,
      @NonNull AppCompatTextView btnStartGame, @NonNull RoundTextView btnTutorial,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivCorrect,
      @NonNull AppCompatImageView ivLogoTop, @NonNull AppCompatImageView ivSuperGolo,
      @NonNull AppCompatImageView ivWrong, @NonNull NestedScrollView layoutBuyQuestion,
      @NonNull NestedScrollView layoutQuestion, @NonNull ConstraintLayout layoutRoot,
      @NonNull NestedScrollView layoutStart, @NonNull RoundTextView tvAnswer1,
      @NonNull RoundTextView tvAnswer2, @NonNull RoundTextView tvAnswer3,
      @NonNull RoundTextView tvAnswer4, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvNextQuestion, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalPlays) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnGame = btnGame;
    this.btnInvite = btnInvite;
    this.btnNextQuestion = btnNextQuestion;
    this.btnPackageQuestion1 = btnPackageQuestion1;
    this.btnPackageQuestion2 = btnPackageQuestion2;
    this.btnPackageQuestion3 = btnPackageQuestion3;
    this.btnPackageQuestion4 = btnPackageQuestion4;
    this.btnPackageQuestion5 = btnPackageQuestion5;
    this.btnRegister = btnRegister;
    this.btnResult = btnResult;
    this.btnStartGame = btnStartGame;
    this.btnTutorial = btnTutorial;
    this.ivCircle = ivCircle;
    this.ivCorrect = ivCorrect;
    this.ivLogoTop = ivLogoTop;
    this.ivSuperGolo = ivSuperGolo;
    this.ivWrong = ivWrong;
    this.layoutBuyQuestion = layoutBuyQuestion;
    this.layoutQuestion = layoutQuestion;
    this.layoutRoot = layoutRoot;
    this.layoutStart = layoutStart;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvCountDown = tvCountDown;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvTotalPlays = tvTotalPlays;
  }

  /**
   * Returns the top ConstraintLayout given to the constructor. It is the same instance stored in
   * layoutRoot.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoloBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own top view, which
    // bind needs. Any parent only contributes layout params, and attaching is done explicitly
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_golo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoloBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the code after the labeled block knows which lookup failed.
    int id;
    // Lookups run in the written order, and the first null breaks out of this block. For example,
    // if btnClose and ivWrong are both missing, only btnClose is reported, because later lookups
    // never run.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The resource ID is btn_game, but the field is btnGame. Field names do not always mirror
      // the ID spelling, so check R.id when renaming.
      id = R.id.btn_game;
      AppCompatImageView btnGame = (AppCompatImageView) rootView.findViewById(id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      RoundTextView btnInvite = (RoundTextView) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnNextQuestion;
      RoundTextView btnNextQuestion = (RoundTextView) rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.btnPackageQuestion1;
      RoundTextView btnPackageQuestion1 = (RoundTextView) rootView.findViewById(id);
      if (btnPackageQuestion1 == null) {
        break missingId;
      }

      id = R.id.btnPackageQuestion2;
      RoundTextView btnPackageQuestion2 = (RoundTextView) rootView.findViewById(id);
      if (btnPackageQuestion2 == null) {
        break missingId;
      }

      id = R.id.btnPackageQuestion3;
      RoundTextView btnPackageQuestion3 = (RoundTextView) rootView.findViewById(id);
      if (btnPackageQuestion3 == null) {
        break missingId;
      }

      id = R.id.btnPackageQuestion4;
      RoundTextView btnPackageQuestion4 = (RoundTextView) rootView.findViewById(id);
      if (btnPackageQuestion4 == null) {
        break missingId;
      }

      id = R.id.btnPackageQuestion5;
      RoundTextView btnPackageQuestion5 = (RoundTextView) rootView.findViewById(id);
      if (btnPackageQuestion5 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      RoundTextView btnRegister = (RoundTextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnResult;
      RoundTextView btnResult = (RoundTextView) rootView.findViewById(id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.btnStartGame;
      AppCompatTextView btnStartGame = (AppCompatTextView) rootView.findViewById(id);
      if (btnStartGame == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      RoundTextView btnTutorial = (RoundTextView) rootView.findViewById(id);
      if (btnTutorial == null) {
        break missingId;
      }

      // Here the ID is iv_circle while the neighbouring IDs, such as ivCorrect, are camelCase.
      // Both spellings appear in this layout.
      id = R.id.iv_circle;
      AppCompatImageView ivCircle = (AppCompatImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivCorrect;
      AppCompatImageView ivCorrect = (AppCompatImageView) rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      AppCompatImageView ivLogoTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuperGolo;
      AppCompatImageView ivSuperGolo = (AppCompatImageView) rootView.findViewById(id);
      if (ivSuperGolo == null) {
        break missingId;
      }

      id = R.id.ivWrong;
      AppCompatImageView ivWrong = (AppCompatImageView) rootView.findViewById(id);
      if (ivWrong == null) {
        break missingId;
      }

      id = R.id.layoutBuyQuestion;
      NestedScrollView layoutBuyQuestion = (NestedScrollView) rootView.findViewById(id);
      if (layoutBuyQuestion == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      NestedScrollView layoutQuestion = (NestedScrollView) rootView.findViewById(id);
      if (layoutQuestion == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, since the root is the layoutRoot view.
      // If the root is not a ConstraintLayout, the cast throws ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutStart;
      NestedScrollView layoutStart = (NestedScrollView) rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      RoundTextView tvAnswer1 = (RoundTextView) rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      RoundTextView tvAnswer2 = (RoundTextView) rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvAnswer3;
      RoundTextView tvAnswer3 = (RoundTextView) rootView.findViewById(id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvAnswer4;
      RoundTextView tvAnswer4 = (RoundTextView) rootView.findViewById(id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      AppCompatTextView tvCountDown = (AppCompatTextView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      AppCompatTextView tvNextQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required lookup. Reaching the constructor below means every earlier lookup
      // returned a view.
      id = R.id.tv_total_plays;
      AppCompatTextView tvTotalPlays = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalPlays == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, and layoutRoot carries the same object. The
      // constructor thus receives one view in two positions.
      return new FragmentGoloBinding((ConstraintLayout) rootView, btnBack, btnClose, btnGame,
          btnInvite, btnNextQuestion, btnPackageQuestion1, btnPackageQuestion2, btnPackageQuestion3,
          btnPackageQuestion4, btnPackageQuestion5, btnRegister, btnResult, btnStartGame,
          btnTutorial, ivCircle, ivCorrect, ivLogoTop, ivSuperGolo, ivWrong, layoutBuyQuestion,
          layoutQuestion, layoutRoot, layoutStart, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4,
          tvCountDown, tvNextQuestion, tvQuestion, tvTitle, tvTotalPlays);
    }
    // For example, if layoutQuestion is absent, id equals R.id.layoutQuestion at the break. The
    // message then ends with that ID's full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
