/*
 * Wraps the item_cate_movie_home layout and gives typed access to its image view and its text view
 * through final fields. Callers get an instance either from an inflate method, which builds a new
 * view tree, or from bind, which takes a view tree that was already inflated from this layout.
 * Both routes go through ViewDataBinding, which picks the concrete subclass by layout id and
 * passes the found views to the protected constructor. Each overload without a component argument
 * adds DataBindingUtil's default component and then calls the deprecated overload that takes one.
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
 * Abstract binding for item_cate_movie_home. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemCateMovieHomeBinding extends ViewDataBinding {
  /**
   * Image view with id iv_cover, handed in by the subclass constructor.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Text view with id tv_title.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this, and they pass the views they found in the tree; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ItemCateMovieHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCateMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCateMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the new root is not
    // added to it.
    return ViewDataBinding.<ItemCateMovieHomeBinding>inflateInternal(inflater, R.layout.item_cate_movie_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCateMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCateMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against when inflated.
    return ViewDataBinding.<ItemCateMovieHomeBinding>inflateInternal(inflater, R.layout.item_cate_movie_home, null, false, component);
  }

  public static ItemCateMovieHomeBinding bind(@NonNull View view) {
    // The view must come from this layout; the default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCateMovieHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cate_movie_home.
    return (ItemCateMovieHomeBinding)bind(component, view, R.layout.item_cate_movie_home);
  }
}
