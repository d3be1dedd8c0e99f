/*
 * Holds typed references to the dialog_enter_pin layout, whose ConstraintLayout root contains a
 * ViewPIN, a plain View, a RoundLinearLayout and a text view. Both inflate overloads finish in
 * bind, which resolves the four child IDs in order. A missing one aborts with a
 * NullPointerException carrying its resource name, so a constructed holder has every field set.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.ViewPIN;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPIN editPin;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the layout_bottom ID.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final RoundLinearLayout layoutPin;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogEnterPinBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPIN editPin,
      @NonNull View layoutBottom, @NonNull RoundLinearLayout layoutPin,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.editPin = editPin;
    this.layoutBottom = layoutBottom;
    this.layoutPin = layoutPin;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_pin;
      // findViewById infers ViewPIN from the assignment. If a view with this ID has another class,
      // a ClassCastException is thrown here rather than null being returned.
      ViewPIN editPin = rootView.findViewById(id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RoundLinearLayout layoutPin = rootView.findViewById(id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogEnterPinBinding((ConstraintLayout) rootView, editPin, layoutBottom, layoutPin,
          tvMessage);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
