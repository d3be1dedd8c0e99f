/*
 * Binds the fragment_golo_invite layout's views: a back button, a submit button, a phone-number
 * editor, a contact-picker image and surrounding labels and containers. inflate builds the tree
 * and hands it to bind. bind finds each ID under the root, casts it and either returns a complete
 * binding or throws naming the first missing ID. The binding only holds view references, so
 * reading or validating the entered number is left to its callers.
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

/**
 * bind is the only caller of the private constructor, so a binding exists only when all nine
 * children were found.
 */
public final class FragmentGoloInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnSubmitInvite;

  /**
   * Exposes the edit widget itself. The binding keeps no copy of its text, so callers read the
   * current content from the view.
   */
  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatImageView ivChooseContact;

  @NonNull
  public final AppCompatImageView ivLogoTop;

  @NonNull
  public final AppCompatImageView ivSuperGolo;

  @NonNull
  public final AppCompatTextView labelInvite;

  @NonNull
  public final RoundLinearLayout layoutInputPhoneNumber;

  @NonNull
  public final LinearLayoutCompat layoutInvite;

  /**
   * Four parameters share the type AppCompatImageView, so the order here and in the call from bind
   * must stay aligned. Otherwise, for example, btnBack and ivLogoTop could be swapped without a
   * compile error.
   */
  private FragmentGoloInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnSubmitInvite,
      @NonNull AppCompatEditText editPhoneNumber, @NonNull AppCompatImageView ivChooseContact,
      @NonNull AppCompatImageView ivLogoTop, @NonNull AppCompatImageView ivSuperGolo,
      @NonNull AppCompatTextView labelInvite, @NonNull RoundLinearLayout layoutInputPhoneNumber,
      @NonNull LinearLayoutCompat layoutInvite) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmitInvite = btnSubmitInvite;
    this.editPhoneNumber = editPhoneNumber;
    this.ivChooseContact = ivChooseContact;
    this.ivLogoTop = ivLogoTop;
    this.ivSuperGolo = ivSuperGolo;
    this.labelInvite = labelInvite;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.layoutInvite = layoutInvite;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoloInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoloInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. Attaching happens
    // separately below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_golo_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoloInviteBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it at the first ID not found, and any
    // later IDs are not checked.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmitInvite;
      RoundTextView btnSubmitInvite = (RoundTextView) rootView.findViewById(id);
      if (btnSubmitInvite == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      AppCompatEditText editPhoneNumber = (AppCompatEditText) rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivChooseContact;
      AppCompatImageView ivChooseContact = (AppCompatImageView) rootView.findViewById(id);
      if (ivChooseContact == null) {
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

      // Snake-case IDs such as label_invite and layout_invite map to camelCase fields, so an ID
      // rename must be mirrored in these lookups.
      id = R.id.label_invite;
      AppCompatTextView labelInvite = (AppCompatTextView) rootView.findViewById(id);
      if (labelInvite == null) {
        break missingId;
      }

      id = R.id.layoutInputPhoneNumber;
      RoundLinearLayout layoutInputPhoneNumber = (RoundLinearLayout) rootView.findViewById(id);
      if (layoutInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayoutCompat layoutInvite = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type, separate from the missing-view path.
      return new FragmentGoloInviteBinding((ConstraintLayout) rootView, btnBack, btnSubmitInvite,
          editPhoneNumber, ivChooseContact, ivLogoTop, ivSuperGolo, labelInvite,
          layoutInputPhoneNumber, layoutInvite);
    }
    // For example, when ivChooseContact is missing, id equals R.id.ivChooseContact after the
    // break. Its full resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
