/*
 * Declares the fourteen views of item_header_home_account that callers reach directly, along with
 * the static factories that produce the binding. The views are three AppCompatImageViews, four
 * PackageHomeViews, a RoundRelativeLayout, a ConstraintLayout, a plain View and four text views.
 * The inflate overloads all end in inflateInternal with this layout id, and the bind overloads end
 * in the library's bind for the same id. Overloads without a component argument pass
 * DataBindingUtil's default component, which is null unless one was registered.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;
import com.welvovel.app.ui.PackageHomeView;
import com.welvovel.widgets.roundview.RoundRelativeLayout;

/**
 * Abstract binding for item_header_home_account. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemHeaderHomeAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLanguage;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final PackageHomeView itemData;

  @NonNull
  public final PackageHomeView itemMain;

  @NonNull
  public final PackageHomeView itemPromo;

  @NonNull
  public final PackageHomeView itemVoice;

  @NonNull
  public final RoundRelativeLayout layoutAccountInfo;

  @NonNull
  public final ConstraintLayout layoutHeaderHome;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBudge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The fourteen views arrive in alphabetical order of field name, not layout order, and each is
   * stored in the field of the same name. Many share a type, including four PackageHomeViews and
   * four AppCompatTextViews. A subclass that passes two of them in swapped order still compiles
   * but, for example, fills itemData with the view meant for itemMain. Check each position against
   * this list whenever the layout changes.
   */
  protected ItemHeaderHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLanguage, AppCompatImageView btnMenu, AppCompatImageView icLogo,
      PackageHomeView itemData, PackageHomeView itemMain, PackageHomeView itemPromo,
      PackageHomeView itemVoice, RoundRelativeLayout layoutAccountInfo,
      ConstraintLayout layoutHeaderHome, View line, AppCompatTextView tvBudge,
      AppCompatTextView tvName, AppCompatTextView tvPhone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguage = btnLanguage;
    this.btnMenu = btnMenu;
    this.icLogo = icLogo;
    this.itemData = itemData;
    this.itemMain = itemMain;
    this.itemPromo = itemPromo;
    this.itemVoice = itemVoice;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutHeaderHome = layoutHeaderHome;
    this.line = line;
    this.tvBudge = tvBudge;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeaderHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets that parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderHomeAccountBinding>inflateInternal(inflater, R.layout.item_header_home_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout_ attributes on the root.
    return ViewDataBinding.<ItemHeaderHomeAccountBinding>inflateInternal(inflater, R.layout.item_header_home_account, null, false, component);
  }

  public static ItemHeaderHomeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderHomeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_header_home_account.
    return (ItemHeaderHomeAccountBinding)bind(component, view, R.layout.item_header_home_account);
  }
}
