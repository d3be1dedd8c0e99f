/*
 * Binds the dialog_confirm layout, a CardView holding two buttons, a shortcut icon and text, two
 * divider views, a message and a title, to public typed fields. inflate creates the tree from the
 * resource and delegates to bind, which checks eight children by id in declaration order. The
 * first missing one stops the search and is reported by resource name; a full set produces a
 * binding around the root cast to CardView.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the view it was given, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatImageView icShortcut;

  /**
   * Plain View type: the lookup accepts any class, so only an absent line_horizontal makes bind
   * fail.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvShortCut;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogConfirmBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull AppCompatImageView icShortcut,
      @NonNull View lineHorizontal, @NonNull View lineVertical, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvShortCut, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.icShortcut = icShortcut;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvMessage = tvMessage;
    this.tvShortCut = tvShortCut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // Attaching is done here rather than by the inflater, so bind runs on the same root either
    // way; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ic_shortcut;
      AppCompatImageView icShortcut = rootView.findViewById(id);
      if (icShortcut == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The resource entry is tv_shortCut with a capital C, matching the field tvShortCut;
      // renaming the id in the layout requires changing this reference.
      id = R.id.tv_shortCut;
      AppCompatTextView tvShortCut = rootView.findViewById(id);
      if (tvShortCut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast is checked only now, after all eight lookups, and throws
      // ClassCastException for a root of another type.
      return new DialogConfirmBinding((CardView) rootView, btnNegative, btnPositive, icShortcut,
          lineHorizontal, lineVertical, tvMessage, tvShortCut, tvTitle);
    }
    // Example: if tv_message is the first absent view, id still equals R.id.tv_message and the
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
