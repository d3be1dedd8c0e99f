/*
 * Wraps the fragment_tab_selfcare layout, whose root is a NestedScrollView, in a holder with one
 * final field for each of fifteen child views. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree that already exists. bind looks up
 * each required view by id in a fixed order. It either returns a fully populated instance or
 * throws, naming the first id it could not find, so a constructed instance never holds a null
 * field.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentTabSelfcareBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is a view that bind found under the root by its layout id; the field
   * order matches both the constructor and the lookup order.
   */
  @NonNull
  public final RoundLinearLayout btnActRoam;

  @NonNull
  public final RoundLinearLayout btnChangeScratchCard;

  @NonNull
  public final RoundTextView btnChangeSim;

  @NonNull
  public final RoundLinearLayout btnInternetVelocity;

  @NonNull
  public final RoundLinearLayout btnMDados;

  @NonNull
  public final RoundTextView btnPinPuk;

  @NonNull
  public final RoundLinearLayout btnQReSIM;

  @NonNull
  public final RoundTextView btnScatch;

  @NonNull
  public final RoundTextView btnSelfRegistration;

  @NonNull
  public final RoundLinearLayout btnShareData;

  @NonNull
  public final RoundLinearLayout btnStores;

  @NonNull
  public final RoundTextView btnSubInfo;

  @NonNull
  public final RoundLinearLayout btnUnlockScratch;

  @NonNull
  public final RoundLinearLayout btnVolteAct;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private FragmentTabSelfcareBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundLinearLayout btnActRoam, @NonNull RoundLinearLayout btnChangeScratchCard,
      @NonNull RoundTextView btnChangeSim, @NonNull RoundLinearLayout btnInternetVelocity,
      @NonNull RoundLinearLayout btnMDados, @NonNull RoundTextView btnPinPuk,
      @NonNull RoundLinearLayout btnQReSIM, @NonNull RoundTextView btnScatch,
      @NonNull RoundTextView btnSelfRegistration, @NonNull RoundLinearLayout btnShareData,
      @NonNull RoundLinearLayout btnStores, @NonNull RoundTextView btnSubInfo,
      @NonNull RoundLinearLayout btnUnlockScratch, @NonNull RoundLinearLayout btnVolteAct,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnActRoam = btnActRoam;
    this.btnChangeScratchCard = btnChangeScratchCard;
    this.btnChangeSim = btnChangeSim;
    this.btnInternetVelocity = btnInternetVelocity;
    this.btnMDados = btnMDados;
    this.btnPinPuk = btnPinPuk;
    this.btnQReSIM = btnQReSIM;
    this.btnScatch = btnScatch;
    this.btnSelfRegistration = btnSelfRegistration;
    this.btnShareData = btnShareData;
    this.btnStores = btnStores;
    this.btnSubInfo = btnSubInfo;
    this.btnUnlockScratch = btnUnlockScratch;
    this.btnVolteAct = btnVolteAct;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view object that bind received as its argument.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTabSelfcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSelfcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent. A non-null parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_tab_selfcare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout that lacks any required id fails here rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all fifteen ids; the root itself must be a
   * NestedScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTabSelfcareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Control can leave the
    // block only through a break, because its last statement returns.
    missingId: {
      // Example: if btn_act_roam is found but btn_change_scratch_card is not, id still holds
      // R.id.btn_change_scratch_card at the break. That name is reported even when later views are
      // missing too.
      id = R.id.btn_act_roam;
      RoundLinearLayout btnActRoam = rootView.findViewById(id);
      if (btnActRoam == null) {
        break missingId;
      }

      id = R.id.btn_change_scratch_card;
      RoundLinearLayout btnChangeScratchCard = rootView.findViewById(id);
      if (btnChangeScratchCard == null) {
        break missingId;
      }

      id = R.id.btn_change_sim;
      RoundTextView btnChangeSim = rootView.findViewById(id);
      if (btnChangeSim == null) {
        break missingId;
      }

      id = R.id.btn_internet_velocity;
      RoundLinearLayout btnInternetVelocity = rootView.findViewById(id);
      if (btnInternetVelocity == null) {
        break missingId;
      }

      id = R.id.btn_m_dados;
      RoundLinearLayout btnMDados = rootView.findViewById(id);
      if (btnMDados == null) {
        break missingId;
      }

      id = R.id.btn_pin_puk;
      RoundTextView btnPinPuk = rootView.findViewById(id);
      if (btnPinPuk == null) {
        break missingId;
      }

      id = R.id.btn_q_re_sim;
      RoundLinearLayout btnQReSIM = rootView.findViewById(id);
      if (btnQReSIM == null) {
        break missingId;
      }

      id = R.id.btn_scatch;
      RoundTextView btnScatch = rootView.findViewById(id);
      if (btnScatch == null) {
        break missingId;
      }

      id = R.id.btn_self_registration;
      RoundTextView btnSelfRegistration = rootView.findViewById(id);
      if (btnSelfRegistration == null) {
        break missingId;
      }

      id = R.id.btn_share_data;
      RoundLinearLayout btnShareData = rootView.findViewById(id);
      if (btnShareData == null) {
        break missingId;
      }

      id = R.id.btn_stores;
      RoundLinearLayout btnStores = rootView.findViewById(id);
      if (btnStores == null) {
        break missingId;
      }

      id = R.id.btn_sub_info;
      RoundTextView btnSubInfo = rootView.findViewById(id);
      if (btnSubInfo == null) {
        break missingId;
      }

      id = R.id.btn_unlock_scratch;
      RoundLinearLayout btnUnlockScratch = rootView.findViewById(id);
      if (btnUnlockScratch == null) {
        break missingId;
      }

      id = R.id.btn_volte_act;
      RoundLinearLayout btnVolteAct = rootView.findViewById(id);
      if (btnVolteAct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentTabSelfcareBinding((NestedScrollView) rootView, btnActRoam,
          btnChangeScratchCard, btnChangeSim, btnInternetVelocity, btnMDados, btnPinPuk, btnQReSIM,
          btnScatch, btnSelfRegistration, btnShareData, btnStores, btnSubInfo, btnUnlockScratch,
          btnVolteAct, tvTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string for the message. It
    // throws Resources.NotFoundException if the id is not among the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
