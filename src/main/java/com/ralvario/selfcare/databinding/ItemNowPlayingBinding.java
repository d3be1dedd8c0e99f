/*
 * Exposes the cover image and the singer and title text views of the item_now_playing layout as
 * public final fields, and offers static entry points that inflate that layout or wrap a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_now_playing, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent(). The subclass
 * constructor fills the fields once from the views it mapped.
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
 * Abstract binding for item_now_playing. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemNowPlayingBinding extends ViewDataBinding {
  /**
   * Final, so each view field keeps the view given at construction for the whole life of the
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only a subclass can call this; _localFieldCount goes to ViewDataBinding as the number of local
   * fields it sets up listeners for.
   */
  protected ItemNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvSinger, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowPlayingBinding>inflateInternal(inflater, R.layout.item_now_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowPlayingBinding>inflateInternal(inflater, R.layout.item_now_playing, null, false, component);
  }

  public static ItemNowPlayingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_now_playing without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_now_playing.
    return (ItemNowPlayingBinding)bind(component, view, R.layout.item_now_playing);
  }
}
