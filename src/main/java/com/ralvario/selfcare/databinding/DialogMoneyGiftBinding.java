/*
 * Inflates or wraps the money-gift dialog layout and holds its six child views as final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads lead into bind, which
 * finds every required view under the given root. If a view is absent, bind throws a
 * NullPointerException that names the first ID it could not find. The object keeps only these
 * references, all tied to the one view tree passed to bind.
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

public final class DialogMoneyGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView buttonClose;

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

  private DialogMoneyGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView buttonClose, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatImageView imageBorder, @NonNull AppCompatImageView imageSinger,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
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
  public static DialogMoneyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from
    // that parent while leaving the add to the caller. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_money_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labelled block
    // leaves id on the view that was absent. The order of the checks therefore decides which name
    // is reported: if button_close is found but image_bg is not, the message names image_bg and
    // the later views are never looked up.
    missingId: {
      id = R.id.button_close;
      RoundTextView buttonClose = rootView.findViewById(R.id.button_close);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = rootView.findViewById(R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_border;
      AppCompatImageView imageBorder = rootView.findViewById(R.id.image_border);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.image_singer;
      AppCompatImageView imageSinger = rootView.findViewById(R.id.image_singer);
      if (imageSinger == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with a ClassCastException
      // instead of the missing-view exception.
      return new DialogMoneyGiftBinding((RelativeLayout) rootView, buttonClose, imageBg,
          imageBorder, imageSinger, scrollView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
