/*
 * Exposes fifteen child views of one fragment layout as typed final fields beside the root: six
 * image views, three containers, a progress bar, two seek bars, a RecyclerView and two text views.
 * Either inflate overload builds the view tree and passes it to bind. bind looks the children up
 * by ID in a fixed order and only then calls the private constructor, so an instance exists only
 * if every one was found. The binding keeps no other state; callers read the fields and use
 * getRoot as the content view.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentListNowPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivRepeat;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final FrameLayout layoutVolume;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Declared as AppCompatSeekBar while seekBarVolume below is a plain SeekBar; the lookup in bind
   * casts to exactly these declared types.
   */
  @NonNull
  public final AppCompatSeekBar progressMusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDurationTime;

  /**
   * Private, so the only way to obtain an instance is bind; it performs no checks of its own and
   * relies on bind having rejected nulls.
   */
  private FragmentListNowPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivRepeat, @NonNull AppCompatImageView ivVolume,
      @NonNull ConstraintLayout layoutControl, @NonNull ConstraintLayout layoutTime,
      @NonNull FrameLayout layoutVolume, @NonNull ProgressBar progressLoading,
      @NonNull AppCompatSeekBar progressMusic, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekBarVolume, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDurationTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivRepeat = ivRepeat;
    this.ivVolume = ivVolume;
    this.layoutControl = layoutControl;
    this.layoutTime = layoutTime;
    this.layoutVolume = layoutVolume;
    this.progressLoading = progressLoading;
    this.progressMusic = progressMusic;
    this.recyclerView = recyclerView;
    this.seekBarVolume = seekBarVolume;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDurationTime = tvDurationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created without a container and left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attachment is deferred to addView so
    // that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_list_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListNowPlayingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both iv_next and
      // tv_current_time were absent the error names only iv_next.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      AppCompatImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_control;
      ConstraintLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_volume;
      FrameLayout layoutVolume = rootView.findViewById(id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_music;
      // findViewById is generic, so the declared type here becomes a checked cast. If the layout
      // holds a different view class under this ID, a ClassCastException is thrown instead of the
      // missing-view error.
      AppCompatSeekBar progressMusic = rootView.findViewById(id);
      if (progressMusic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = rootView.findViewById(id);
      if (tvDurationTime == null) {
        break missingId;
      }

      // All fifteen children were found; the root itself must be a ConstraintLayout for this cast
      // to succeed.
      return new FragmentListNowPlayingBinding((ConstraintLayout) rootView, ivBack, ivNext, ivPlay,
          ivPrevious, ivRepeat, ivVolume, layoutControl, layoutTime, layoutVolume, progressLoading,
          progressMusic, recyclerView, seekBarVolume, tvCurrentTime, tvDurationTime);
    }
    // Only reached by a break, with id set to the failed lookup; getResourceName yields a string
    // like package:id/iv_next for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
