/*
 * Gives typed access to the views of the fragment_minha_invite layout, among them an edit field, a
 * submit view and a contact-picker image. The inflate overloads build the tree and pass its root
 * to bind. bind looks up each required child in a fixed order and returns the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 * layoutRootInvite is not a separate view but the root again.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentMinhaInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so the same view objects are kept
   * for as long as the binding is held.
   */
  @NonNull
  public final AppCompatImageView btnBackMinhha;

  @NonNull
  public final RoundTextView btnSubmitInviteMinha;

  @NonNull
  public final AppCompatEditText editInviteMinha;

  @NonNull
  public final AppCompatImageView ivChooseContactMinha;

  @NonNull
  public final AppCompatImageView ivLogoTopMinhha;

  @NonNull
  public final AppCompatTextView labelInvite;

  @NonNull
  public final RoundLinearLayout layoutInputInviteMinha;

  @NonNull
  public final LinearLayoutCompat layoutInviteMinha;

  @NonNull
  public final ConstraintLayout layoutRootInvite;

  /**
   * Private, so only bind creates instances, after checking every view it passes in.
   */
  private FragmentMinhaInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackMinhha, @NonNull RoundTextView btnSubmitInviteMinha,
      @NonNull AppCompatEditText editInviteMinha,
      @NonNull AppCompatImageView ivChooseContactMinha, @NonNull AppCompatImageView ivLogoTopMinhha,
      @NonNull AppCompatTextView labelInvite, @NonNull RoundLinearLayout layoutInputInviteMinha,
      @NonNull LinearLayoutCompat layoutInviteMinha, @NonNull ConstraintLayout layoutRootInvite) {
    this.rootView = rootView;
    this.btnBackMinhha = btnBackMinhha;
    this.btnSubmitInviteMinha = btnSubmitInviteMinha;
    this.editInviteMinha = editInviteMinha;
    this.ivChooseContactMinha = ivChooseContactMinha;
    this.ivLogoTopMinhha = ivLogoTopMinhha;
    this.labelInvite = labelInvite;
    this.layoutInputInviteMinha = layoutInputInviteMinha;
    this.layoutInviteMinha = layoutInviteMinha;
    this.layoutRootInvite = layoutRootInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhaInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens at addView
    // below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_minha_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaInviteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. If several views are absent, the error names the first
    // one in this order, for example btn_back_minhha ahead of edit_invite_minha.
    missingId: {
      id = R.id.btn_back_minhha;
      AppCompatImageView btnBackMinhha = rootView.findViewById(id);
      if (btnBackMinhha == null) {
        break missingId;
      }

      id = R.id.btn_submit_invite_minha;
      RoundTextView btnSubmitInviteMinha = rootView.findViewById(id);
      if (btnSubmitInviteMinha == null) {
        break missingId;
      }

      id = R.id.edit_invite_minha;
      // The result is cast to AppCompatEditText on assignment, so a view with this ID but a
      // different class throws ClassCastException, not the missing-view error.
      AppCompatEditText editInviteMinha = rootView.findViewById(id);
      if (editInviteMinha == null) {
        break missingId;
      }

      id = R.id.iv_choose_contact_minha;
      AppCompatImageView ivChooseContactMinha = rootView.findViewById(id);
      if (ivChooseContactMinha == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_minhha;
      AppCompatImageView ivLogoTopMinhha = rootView.findViewById(id);
      if (ivLogoTopMinhha == null) {
        break missingId;
      }

      id = R.id.label_invite;
      AppCompatTextView labelInvite = rootView.findViewById(id);
      if (labelInvite == null) {
        break missingId;
      }

      id = R.id.layout_input_invite_minha;
      // This is typed as RoundLinearLayout from the welvovel library, so the layout must declare
      // that class for this ID.
      RoundLinearLayout layoutInputInviteMinha = rootView.findViewById(id);
      if (layoutInputInviteMinha == null) {
        break missingId;
      }

      id = R.id.layout_invite_minha;
      LinearLayoutCompat layoutInviteMinha = rootView.findViewById(id);
      if (layoutInviteMinha == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this lookup cannot fail and leaves id
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRootInvite = (ConstraintLayout) rootView;

      // rootView and layoutRootInvite receive the same object, so getRoot() == layoutRootInvite.
      return new FragmentMinhaInviteBinding((ConstraintLayout) rootView, btnBackMinhha,
          btnSubmitInviteMinha, editInviteMinha, ivChooseContactMinha, ivLogoTopMinhha, labelInvite,
          layoutInputInviteMinha, layoutInviteMinha, layoutRootInvite);
    }
    // This runs only after a break; getResourceName turns the stored ID into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
