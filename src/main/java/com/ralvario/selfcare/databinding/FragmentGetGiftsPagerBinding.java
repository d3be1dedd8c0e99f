/*
 * Exposes the views of the fragment_get_gifts_pager layout as typed fields: a submit button, two
 * option rows, a seek bar, and the condition and option texts. The inflate overloads create the
 * tree and delegate to bind. bind looks up each child under the root in a fixed order and casts it
 * to its field type. It returns a binding only when every lookup succeeds; otherwise it reports
 * the first absent ID. Fields are final and set once, so a binding keeps referring to the same
 * view objects for its lifetime.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * A binding can be built only through bind, since the constructor is private, so any instance a
 * caller holds has all ten child fields non-null.
 */
public final class FragmentGetGiftsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final LinearLayoutCompat lnOption1;

  @NonNull
  public final LinearLayoutCompat lnOption2;

  /**
   * The field is typed as the framework SeekBar, so the cast in bind succeeds for that class or
   * any subclass of it.
   */
  @NonNull
  public final SeekBar seekBarPoint;

  @NonNull
  public final AppCompatTextView tvConditionDes;

  @NonNull
  public final AppCompatTextView tvConditionTitle;

  @NonNull
  public final AppCompatTextView tvOption1;

  @NonNull
  public final AppCompatTextView tvOption2;

  @NonNull
  public final AppCompatTextView tvOption3;

  @NonNull
  public final AppCompatTextView tvOption4;

  /**
   * Several parameters share the type AppCompatTextView, so swapping two of them in the call from
   * bind would still compile but would bind the wrong views.
   */
  private FragmentGetGiftsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSubmit, @NonNull LinearLayoutCompat lnOption1,
      @NonNull LinearLayoutCompat lnOption2, @NonNull SeekBar seekBarPoint,
      @NonNull AppCompatTextView tvConditionDes, @NonNull AppCompatTextView tvConditionTitle,
      @NonNull AppCompatTextView tvOption1, @NonNull AppCompatTextView tvOption2,
      @NonNull AppCompatTextView tvOption3, @NonNull AppCompatTextView tvOption4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lnOption1 = lnOption1;
    this.lnOption2 = lnOption2;
    this.seekBarPoint = seekBarPoint;
    this.tvConditionDes = tvConditionDes;
    this.tvConditionTitle = tvConditionTitle;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetGiftsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetGiftsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand below. This keeps root as the
    // layout's top view rather than the parent. attachToParent must not be true when parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_get_gifts_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetGiftsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id pointing at the view that was not found.
    // Later views are not searched after the first miss.
    missingId: {
      id = R.id.btnSubmit;
      RoundTextView btnSubmit = (RoundTextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Layout IDs use underscores, such as ln_option1, while the fields are camelCase. A renamed
      // ID has to be updated in its lookup here.
      id = R.id.ln_option1;
      LinearLayoutCompat lnOption1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (lnOption1 == null) {
        break missingId;
      }

      id = R.id.ln_option2;
      LinearLayoutCompat lnOption2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (lnOption2 == null) {
        break missingId;
      }

      id = R.id.seek_bar_point;
      SeekBar seekBarPoint = (SeekBar) rootView.findViewById(id);
      if (seekBarPoint == null) {
        break missingId;
      }

      id = R.id.tv_condition_des;
      AppCompatTextView tvConditionDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvConditionDes == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView tvConditionTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      AppCompatTextView tvOption1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      AppCompatTextView tvOption2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option3;
      AppCompatTextView tvOption3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option4;
      AppCompatTextView tvOption4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvOption4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top element is another type fails
      // with ClassCastException here, not the missing-view error.
      return new FragmentGetGiftsPagerBinding((ConstraintLayout) rootView, btnSubmit, lnOption1,
          lnOption2, seekBarPoint, tvConditionDes, tvConditionTitle, tvOption1, tvOption2, tvOption3,
          tvOption4);
    }
    // For example, if tv_option3 is absent, the break happens at that step with id equal to
    // R.id.tv_option3. getResourceName then gives its full package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
