/*
 * Gives typed access to the views of the item_package layout, which holds three numbered groups,
 * each with a container, an image, a title, a price, a content text and a buy button. Callers get
 * an instance through one of the static inflate or bind methods. Every path ends in
 * ViewDataBinding, which inflates or maps the layout by its id and builds the subclass. That
 * subclass's constructor fills the final view fields through the protected constructor here, and
 * the fields never change afterwards.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_package. The concrete subclass is chosen by layout id, so instances
 * come only from inflate or bind.
 */
public abstract class ItemPackageBinding extends ViewDataBinding {
  /**
   * Buy button of group 1. Groups 2 and 3 repeat the same six view kinds with suffixes 2 and 3,
   * and the constructor assigns each field exactly once.
   */
  @NonNull
  public final RoundTextView btnBuy1;

  @NonNull
  public final RoundTextView btnBuy2;

  @NonNull
  public final RoundTextView btnBuy3;

  @NonNull
  public final AppCompatImageView imvImage1;

  @NonNull
  public final AppCompatImageView imvImage2;

  @NonNull
  public final AppCompatImageView imvImage3;

  @NonNull
  public final LinearLayout layoutPackage1;

  @NonNull
  public final LinearLayout layoutPackage2;

  @NonNull
  public final LinearLayout layoutPackage3;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPrice3;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes to the superclass as
   * the number of observable fields the binding tracks, and ItemPackageBindingImpl passes zero.
   * Argument order must match the subclass call exactly: many parameters share a type, so a swap
   * still compiles but puts the wrong view in a field.
   */
  protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnBuy1, RoundTextView btnBuy2, RoundTextView btnBuy3,
      AppCompatImageView imvImage1, AppCompatImageView imvImage2, AppCompatImageView imvImage3,
      LinearLayout layoutPackage1, LinearLayout layoutPackage2, LinearLayout layoutPackage3,
      AppCompatTextView tvContent1, AppCompatTextView tvContent2, AppCompatTextView tvContent3,
      AppCompatTextView tvPrice1, AppCompatTextView tvPrice2, AppCompatTextView tvPrice3,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, AppCompatTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.btnBuy3 = btnBuy3;
    this.imvImage1 = imvImage1;
    this.imvImage2 = imvImage2;
    this.imvImage3 = imvImage3;
    this.layoutPackage1 = layoutPackage1;
    this.layoutPackage2 = layoutPackage2;
    this.layoutPackage3 = layoutPackage3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when the app has
   * set none.
   */
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params and the returned root view is not yet attached.
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML have no container to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false is the only pairing that works when there is no container.
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
  }

  /**
   * Maps an already inflated view instead of creating a new one, so the fields point at views
   * found under that view.
   */
  public static ItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_package.
    return (ItemPackageBinding)bind(component, view, R.layout.item_package);
  }
}
