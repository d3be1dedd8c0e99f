/*
 * Binds the views of the fragment_minhha_sorte layout into one object whose final fields hold the
 * buttons, the logo image, the scroll container and the root. Both inflate overloads end in bind.
 * bind looks up the children by id in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and it is
 * stored twice: as the private root and as layoutRoot.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentMinhhaSorteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackMinhha;

  @NonNull
  public final RoundTextView btnBuyCode;

  @NonNull
  public final AppCompatImageView btnCloseMinhha;

  @NonNull
  public final RoundTextView btnGetFreeCode;

  @NonNull
  public final RoundTextView btnInviteMinhha;

  @NonNull
  public final RoundTextView btnPrizeStructure;

  @NonNull
  public final RoundTextView btnResultMinhha;

  @NonNull
  public final AppCompatImageView ivLogoTopMinhha;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutStartMinhha;

  /**
   * Reached only from bind after all nine id lookups have succeeded, so every field is non-null
   * once the object exists.
   */
  private FragmentMinhhaSorteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackMinhha, @NonNull RoundTextView btnBuyCode,
      @NonNull AppCompatImageView btnCloseMinhha, @NonNull RoundTextView btnGetFreeCode,
      @NonNull RoundTextView btnInviteMinhha, @NonNull RoundTextView btnPrizeStructure,
      @NonNull RoundTextView btnResultMinhha, @NonNull AppCompatImageView ivLogoTopMinhha,
      @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView layoutStartMinhha) {
    this.rootView = rootView;
    this.btnBackMinhha = btnBackMinhha;
    this.btnBuyCode = btnBuyCode;
    this.btnCloseMinhha = btnCloseMinhha;
    this.btnGetFreeCode = btnGetFreeCode;
    this.btnInviteMinhha = btnInviteMinhha;
    this.btnPrizeStructure = btnPrizeStructure;
    this.btnResultMinhha = btnResultMinhha;
    this.ivLogoTopMinhha = ivLogoTopMinhha;
    this.layoutRoot = layoutRoot;
    this.layoutStartMinhha = layoutStartMinhha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhhaSorteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached, and it gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhhaSorteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root even
    // when a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_minhha_sorte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhhaSorteBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, which skips the return
    // and lands on the throw.
    missingId: {
      id = R.id.btn_back_minhha;
      AppCompatImageView btnBackMinhha = rootView.findViewById(id);
      if (btnBackMinhha == null) {
        break missingId;
      }

      id = R.id.btn_buy_code;
      RoundTextView btnBuyCode = rootView.findViewById(id);
      if (btnBuyCode == null) {
        break missingId;
      }

      id = R.id.btn_close_minhha;
      AppCompatImageView btnCloseMinhha = rootView.findViewById(id);
      if (btnCloseMinhha == null) {
        break missingId;
      }

      id = R.id.btn_get_free_code;
      RoundTextView btnGetFreeCode = rootView.findViewById(id);
      if (btnGetFreeCode == null) {
        break missingId;
      }

      id = R.id.btn_invite_minhha;
      RoundTextView btnInviteMinhha = rootView.findViewById(id);
      if (btnInviteMinhha == null) {
        break missingId;
      }

      id = R.id.btn_prize_structure;
      RoundTextView btnPrizeStructure = rootView.findViewById(id);
      if (btnPrizeStructure == null) {
        break missingId;
      }

      id = R.id.btn_result_minhha;
      RoundTextView btnResultMinhha = rootView.findViewById(id);
      if (btnResultMinhha == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_minhha;
      AppCompatImageView ivLogoTopMinhha = rootView.findViewById(id);
      if (ivLogoTopMinhha == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by a lookup, so no id check is needed. The cast
      // throws ClassCastException if the root is another view type, and no further lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Checked after the root cast, so a missing layout_start_minhha is reported only when the
      // root is a ConstraintLayout.
      id = R.id.layout_start_minhha;
      NestedScrollView layoutStartMinhha = rootView.findViewById(id);
      if (layoutStartMinhha == null) {
        break missingId;
      }

      return new FragmentMinhhaSorteBinding((ConstraintLayout) rootView, btnBackMinhha, btnBuyCode,
          btnCloseMinhha, btnGetFreeCode, btnInviteMinhha, btnPrizeStructure, btnResultMinhha,
          ivLogoTopMinhha, layoutRoot, layoutStartMinhha);
    }
    // Example: if btn_invite_minhha is absent and every view checked before it is present, id
    // holds R.id.btn_invite_minhha here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
