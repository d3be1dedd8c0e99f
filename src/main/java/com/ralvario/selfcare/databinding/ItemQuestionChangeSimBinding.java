/*
 * Gives typed access to the answer field and question label of the item_question_change_sim
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind passes an inflated view to the library with the same id. Either way the library builds the
 * concrete subclass, which sets both view fields once through the constructor here. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

/**
 * Abstract binding for item_question_change_sim. The concrete subclass is chosen by layout id, so
 * instances come only from inflate or bind.
 */
public abstract class ItemQuestionChangeSimBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatEditText edtAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Reached only through a subclass, which supplies the views it located under the root.
   */
  protected ItemQuestionChangeSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtAnswer, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAnswer = edtAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemQuestionChangeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to a non-null root, while false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChangeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionChangeSimBinding>inflateInternal(inflater, R.layout.item_question_change_sim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionChangeSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChangeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until some container adds
    // it.
    return ViewDataBinding.<ItemQuestionChangeSimBinding>inflateInternal(inflater, R.layout.item_question_change_sim, null, false, component);
  }

  public static ItemQuestionChangeSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionChangeSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_question_change_sim.
    return (ItemQuestionChangeSimBinding)bind(component, view, R.layout.item_question_change_sim);
  }
}
