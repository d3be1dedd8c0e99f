/*
 * Gives typed access to the header row, the date and title text views and the list view of the
 * item_box_account_history_detail layout, plus the static factories that produce a binding for it.
 * Inflate overloads without a component argument fill in DataBindingUtil's default component and
 * end in ViewDataBinding.inflateInternal with this layout id. bind wraps a view that is already
 * inflated. The concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_box_account_history_detail. The concrete subclass is chosen by layout
 * id, so instances come only from inflate or bind.
 */
public abstract class ItemBoxAccountHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitleBox;

  /**
   * Parameters come in field-name order, not layout order: the subclass passes slot 1 as
   * layoutHeader, slot 4 as recyclerView, slot 2 as tvDate and slot 3 as tvTitleBox.
   */
  protected ItemBoxAccountHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeader, RecyclerView recyclerView,
      AppCompatTextView tvDate, AppCompatTextView tvTitleBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvTitleBox = tvTitleBox;
  }

  @NonNull
  public static ItemBoxAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxAccountHistoryDetailBinding>inflateInternal(inflater, R.layout.item_box_account_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxAccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<ItemBoxAccountHistoryDetailBinding>inflateInternal(inflater, R.layout.item_box_account_history_detail, null, false, component);
  }

  public static ItemBoxAccountHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxAccountHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_box_account_history_detail.
    return (ItemBoxAccountHistoryDetailBinding)bind(component, view, R.layout.item_box_account_history_detail);
  }
}
