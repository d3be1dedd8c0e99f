/*
 * Gives typed access to the banner pager and its page indicator in the item_box_banner layout,
 * plus the static factories that yield a binding for it. The overloads without a component
 * argument pass DataBindingUtil's default component down to ViewDataBinding.inflateInternal with
 * this layout id. bind wraps a view that is already inflated. The protected constructor just
 * stores the views the concrete subclass resolves.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract binding for item_box_banner. The concrete subclass is chosen by layout id, so instances
 * come only from inflate or bind.
 */
public abstract class ItemBoxBannerBinding extends ViewDataBinding {
  /**
   * Declared with Object as its type argument, so any item type can be given to it but none is
   * checked at compile time.
   */
  @NonNull
  public final BannerViewPager<Object> bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemBoxBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager<Object> bannerView, IndicatorView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static ItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxBannerBinding>inflateInternal(inflater, R.layout.item_box_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemBoxBannerBinding>inflateInternal(inflater, R.layout.item_box_banner, null, false, component);
  }

  public static ItemBoxBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_box_banner.
    return (ItemBoxBannerBinding)bind(component, view, R.layout.item_box_banner);
  }
}
