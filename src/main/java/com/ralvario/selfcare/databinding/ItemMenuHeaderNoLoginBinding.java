/*
 * Exposes five views of item_menu_header_no_login as public final fields: two RoundTextView
 * buttons, a Guideline, an image view and a plain View. Static factories inflate the layout or
 * bind to a view already inflated from it. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_menu_header_no_login. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemMenuHeaderNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final RoundTextView btnSignUp;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final AppCompatImageView icLogo;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The five views are taken in the order btnLogin, btnSignUp, guidelineV50, icLogo, line.
   * btnLogin and btnSignUp share a type, so a subclass that swaps them still compiles.
   */
  protected ItemMenuHeaderNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogin, RoundTextView btnSignUp, Guideline guidelineV50,
      AppCompatImageView icLogo, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.guidelineV50 = guidelineV50;
    this.icLogo = icLogo;
    this.line = line;
  }

  @NonNull
  public static ItemMenuHeaderNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so the LayoutInflater rules apply:
    // with false the view stays detached.
    return ViewDataBinding.<ItemMenuHeaderNoLoginBinding>inflateInternal(inflater, R.layout.item_menu_header_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderNoLoginBinding>inflateInternal(inflater, R.layout.item_menu_header_no_login, null, false, component);
  }

  public static ItemMenuHeaderNoLoginBinding bind(@NonNull View view) {
    // Needs a view from item_menu_header_no_login and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_menu_header_no_login.
    return (ItemMenuHeaderNoLoginBinding)bind(component, view, R.layout.item_menu_header_no_login);
  }
}
