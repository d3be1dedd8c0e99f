/*
 * Wraps the item_change_sim_instruction layout and exposes its one text view as a final field. An
 * instance comes from inflate, which builds a new tree, or from bind, which wraps a tree already
 * inflated from this layout. Both go through ViewDataBinding, which picks the concrete subclass by
 * layout id and passes the found view to the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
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
 * Abstract binding for item_change_sim_instruction. The concrete subclass is chosen by layout id,
 * so instances come only from inflate or bind.
 */
public abstract class ItemChangeSimInstructionBinding extends ViewDataBinding {
  /**
   * Text view with id tv_content, handed in by the subclass constructor.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Subclasses call this with the view they found; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemChangeSimInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChangeSimInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeSimInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params to the new root.
    return ViewDataBinding.<ItemChangeSimInstructionBinding>inflateInternal(inflater, R.layout.item_change_sim_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeSimInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeSimInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against when inflated.
    return ViewDataBinding.<ItemChangeSimInstructionBinding>inflateInternal(inflater, R.layout.item_change_sim_instruction, null, false, component);
  }

  public static ItemChangeSimInstructionBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeSimInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_change_sim_instruction.
    return (ItemChangeSimInstructionBinding)bind(component, view, R.layout.item_change_sim_instruction);
  }
}
