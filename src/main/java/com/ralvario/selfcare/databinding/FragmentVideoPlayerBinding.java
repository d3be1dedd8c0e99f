/*
 * Gives typed access to the single video player view of the fragment_video_player layout, with the
 * same inflate-then-bind path as the other bindings here.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set only after bind found it, so this is never null.
   */
  public final NormalGSYVideoPlayer videoPlayer;

  private FragmentVideoPlayerBinding(ConstraintLayout rootView,
      NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; any attach happens
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPlayerBinding bind(View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      // The lookup result is cast to NormalGSYVideoPlayer on assignment, so a different view class
      // at this id throws ClassCastException.
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws even though the player was
      // found.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, videoPlayer);
    }
    // Resolves the id to a name such as package:id/videoPlayer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
