/*
 * Binds the custom_meuclip_controller layout, a RelativeLayout tree of fourteen required children,
 * to typed public fields. inflate builds the tree from the layout resource, optionally adds it to
 * a parent, then hands it to bind. bind resolves each child by id within that tree and constructs
 * the binding only if every lookup succeeds. The first absent id, in the order bind checks them,
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ralvario.selfcare.R;

public final class CustomMeuclipControllerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBackClip;

  @NonNull
  public final ImageView btFullscreenClip;

  @NonNull
  public final ImageView btLockClip;

  @NonNull
  public final ImageView btReplayClip;

  @NonNull
  public final ImageView btVolumeClip;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoNextClip;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoPreviousClip;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view carrying exo_progress in the layout must be
   * that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout lnTopBar;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private CustomMeuclipControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btBackClip, @NonNull ImageView btFullscreenClip,
      @NonNull ImageView btLockClip, @NonNull ImageView btReplayClip,
      @NonNull ImageView btVolumeClip, @NonNull TextView exoDuration,
      @NonNull ImageView exoNextClip, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageView exoPreviousClip,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout lnTopBar,
      @NonNull SeekBar sbVolume) {
    this.rootView = rootView;
    this.btBackClip = btBackClip;
    this.btFullscreenClip = btFullscreenClip;
    this.btLockClip = btLockClip;
    this.btReplayClip = btReplayClip;
    this.btVolumeClip = btVolumeClip;
    this.exoDuration = exoDuration;
    this.exoNextClip = exoNextClip;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPreviousClip = exoPreviousClip;
    this.exoProgress = exoProgress;
    this.lnTopBar = lnTopBar;
    this.sbVolume = sbVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMeuclipControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; with a null parent the inflater
    // does not apply layout_ attributes of the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMeuclipControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_meuclip_controller, parent, false);
    if (attachToParent) {
      // Added only after inflation with attach set to false, so bind always runs on the same root
      // whether or not it was attached; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMeuclipControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      id = R.id.bt_back_clip;
      // findViewById searches rootView and its descendants only, so the same id used in another
      // inflated layout cannot satisfy this lookup.
      ImageView btBackClip = rootView.findViewById(id);
      if (btBackClip == null) {
        break missingId;
      }

      id = R.id.bt_fullscreen_clip;
      ImageView btFullscreenClip = rootView.findViewById(id);
      if (btFullscreenClip == null) {
        break missingId;
      }

      id = R.id.bt_lock_clip;
      ImageView btLockClip = rootView.findViewById(id);
      if (btLockClip == null) {
        break missingId;
      }

      id = R.id.bt_replay_clip;
      ImageView btReplayClip = rootView.findViewById(id);
      if (btReplayClip == null) {
        break missingId;
      }

      id = R.id.bt_volume_clip;
      ImageView btVolumeClip = rootView.findViewById(id);
      if (btVolumeClip == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_next_clip;
      ImageView exoNextClip = rootView.findViewById(id);
      if (exoNextClip == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_previous_clip;
      ImageView exoPreviousClip = rootView.findViewById(id);
      if (exoPreviousClip == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic findViewById result is cast to the declared local type, so a view with this id
      // of another class throws ClassCastException rather than reaching the null check.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ln_top_bar;
      LinearLayout lnTopBar = rootView.findViewById(id);
      if (lnTopBar == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the RelativeLayout cast is checked
      // here, after the lookups.
      return new CustomMeuclipControllerBinding((RelativeLayout) rootView, btBackClip,
          btFullscreenClip, btLockClip, btReplayClip, btVolumeClip, exoDuration, exoNextClip,
          exoPause, exoPlay, exoPosition, exoPreviousClip, exoProgress, lnTopBar, sbVolume);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/sb_volume when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
