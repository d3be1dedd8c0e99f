/*
 * Inflates the fragment_play_mv layout and exposes nine of its child views as typed final fields,
 * beside a ConstraintLayout root. Control runs from either inflate overload into bind. bind looks
 * each view up by id in a fixed order and calls the private constructor only once every view is
 * found. The first missing id stops the whole bind with a NullPointerException naming that id. The
 * instance keeps references into that one inflated view tree and never reassigns them.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class FragmentPlayMvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch swAuto;

  @NonNull
  public final AppCompatTextView tvAuto;

  @NonNull
  public final AppCompatTextView tvContinues;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTotalView;

  /**
   * bind needs the view with the videoPlayer id to be a NormalGSYVideoPlayer or a subclass of it;
   * any other class fails the implicit cast in bind with a ClassCastException.
   */
  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  /**
   * Six of these parameters are AppCompatTextView, so swapping two of them in a call would still
   * compile and silently bind the wrong text views; bind passes them in field order.
   */
  private FragmentPlayMvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideo, @NonNull RecyclerView recyclerView,
      @NonNull Switch swAuto, @NonNull AppCompatTextView tvAuto,
      @NonNull AppCompatTextView tvContinues, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvSongName, @NonNull AppCompatTextView tvTotalView,
      @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.swAuto = swAuto;
    this.tvAuto = tvAuto;
    this.tvContinues = tvContinues;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
    this.tvTotalView = tvTotalView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayMvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root's layout_ attributes with no parent to resolve
    // against, so the caller supplies layout params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than the layout root, and bind needs the root; attaching is done by hand below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayMvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw at its end. The
    // label has the same name as the String declared after the block, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      id = R.id.iv_video;
      // findViewById is generic, so assigning its result to this typed local casts implicitly; a
      // view with this id but another class throws ClassCastException before the null check is
      // reached.
      AppCompatImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_auto;
      Switch swAuto = rootView.findViewById(id);
      if (swAuto == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      AppCompatTextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_continues;
      AppCompatTextView tvContinues = rootView.findViewById(id);
      if (tvContinues == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = rootView.findViewById(id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_total_view;
      AppCompatTextView tvTotalView = rootView.findViewById(id);
      if (tvTotalView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentPlayMvBinding((ConstraintLayout) rootView, ivVideo, recyclerView, swAuto,
          tvAuto, tvContinues, tvSinger, tvSongName, tvTotalView, videoPlayer);
    }
    // id still holds the last id tried. For example, a layout that has iv_video through
    // tv_continues but lacks tv_singer reports tv_singer's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
