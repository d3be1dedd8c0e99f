/*
 * Binds the sixteen required views of the fragment_pin_puk layout to final fields, set once when
 * the object is built. The two inflate methods inflate that layout and hand the root to bind,
 * which callers may also use on a view they inflated themselves. bind looks up each id in a fixed
 * order, stops at the first one not found and throws a NullPointerException that names it.
 * Otherwise it builds the instance with the root cast to ConstraintLayout.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

/**
 * Every public field is non-null from construction on, because the only path to the constructor
 * runs through bind's null checks.
 */
public final class FragmentPinPukBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Declared as AppCompatTextView, so the view at btn_submit must be that class or a subclass, or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final RoundLinearLayout layoutInput;

  @NonNull
  public final RelativeLayout layoutPin1;

  @NonNull
  public final RelativeLayout layoutPin2;

  @NonNull
  public final RelativeLayout layoutPuk1;

  @NonNull
  public final RelativeLayout layoutPuk2;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPin1;

  @NonNull
  public final AppCompatTextView tvPin2;

  @NonNull
  public final AppCompatTextView tvPuk1;

  @NonNull
  public final AppCompatTextView tvPuk2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor fed only by bind, whose argument list mirrors this parameter order.
   */
  private FragmentPinPukBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatEditText edtPhone, @NonNull ConstraintLayout layoutActionBar,
      @NonNull RoundLinearLayout layoutInput, @NonNull RelativeLayout layoutPin1,
      @NonNull RelativeLayout layoutPin2, @NonNull RelativeLayout layoutPuk1,
      @NonNull RelativeLayout layoutPuk2, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPin1,
      @NonNull AppCompatTextView tvPin2, @NonNull AppCompatTextView tvPuk1,
      @NonNull AppCompatTextView tvPuk2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtPhone = edtPhone;
    this.layoutActionBar = layoutActionBar;
    this.layoutInput = layoutInput;
    this.layoutPin1 = layoutPin1;
    this.layoutPin2 = layoutPin2;
    this.layoutPuk1 = layoutPuk1;
    this.layoutPuk2 = layoutPuk2;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPuk1 = tvPuk1;
    this.tvPuk2 = tvPuk2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinPukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's XML layout params, since LayoutInflater has no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. parent only shapes layout params, and
    // attaching happens through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_puk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinPukBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path after the block can report which id was
    // being searched when a check failed.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      AppCompatEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RoundLinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      // The four pin and puk containers are looked up one by one. If layout_pin_1 exists but
      // layout_pin_2 does not, the error names layout_pin_2 and the puk views are never searched.
      id = R.id.layout_pin_1;
      RelativeLayout layoutPin1 = rootView.findViewById(id);
      if (layoutPin1 == null) {
        break missingId;
      }

      id = R.id.layout_pin_2;
      RelativeLayout layoutPin2 = rootView.findViewById(id);
      if (layoutPin2 == null) {
        break missingId;
      }

      id = R.id.layout_puk_1;
      RelativeLayout layoutPuk1 = rootView.findViewById(id);
      if (layoutPuk1 == null) {
        break missingId;
      }

      id = R.id.layout_puk_2;
      RelativeLayout layoutPuk2 = rootView.findViewById(id);
      if (layoutPuk2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id is tvPhone exactly as written, unlike the snake_case ids around it, so renaming it
      // in the layout means changing this reference too.
      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pin_1;
      AppCompatTextView tvPin1 = rootView.findViewById(id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tv_pin_2;
      AppCompatTextView tvPin2 = rootView.findViewById(id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tv_puk_1;
      AppCompatTextView tvPuk1 = rootView.findViewById(id);
      if (tvPuk1 == null) {
        break missingId;
      }

      id = R.id.tv_puk_2;
      AppCompatTextView tvPuk2 = rootView.findViewById(id);
      if (tvPuk2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast then requires the layout's top element
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentPinPukBinding((ConstraintLayout) rootView, btnBack, btnSubmit, edtPhone,
          layoutActionBar, layoutInput, layoutPin1, layoutPin2, layoutPuk1, layoutPuk2, tvContent,
          tvPhone, tvPin1, tvPin2, tvPuk1, tvPuk2, tvTitle);
    }
    // getResourceName converts the int id into its package:type/name form, so the exception text
    // identifies the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
