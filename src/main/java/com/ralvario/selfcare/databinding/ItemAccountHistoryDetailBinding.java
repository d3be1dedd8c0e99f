/*
 * Exposes the views of the item_account_history_detail layout as typed final fields and offers
 * static ways to get a binding for it. The inflate overloads build a new view tree from
 * R.layout.item_account_history_detail through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the seven views once, so
 * each field keeps naming the same view for the life of the binding.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_account_history_detail. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class ItemAccountHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView layoutDelete;

  /**
   * In the concrete binding this field holds the root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views exactly as the subclass found them. The subclass must pass them in this
   * parameter order: several share a type, so a swapped call would still compile.
   */
  protected ItemAccountHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCover, AppCompatTextView layoutDelete,
      SwipeRevealLayout swipeLayout, AppCompatTextView tvDuration, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountHistoryDetailBinding>inflateInternal(inflater, R.layout.item_account_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the top view's layout attributes are not
    // turned into layout parameters until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountHistoryDetailBinding>inflateInternal(inflater, R.layout.item_account_history_detail, null, false, component);
  }

  public static ItemAccountHistoryDetailBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_account_history_detail.
    return (ItemAccountHistoryDetailBinding)bind(component, view, R.layout.item_account_history_detail);
  }
}
