/*
 * Declares the typed view fields of bottom_sheet_menu_photo_card and the static entry points that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in the base bind, which looks that id up. The object
 * returned is therefore whatever subclass the mapper registers for the layout. That subclass
 * passes the four views it found to the protected constructor, which stores them once in final
 * fields.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for bottom_sheet_menu_photo_card. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class BottomSheetMenuPhotoCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnGallery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in alphabetical order of field name, not in layout order, so a subclass must
   * pass them in this order; _localFieldCount is how many observed fields the base class tracks.
   */
  protected BottomSheetMenuPhotoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCamera, AppCompatTextView btnCancel,
      AppCompatTextView btnGallery, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetMenuPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMenuPhotoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_photo_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMenuPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<BottomSheetMenuPhotoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_photo_card, null, false, component);
  }

  public static BottomSheetMenuPhotoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMenuPhotoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_menu_photo_card.
    return (BottomSheetMenuPhotoCardBinding)bind(component, view, R.layout.bottom_sheet_menu_photo_card);
  }
}
