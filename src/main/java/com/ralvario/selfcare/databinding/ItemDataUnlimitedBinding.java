/*
 * Wraps the item_data_unlimited layout and exposes seven of its views as final fields: a
 * RoundTextView, a RoundedImageView, a plain View, a Space and three text views. An instance comes
 * from inflate, which builds a new tree, or from bind, which wraps a tree already inflated from
 * this layout. Both routes go through ViewDataBinding, which chooses the concrete subclass by
 * layout id and passes the found views to the protected constructor in the parameter order shown.
 * The overloads without a component argument add DataBindingUtil's default component and then call
 * the deprecated ones that take it.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.welvovel.widgets.roundedimageview.RoundedImageView;
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_data_unlimited. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemDataUnlimitedBinding extends ViewDataBinding {
  /**
   * RoundTextView field named btnBuy, handed in by the subclass constructor.
   */
  @NonNull
  public final RoundTextView btnBuy;

  /**
   * RoundedImageView field named ivCover.
   */
  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Plain View field named line; only base View methods are reachable through it.
   */
  @NonNull
  public final View line;

  /**
   * Space field named space.
   */
  @NonNull
  public final Space space;

  /**
   * Text view field named tvDesc.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Text view field named tvPrice.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Text view field named tvTitle.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order; the three text views share one type, so swapping
   * them would compile but point the fields at the wrong views.
   */
  protected ItemDataUnlimitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnBuy, RoundedImageView ivCover, View line, Space space,
      AppCompatTextView tvDesc, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivCover = ivCover;
    this.line = line;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDataUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the new root.
    return ViewDataBinding.<ItemDataUnlimitedBinding>inflateInternal(inflater, R.layout.item_data_unlimited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ItemDataUnlimitedBinding>inflateInternal(inflater, R.layout.item_data_unlimited, null, false, component);
  }

  public static ItemDataUnlimitedBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataUnlimitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_data_unlimited.
    return (ItemDataUnlimitedBinding)bind(component, view, R.layout.item_data_unlimited);
  }
}
