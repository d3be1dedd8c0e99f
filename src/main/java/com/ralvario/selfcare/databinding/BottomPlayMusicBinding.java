/*
 * Wraps the view tree of the bottom_play_music layout so callers get each required child as a
 * typed, non-null field. Both inflate overloads lead into bind, which looks up every child by id
 * in a fixed order. If all are found, it builds the binding through the private constructor;
 * otherwise it throws, naming the first id not found. The root ConstraintLayout is held twice,
 * privately as rootView for getRoot and publicly as root, and both refer to the same object.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.CircleImageView;
import com.ralvario.selfcare.R;

public final class BottomPlayMusicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the exact view it was given, so it is the same object as
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout, so it cannot be
   * missing, only of the wrong type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvSongName;

  private BottomPlayMusicBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivCover,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlayPause,
      @NonNull AppCompatImageView ivPrevious, @NonNull ProgressBar progressLoading,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvSingerName,
      @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.progressLoading = progressLoading;
    this.root = root;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. When attachToParent is true the parent must be
    // non-null, since addView runs on it before bind.
    View root = inflater.inflate(R.layout.bottom_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlayMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CircleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      AppCompatImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // though the lookups before this point have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = rootView.findViewById(id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      return new BottomPlayMusicBinding((ConstraintLayout) rootView, ivCover, ivNext, ivPlayPause,
          ivPrevious, progressLoading, root, tvSingerName, tvSongName);
    }
    // Example: if iv_cover and iv_next are found but iv_play_pause is not, id still holds
    // R.id.iv_play_pause and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
