/*
 * Inflates fragment_product_detail and binds twelve views under a ConstraintLayout root. Among
 * them are a Guideline, a WebView, and rounded image, text and linear-layout widgets from the
 * welvovel widgets packages. Each inflate overload passes its newly inflated root to bind. bind
 * finds the views one id at a time and calls the private constructor only once every lookup has
 * succeeded. Any absent view ends bind with a NullPointerException naming the first missing id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundedimageview.RoundedImageView;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnSubmit is a RoundTextView, not a button class, so btn_submit in the layout must be that
   * class for bind's implicit cast to succeed.
   */
  @NonNull
  public final RoundTextView btnSubmit;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet bind still requires it.
   * Removing guideline_v50 from the layout makes every bind fail even though nothing visible is
   * gone.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView labelDesc;

  @NonNull
  public final RoundLinearLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * tvData is a plain TextView, while tvDesc, tvTitle and tvTitleStart are AppCompatTextViews.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleStart;

  /**
   * The binding only holds the WebView reference; nothing here configures it or loads content into
   * it.
   */
  @NonNull
  public final WebView webViewData;

  /**
   * Three ConstraintLayout-family and four text-view parameters share types with their neighbours,
   * so a reordered call would compile and mis-assign fields; bind passes them in field order.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnSubmit,
      @NonNull Guideline guidelineV50, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatTextView labelDesc, @NonNull RoundLinearLayout layoutData,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvData,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleStart, @NonNull WebView webViewData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.guidelineV50 = guidelineV50;
    this.ivCover = ivCover;
    this.labelDesc = labelDesc;
    this.layoutData = layoutData;
    this.layoutTitle = layoutTitle;
    this.tvData = tvData;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleStart = tvTitleStart;
    this.webViewData = webViewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind casts, rather than the parent;
    // attaching happens afterwards by hand. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block, skipping the remaining lookups and the
    // constructor, and lands on the throw at its end.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = rootView.findViewById(id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // labelDesc and webViewData are camelCase ids while the others are snake_case; the R.id
      // names must match the layout exactly or this method fails to compile.
      id = R.id.labelDesc;
      AppCompatTextView labelDesc = rootView.findViewById(id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RoundLinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_start;
      AppCompatTextView tvTitleStart = rootView.findViewById(id);
      if (tvTitleStart == null) {
        break missingId;
      }

      id = R.id.webViewData;
      WebView webViewData = rootView.findViewById(id);
      if (webViewData == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve lookups succeed; a root of another
      // class throws ClassCastException at this point.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          guidelineV50, ivCover, labelDesc, layoutData, layoutTitle, tvData, tvDesc, tvTitle,
          tvTitleStart, webViewData);
    }
    // id holds the last id tried. For example, if labelDesc is missing, four lookups succeed and
    // the message names the labelDesc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
