/*
 * Holds typed references to the dialog_lucky_gift layout, whose root is a RelativeLayout holding
 * two RoundTextView buttons, three image views, a NestedScrollView and a text view. The two
 * inflate overloads create the view tree and hand it to bind, which resolves the seven child IDs
 * in a fixed order and builds the holder with all of them. When any is missing, bind stops at that
 * one and throws a NullPointerException that names its resource ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class DialogLuckyGiftBinding implements ViewBinding {
  /**
   * Exposed by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView buttonClose;

  @NonNull
  public final RoundTextView buttonNewGame;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageBorder;

  @NonNull
  public final AppCompatImageView imageSinger;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogLuckyGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView buttonClose, @NonNull RoundTextView buttonNewGame,
      @NonNull AppCompatImageView imageBg, @NonNull AppCompatImageView imageBorder,
      @NonNull AppCompatImageView imageSinger, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNewGame = buttonNewGame;
    this.imageBg = imageBg;
    this.imageBorder = imageBorder;
    this.imageSinger = imageSinger;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps attachment under this method's control, while parent still
    // shapes the root's layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftBinding bind(@NonNull View rootView) {
    int id;
    // On a break out of this block, id holds the ID of the first lookup that returned null.
    missingId: {
      id = R.id.button_close;
      RoundTextView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_new_game;
      RoundTextView buttonNewGame = rootView.findViewById(id);
      if (buttonNewGame == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_border;
      AppCompatImageView imageBorder = rootView.findViewById(id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.image_singer;
      AppCompatImageView imageSinger = rootView.findViewById(id);
      if (imageSinger == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // tv_content is searched from the root rather than from scrollView, so it is found wherever
      // it sits in the tree.
      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogLuckyGiftBinding((RelativeLayout) rootView, buttonClose, buttonNewGame,
          imageBg, imageBorder, imageSinger, scrollView, tvContent);
    }
    // getResourceName turns id into its resource name. For example, an absent image_singer is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
