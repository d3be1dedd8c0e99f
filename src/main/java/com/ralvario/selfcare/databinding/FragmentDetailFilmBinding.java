/*
 * Gives typed, non-null references to the 13 required views of one layout under a ConstraintLayout
 * root: a RecyclerView, a nested ConstraintLayout, a Space, nine text views and a
 * NormalGSYVideoPlayer. Each inflate overload ends in bind, which checks the ids in a fixed order
 * and throws on the first one absent. The binding stores views and nothing else; it starts no
 * playback and sets no adapter or text.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public final class FragmentDetailFilmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRelate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvActor;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDirector;

  @NonNull
  public final AppCompatTextView tvReleaseYear;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBox;

  /**
   * Holds the player view only; the binding never starts, pauses or releases it, so that stays
   * with the owner of the binding.
   */
  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  /**
   * Nine of the parameters are AppCompatTextView, so a reordering here that bind does not mirror
   * would compile yet put, for example, the tvDirector view into tvActor.
   */
  private FragmentDetailFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRelate, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvActor,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvDatetime, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDirector, @NonNull AppCompatTextView tvReleaseYear,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleBox,
      @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.layoutRelate = layoutRelate;
    this.recyclerView = recyclerView;
    this.spaceBottom = spaceBottom;
    this.tvActor = tvActor;
    this.tvCategory = tvCategory;
    this.tvCountry = tvCountry;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvDirector = tvDirector;
    this.tvReleaseYear = tvReleaseYear;
    this.tvTitle = tvTitle;
    this.tvTitleBox = tvTitleBox;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_detail_film, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailFilmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_relate;
      // findViewById returns the first match in rootView or its descendants, and a view of another
      // class under this id throws ClassCastException rather than breaking out.
      ConstraintLayout layoutRelate = rootView.findViewById(id);
      if (layoutRelate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // Typed as android.widget.Space, so the layout must declare that class or a subclass under
      // this id.
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvActor;
      AppCompatTextView tvActor = rootView.findViewById(id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      AppCompatTextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      AppCompatTextView tvDirector = rootView.findViewById(id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvReleaseYear;
      AppCompatTextView tvReleaseYear = rootView.findViewById(id);
      if (tvReleaseYear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBox;
      AppCompatTextView tvTitleBox = rootView.findViewById(id);
      if (tvTitleBox == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Checked last: when only this player is missing, all twelve earlier lookups run before the
      // block breaks.
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout,
      // even with every child found.
      return new FragmentDetailFilmBinding((ConstraintLayout) rootView, layoutRelate, recyclerView,
          spaceBottom, tvActor, tvCategory, tvCountry, tvDatetime, tvDesc, tvDirector, tvReleaseYear,
          tvTitle, tvTitleBox, videoPlayer);
    }
    // Reports the id in full, such as "com.ralvario.selfcare:id/videoPlayer".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with tvTitle and videoPlayer both gone, the message
    // names tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
