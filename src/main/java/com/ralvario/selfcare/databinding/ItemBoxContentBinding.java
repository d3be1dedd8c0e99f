/*
 * Gives typed access to the title, the view-all text, the list and the divider view of the
 * item_box_content layout, plus the static factories that produce a binding for it. Inflate
 * overloads without a component argument fill in DataBindingUtil's default component before
 * ViewDataBinding.inflateInternal inflates this layout id. bind wraps a view that is already
 * inflated. The concrete subclass resolves the four views and hands them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_box_content. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemBoxContentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitleBox;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Parameters follow field-name order, not layout order: the subclass passes slot 4 as line, slot
   * 3 as recyclerView, slot 1 as tvTitleBox and slot 2 as tvViewAll.
   */
  protected ItemBoxContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recyclerView, AppCompatTextView tvTitleBox,
      AppCompatTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTitleBox = tvTitleBox;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ItemBoxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxContentBinding>inflateInternal(inflater, R.layout.item_box_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ItemBoxContentBinding>inflateInternal(inflater, R.layout.item_box_content, null, false, component);
  }

  public static ItemBoxContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_box_content.
    return (ItemBoxContentBinding)bind(component, view, R.layout.item_box_content);
  }
}
