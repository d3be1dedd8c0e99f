/*
 * Exposes the cover image and the title and description text views of the item_music_news layout
 * as public final fields, and offers static entry points that either inflate that layout or wrap a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_music_news. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() first. Both bind overloads end in ViewDataBinding.bind
 * with the same layout id, and the view fields are filled once, by the subclass constructor that
 * maps the inflated views.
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
 * Abstract binding for item_music_news. The concrete subclass is chosen by layout id, so instances
 * come only from inflate or bind.
 */
public abstract class ItemMusicNewsBinding extends ViewDataBinding {
  /**
   * Final, so each view field keeps pointing at the view handed over at construction for the whole
   * life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only a subclass can call this; _localFieldCount goes straight to ViewDataBinding as the number
   * of local fields it sets up listeners for.
   */
  protected ItemMusicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMusicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicNewsBinding>inflateInternal(inflater, R.layout.item_music_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicNewsBinding>inflateInternal(inflater, R.layout.item_music_news, null, false, component);
  }

  public static ItemMusicNewsBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from item_music_news elsewhere, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_music_news.
    return (ItemMusicNewsBinding)bind(component, view, R.layout.item_music_news);
  }
}
