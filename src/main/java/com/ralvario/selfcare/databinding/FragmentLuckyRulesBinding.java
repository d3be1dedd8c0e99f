/*
 * Gives typed access to the views of R.layout.fragment_lucky_rules, with a ConstraintLayout root
 * returned by getRoot. The inflate methods load the layout and pass its root to bind, which checks
 * each required id in a fixed order, wraps the included header in an IncludeHeaderLuckyBinding,
 * and calls the private constructor only when all lookups have returned a view. The first null
 * lookup ends in a NullPointerException naming that id.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentLuckyRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnBack;

  @NonNull
  public final IncludeHeaderLuckyBinding header;

  @NonNull
  public final LinearLayoutCompat layoutRule;

  @NonNull
  public final AppCompatTextView tvTitleBox;

  /**
   * The binding only holds this reference; it does no WebView setup of its own.
   */
  @NonNull
  public final WebView webView;

  private FragmentLuckyRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnBack, @NonNull IncludeHeaderLuckyBinding header,
      @NonNull LinearLayoutCompat layoutRule, @NonNull AppCompatTextView tvTitleBox,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.layoutRule = layoutRule;
    this.tvTitleBox = tvTitleBox;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; attaching,
    // when asked, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lucky_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the view that returned null.
    missingId: {
      id = R.id.btn_back;
      RoundTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header root's presence is checked before this call; its inner views are looked up
      // by IncludeHeaderLuckyBinding.bind.
      IncludeHeaderLuckyBinding headerBinding = IncludeHeaderLuckyBinding.bind(header);

      id = R.id.layout_rule;
      LinearLayoutCompat layoutRule = rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.tv_title_box;
      AppCompatTextView tvTitleBox = rootView.findViewById(id);
      if (tvTitleBox == null) {
        break missingId;
      }

      // web_view is the last required id; passing this check leads straight to the constructor.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentLuckyRulesBinding((ConstraintLayout) rootView, btnBack, headerBinding,
          layoutRule, tvTitleBox, webView);
    }
    // For a layout without layout_rule, id still holds R.id.layout_rule and the message ends with
    // id/layout_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
