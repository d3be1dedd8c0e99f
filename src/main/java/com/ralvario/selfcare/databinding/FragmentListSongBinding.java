/*
 * Holds typed references to fifteen child views of one fragment layout whose root is a
 * RelativeLayout. They are a MaterialButton, a FrameLayout, four image views, a RelativeLayout and
 * a LinearLayout container, a progress bar, a RecyclerView and five text views. The inflate
 * overloads create the tree and pass it to bind, which resolves every child by ID in declaration
 * order. The binding is constructed only when all are present; otherwise bind throws, naming the
 * first missing ID. getRoot returns the RelativeLayout for the fragment to display.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvario.selfcare.R;

public final class FragmentListSongBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private; getRoot returns it typed as RelativeLayout,
   * narrowing the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnListenAll;

  @NonNull
  public final FrameLayout framePlayMusic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBigCover;

  @NonNull
  public final AppCompatImageView ivEarphone;

  @NonNull
  public final AppCompatImageView ivSmallCover;

  /**
   * A RelativeLayout child distinct from the root; bind finds it by R.id.layout_info, not by its
   * position in the tree.
   */
  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTotalListen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalListen;

  @NonNull
  public final AppCompatTextView tvTotalSong;

  private FragmentListSongBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnListenAll, @NonNull FrameLayout framePlayMusic,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBigCover,
      @NonNull AppCompatImageView ivEarphone, @NonNull AppCompatImageView ivSmallCover,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutTotalListen,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvSingerName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalListen,
      @NonNull AppCompatTextView tvTotalSong) {
    this.rootView = rootView;
    this.btnListenAll = btnListenAll;
    this.framePlayMusic = framePlayMusic;
    this.ivBack = ivBack;
    this.ivBigCover = ivBigCover;
    this.ivEarphone = ivEarphone;
    this.ivSmallCover = ivSmallCover;
    this.layoutInfo = layoutInfo;
    this.layoutTotalListen = layoutTotalListen;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSingerName = tvSingerName;
    this.tvTitle = tvTitle;
    this.tvTotalListen = tvTotalListen;
    this.tvTotalSong = tvTotalSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is standalone and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given, which
    // bind needs. A true flag then attaches it through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSongBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup. Because the block exits at the first null, a layout lacking both
      // btn_listen_all and tv_empty is reported as missing btn_listen_all only.
      id = R.id.btn_listen_all;
      MaterialButton btnListenAll = rootView.findViewById(id);
      if (btnListenAll == null) {
        break missingId;
      }

      id = R.id.frame_play_music;
      FrameLayout framePlayMusic = rootView.findViewById(id);
      if (framePlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_cover;
      AppCompatImageView ivBigCover = rootView.findViewById(id);
      if (ivBigCover == null) {
        break missingId;
      }

      id = R.id.iv_earphone;
      AppCompatImageView ivEarphone = rootView.findViewById(id);
      if (ivEarphone == null) {
        break missingId;
      }

      id = R.id.iv_small_cover;
      AppCompatImageView ivSmallCover = rootView.findViewById(id);
      if (ivSmallCover == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_total_listen;
      LinearLayout layoutTotalListen = rootView.findViewById(id);
      if (layoutTotalListen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = rootView.findViewById(id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_listen;
      AppCompatTextView tvTotalListen = rootView.findViewById(id);
      if (tvTotalListen == null) {
        break missingId;
      }

      id = R.id.tv_total_song;
      AppCompatTextView tvTotalSong = rootView.findViewById(id);
      if (tvTotalSong == null) {
        break missingId;
      }

      // Every child was found; the root must be a RelativeLayout, so binding a view of another
      // class throws ClassCastException at this cast.
      return new FragmentListSongBinding((RelativeLayout) rootView, btnListenAll, framePlayMusic,
          ivBack, ivBigCover, ivEarphone, ivSmallCover, layoutInfo, layoutTotalListen, progressBar,
          recyclerView, tvEmpty, tvSingerName, tvTitle, tvTotalListen, tvTotalSong);
    }
    // id holds the ID of the lookup that failed, for instance R.id.tv_total_song when only the
    // last view is absent, and its full resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
