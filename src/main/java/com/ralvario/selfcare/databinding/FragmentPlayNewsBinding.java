/*
 * Inflates fragment_play_news and wraps it with typed references to a RecyclerView, four
 * AppCompatTextViews and a NormalGSYVideoPlayer under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves the six ids in declaration order. bind builds the instance
 * through the private constructor only when none of the views is missing. Otherwise it throws a
 * NullPointerException carrying the name of the first absent id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class FragmentPlayNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  /**
   * The four AppCompatTextView parameters sit side by side, so argument order alone decides which
   * field gets which view; the call in bind keeps declaration order.
   */
  private FragmentPlayNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNewsTitle,
      @NonNull AppCompatTextView tvTime, @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so repeated calls hand back one and the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentPlayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller must give it
    // layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root pointing at the inflated
    // layout, which bind then casts. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out, and the later ids are never checked, so one call reports
    // only one missing view even if several are absent.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The videoPlayer id also appears in FragmentPlayMvBinding, but findViewById searches only
      // rootView's own subtree, so the same id in another inflated layout does not interfere.
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentPlayNewsBinding((ConstraintLayout) rootView, recyclerView, tvAuthor,
          tvDescription, tvNewsTitle, tvTime, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
