/*
 * Exposes the cover image and name text view of the item_music_singer layout as public final
 * fields, and offers static entry points that inflate that layout or wrap a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_music_singer, and each bind overload ends in ViewDataBinding.bind with the same
 * id. The overloads that take no component first fill in DataBindingUtil.getDefaultComponent().
 * The subclass constructor fills the two fields once from the mapped views.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_music_singer. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemMusicSingerBinding extends ViewDataBinding {
  /**
   * Final, so each view field keeps the view handed over at construction for the whole life of the
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only a subclass can call this; _localFieldCount goes to ViewDataBinding as the number of local
   * fields it sets up listeners for.
   */
  protected ItemMusicSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMusicSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSingerBinding>inflateInternal(inflater, R.layout.item_music_singer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSingerBinding>inflateInternal(inflater, R.layout.item_music_singer, null, false, component);
  }

  public static ItemMusicSingerBinding bind(@NonNull View view) {
    // Wraps an already inflated item_music_singer view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicSingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_music_singer.
    return (ItemMusicSingerBinding)bind(component, view, R.layout.item_music_singer);
  }
}
