/*
 * Inflates fragment_playing_music and exposes nineteen child views as typed final fields. They are
 * six AppCompatImageViews and a CircleImageView, three nested ConstraintLayouts, a FrameLayout, a
 * ProgressBar, two seek bars and five text views. Either inflate overload hands the inflated root
 * to bind. bind finds the views in a fixed order and passes them by position to the private
 * constructor. A single absent id stops bind with a NullPointerException naming it, so callers
 * never receive a partly filled instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.CircleImageView;
import com.ralvario.selfcare.R;

public final class FragmentPlayingMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivCover is a CircleImageView from the welvovel widgets package rather than an AppCompat view,
   * so iv_cover in the layout must be of that class for bind's implicit cast to succeed.
   */
  @NonNull
  public final CircleImageView ivCover;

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

  /**
   * layoutControl, layoutInfoSong and layoutTime share rootView's type, but they are descendants
   * found by their own ids, whereas rootView is the very view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutInfoSong;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final FrameLayout layoutVolume;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * progressMusic is an AppCompatSeekBar, which extends SeekBar, and seekBarVolume is a plain
   * SeekBar, so code written against SeekBar accepts either one.
   */
  @NonNull
  public final AppCompatSeekBar progressMusic;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * tvCurrentTime and tvDurationTime are plain TextViews, unlike the AppCompatTextView fields, so
   * the layout may declare them as either class.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Nineteen views arrive by position and many share a type, such as the six AppCompatImageViews
   * and three ConstraintLayouts, so a reordered argument list would still compile; bind passes
   * them in field order.
   */
  private FragmentPlayingMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivCover,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPrevious, @NonNull AppCompatImageView ivRepeat,
      @NonNull AppCompatImageView ivVolume, @NonNull ConstraintLayout layoutControl,
      @NonNull ConstraintLayout layoutInfoSong, @NonNull ConstraintLayout layoutTime,
      @NonNull FrameLayout layoutVolume, @NonNull ProgressBar progressLoading,
      @NonNull AppCompatSeekBar progressMusic, @NonNull SeekBar seekBarVolume,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvCode,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDurationTime,
      @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivRepeat = ivRepeat;
    this.ivVolume = ivVolume;
    this.layoutControl = layoutControl;
    this.layoutInfoSong = layoutInfoSong;
    this.layoutTime = layoutTime;
    this.layoutVolume = layoutVolume;
    this.progressLoading = progressLoading;
    this.progressMusic = progressMusic;
    this.seekBarVolume = seekBarVolume;
    this.tvArtist = tvArtist;
    this.tvCode = tvCode;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDurationTime = tvDurationTime;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied until a caller gives
    // it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind needs;
    // attaching happens by hand afterwards. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_playing_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayingMusicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the throw below, skipping the
    // constructor call and any remaining lookups.
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById casts on assignment, so a view with this id but the wrong class
      // throws ClassCastException rather than taking the missing-id path.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.layout_info_song;
      ConstraintLayout layoutInfoSong = rootView.findViewById(id);
      if (layoutInfoSong == null) {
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
      AppCompatSeekBar progressMusic = rootView.findViewById(id);
      if (progressMusic == null) {
        break missingId;
      }

      // The mixed-case id seekBar_volume must match the layout exactly, since R.id fields carry
      // the layout's names; renaming only one side makes this line fail to compile.
      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      AppCompatTextView tvArtist = rootView.findViewById(id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nineteen lookups succeed; a root of
      // another class throws ClassCastException at this point.
      return new FragmentPlayingMusicBinding((ConstraintLayout) rootView, ivBack, ivCover, ivNext,
          ivPlay, ivPrevious, ivRepeat, ivVolume, layoutControl, layoutInfoSong, layoutTime,
          layoutVolume, progressLoading, progressMusic, seekBarVolume, tvArtist, tvCode,
          tvCurrentTime, tvDurationTime, tvSongName);
    }
    // id holds the last id attempted. For example, if tv_code is missing, fifteen lookups succeed,
    // the sixteenth fails, and the message names the tv_code resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
