/*
 * Holds typed references to the dialog_family_group layout, whose root is a RoundLinearLayout. It
 * has eleven children: two RoundTextView buttons, three text views, a RoundEditText, an image
 * view, a RecyclerView and three linear-layout containers. Either inflate overload builds the view
 * tree and passes it to bind, which looks the children up by ID in one fixed sequence. The private
 * constructor runs only if all eleven are found; otherwise bind throws a NullPointerException
 * naming the first missing ID, so callers never see a partly filled holder.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundEditText;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class DialogFamilyGroupBinding implements ViewBinding {
  /**
   * dialogRoot is found with findViewById, which also matches the root view itself. So dialogRoot
   * may be the same object as this field when the root carries the dialog_root ID.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final RoundLinearLayout dialogRoot;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final RoundEditText editFamily;

  @NonNull
  public final AppCompatImageView ivChooseContact;

  @NonNull
  public final AppCompatTextView labelEdit;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RoundLinearLayout layoutEdit;

  @NonNull
  public final RecyclerView listItemGroup;

  private DialogFamilyGroupBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull AppCompatTextView dialogContent, @NonNull RoundLinearLayout dialogRoot,
      @NonNull AppCompatTextView dialogTitle, @NonNull RoundEditText editFamily,
      @NonNull AppCompatImageView ivChooseContact, @NonNull AppCompatTextView labelEdit,
      @NonNull LinearLayout layoutButton, @NonNull RoundLinearLayout layoutEdit,
      @NonNull RecyclerView listItemGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.editFamily = editFamily;
    this.ivChooseContact = ivChooseContact;
    this.labelEdit = labelEdit;
    this.layoutButton = layoutButton;
    this.layoutEdit = layoutEdit;
    this.listItemGroup = listItemGroup;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The attach happens on the next lines
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_family_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and id always holds the current one, so the reported ID is
    // the earliest missing in this order. For example, if both btn_confirm and list_item_group are
    // absent, btn_confirm is reported.
    missingId: {
      id = R.id.btn_cancel;
      RoundTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      AppCompatTextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      RoundLinearLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_family;
      RoundEditText editFamily = rootView.findViewById(id);
      if (editFamily == null) {
        break missingId;
      }

      id = R.id.iv_choose_contact;
      AppCompatImageView ivChooseContact = rootView.findViewById(id);
      if (ivChooseContact == null) {
        break missingId;
      }

      id = R.id.label_edit;
      AppCompatTextView labelEdit = rootView.findViewById(id);
      if (labelEdit == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RoundLinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.list_item_group;
      // findViewById infers RecyclerView from the assignment. A view with this ID of another class
      // makes the cast fail here with ClassCastException instead of reaching the null check.
      RecyclerView listItemGroup = rootView.findViewById(id);
      if (listItemGroup == null) {
        break missingId;
      }

      // The root must itself be a RoundLinearLayout, or this cast throws ClassCastException.
      return new DialogFamilyGroupBinding((RoundLinearLayout) rootView, btnCancel, btnConfirm,
          dialogContent, dialogRoot, dialogTitle, editFamily, ivChooseContact, labelEdit,
          layoutButton, layoutEdit, listItemGroup);
    }
    // Reached only by break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
