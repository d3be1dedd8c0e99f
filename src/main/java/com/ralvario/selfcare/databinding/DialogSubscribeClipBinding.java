/*
 * Inflates or wraps the clip-subscription dialog and exposes its root layout, a horizontal
 * divider, a RecyclerView and a title as final fields. Both inflate overloads end in bind. bind
 * takes the root itself as layoutRoot and looks up the other three views by ID, throwing a
 * NullPointerException that names the first one missing.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class DialogSubscribeClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final RecyclerView recyclerViewClip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSubscribeClipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull View lineHorizontal,
      @NonNull RecyclerView recyclerViewClip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.lineHorizontal = lineHorizontal;
    this.recyclerViewClip = recyclerViewClip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeClipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutRoot is the root view itself, cast without a lookup, so it has no ID check and can
      // never be the view named in the error. A root of another type throws a ClassCastException
      // here, before any lookup.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(R.id.line_horizontal);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.recycler_view_clip;
      RecyclerView recyclerViewClip = rootView.findViewById(R.id.recycler_view_clip);
      if (recyclerViewClip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The same object is passed as both rootView and layoutRoot, so getRoot() and the layoutRoot
      // field refer to one view.
      return new DialogSubscribeClipBinding(layoutRoot, layoutRoot, lineHorizontal,
          recyclerViewClip, tvTitle);
    }
    // id holds whichever of line_horizontal, recycler_view_clip or tv_title was checked last, and
    // that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
