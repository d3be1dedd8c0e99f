/*
 * Inflates or wraps the self-registration dialog, whose root is a CardView, and exposes two action
 * buttons, two radio buttons, their radio group and a title as final fields. Both inflate
 * overloads hand the inflated view to bind. bind resolves each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The radio buttons and the group are
 * looked up independently under the root, so this class does not check that the buttons sit inside
 * the group.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class DialogSelfRegistrationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView btnNegative;

  @NonNull
  public final RoundTextView btnPositive;

  @NonNull
  public final RadioButton manual;

  @NonNull
  public final RadioButton ocr;

  @NonNull
  public final RadioGroup radioChoose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelfRegistrationBinding(@NonNull CardView rootView,
      @NonNull RoundTextView btnNegative, @NonNull RoundTextView btnPositive,
      @NonNull RadioButton manual, @NonNull RadioButton ocr, @NonNull RadioGroup radioChoose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.manual = manual;
    this.ocr = ocr;
    this.radioChoose = radioChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and a possibly null parent defers the add, so the caller decides
    // whether the view joins parent; when it should, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_self_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the ID of the lookup in progress, so the break reports that
    // one: if btn_negative and btn_positive exist but manual does not, the message names manual.
    missingId: {
      id = R.id.btn_negative;
      RoundTextView btnNegative = rootView.findViewById(R.id.btn_negative);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      RoundTextView btnPositive = rootView.findViewById(R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.manual;
      RadioButton manual = rootView.findViewById(R.id.manual);
      if (manual == null) {
        break missingId;
      }

      id = R.id.ocr;
      RadioButton ocr = rootView.findViewById(R.id.ocr);
      if (ocr == null) {
        break missingId;
      }

      id = R.id.radio_choose;
      RadioGroup radioChoose = rootView.findViewById(R.id.radio_choose);
      if (radioChoose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws a ClassCastException here, after all
      // six lookups have succeeded.
      return new DialogSelfRegistrationBinding((CardView) rootView, btnNegative, btnPositive,
          manual, ocr, radioChoose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
