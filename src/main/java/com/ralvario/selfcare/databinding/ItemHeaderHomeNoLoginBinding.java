/*
 * Declares the six views of item_header_home_no_login that callers reach directly, along with the
 * static factories that produce the binding. The views are two RoundTextViews, three
 * AppCompatImageViews and a title text view. Inflate overloads end in inflateInternal with this
 * layout id, and bind overloads end in the library's bind for that id. The overloads without a
 * component argument pass DataBindingUtil's default component, which may be null.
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
import com.welvovel.widgets.roundview.RoundTextView;

/**
 * Abstract binding for item_header_home_no_login. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemHeaderHomeNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLanguage;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final RoundTextView btnSignUp;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order: btnLanguage, btnLogin, btnMenu, btnSignUp, icLogo,
   * tvTitle. This order interleaves the two types, so swapping btnLogin with btnSignUp, or
   * btnLanguage with btnMenu, in a subclass still compiles but wires the wrong view to each field.
   */
  protected ItemHeaderHomeNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLanguage, RoundTextView btnLogin, AppCompatImageView btnMenu,
      RoundTextView btnSignUp, AppCompatImageView icLogo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguage = btnLanguage;
    this.btnLogin = btnLogin;
    this.btnMenu = btnMenu;
    this.btnSignUp = btnSignUp;
    this.icLogo = icLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeaderHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the view to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderHomeNoLoginBinding>inflateInternal(inflater, R.layout.item_header_home_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHomeNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_ attributes on the root.
    return ViewDataBinding.<ItemHeaderHomeNoLoginBinding>inflateInternal(inflater, R.layout.item_header_home_no_login, null, false, component);
  }

  public static ItemHeaderHomeNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderHomeNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_header_home_no_login.
    return (ItemHeaderHomeNoLoginBinding)bind(component, view, R.layout.item_header_home_no_login);
  }
}
