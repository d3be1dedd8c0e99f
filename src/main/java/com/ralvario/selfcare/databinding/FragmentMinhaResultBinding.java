/*
 * Binds the views of the fragment_minha_result layout: it inflates that layout or takes a root
 * that is already inflated, looks up each required child by id, and exposes the children as final
 * fields on one object. Both inflate overloads end in bind. bind checks the children one at a time
 * in a fixed order and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first missing id. The root itself must be a ConstraintLayout, and instances come only
 * from bind because the constructor is private.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentMinhaResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes the same object as layoutRootHistory, so both names
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnResultBackMinhha;

  @NonNull
  public final RoundTextView btnSearchResultMinha;

  @NonNull
  public final RoundTextView btnViewCode;

  @NonNull
  public final RoundTextView btnViewResult;

  @NonNull
  public final AppCompatImageView ivLogoTopMinhha;

  @NonNull
  public final ConstraintLayout layoutChoice;

  @NonNull
  public final RoundLinearLayout layoutFromDate;

  @NonNull
  public final ConstraintLayout layoutRootHistory;

  @NonNull
  public final RoundLinearLayout layoutToDate;

  @NonNull
  public final RoundLinearLayout linearChoice;

  @NonNull
  public final LinearLayoutCompat listHeader;

  @NonNull
  public final RecyclerView listHistoryCode;

  @NonNull
  public final RecyclerView listHistoryWinner;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvToDate;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor only stores them.
   */
  private FragmentMinhaResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnResultBackMinhha,
      @NonNull RoundTextView btnSearchResultMinha, @NonNull RoundTextView btnViewCode,
      @NonNull RoundTextView btnViewResult, @NonNull AppCompatImageView ivLogoTopMinhha,
      @NonNull ConstraintLayout layoutChoice, @NonNull RoundLinearLayout layoutFromDate,
      @NonNull ConstraintLayout layoutRootHistory, @NonNull RoundLinearLayout layoutToDate,
      @NonNull RoundLinearLayout linearChoice, @NonNull LinearLayoutCompat listHeader,
      @NonNull RecyclerView listHistoryCode, @NonNull RecyclerView listHistoryWinner,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvToDate) {
    this.rootView = rootView;
    this.btnResultBackMinhha = btnResultBackMinhha;
    this.btnSearchResultMinha = btnSearchResultMinha;
    this.btnViewCode = btnViewCode;
    this.btnViewResult = btnViewResult;
    this.ivLogoTopMinhha = ivLogoTopMinhha;
    this.layoutChoice = layoutChoice;
    this.layoutFromDate = layoutFromDate;
    this.layoutRootHistory = layoutRootHistory;
    this.layoutToDate = layoutToDate;
    this.linearChoice = linearChoice;
    this.listHeader = listHeader;
    this.listHistoryCode = listHistoryCode;
    this.listHistoryWinner = listHistoryWinner;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so layout params declared on the layout's root are not applied;
    // use the three-argument form when a parent should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is done by hand below. A non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_minha_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaResultBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // A break skips the return and falls through to the throw below. Only a pass in which all
    // fourteen lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.btn_result_back_minhha;
      AppCompatImageView btnResultBackMinhha = rootView.findViewById(id);
      if (btnResultBackMinhha == null) {
        break missingId;
      }

      id = R.id.btn_search_result_minha;
      RoundTextView btnSearchResultMinha = rootView.findViewById(id);
      if (btnSearchResultMinha == null) {
        break missingId;
      }

      id = R.id.btn_view_code;
      RoundTextView btnViewCode = rootView.findViewById(id);
      // Checks run in this fixed order and stop at the first gap: if both btn_view_code and
      // tv_to_date were absent, the error would name only btn_view_code.
      if (btnViewCode == null) {
        break missingId;
      }

      id = R.id.btn_view_result;
      RoundTextView btnViewResult = rootView.findViewById(id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_minhha;
      AppCompatImageView ivLogoTopMinhha = rootView.findViewById(id);
      if (ivLogoTopMinhha == null) {
        break missingId;
      }

      id = R.id.layout_choice;
      ConstraintLayout layoutChoice = rootView.findViewById(id);
      if (layoutChoice == null) {
        break missingId;
      }

      id = R.id.layout_from_date;
      RoundLinearLayout layoutFromDate = rootView.findViewById(id);
      if (layoutFromDate == null) {
        break missingId;
      }

      // The layout's root is used directly instead of being searched for by id. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and then none of the later
      // lookups run.
      ConstraintLayout layoutRootHistory = (ConstraintLayout) rootView;

      id = R.id.layout_to_date;
      RoundLinearLayout layoutToDate = rootView.findViewById(id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.linear_choice;
      RoundLinearLayout linearChoice = rootView.findViewById(id);
      if (linearChoice == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayoutCompat listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.list_history_code;
      RecyclerView listHistoryCode = rootView.findViewById(id);
      if (listHistoryCode == null) {
        break missingId;
      }

      id = R.id.list_history_winner;
      RecyclerView listHistoryWinner = rootView.findViewById(id);
      if (listHistoryWinner == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      AppCompatTextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      AppCompatTextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; it is the same object as
      // layoutRootHistory.
      return new FragmentMinhaResultBinding((ConstraintLayout) rootView, btnResultBackMinhha,
          btnSearchResultMinha, btnViewCode, btnViewResult, ivLogoTopMinhha, layoutChoice,
          layoutFromDate, layoutRootHistory, layoutToDate, linearChoice, listHeader, listHistoryCode,
          listHistoryWinner, tvFromDate, tvToDate);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception rather than a null return, so callers never receive
    // a binding with an absent view. For example, a layout without tv_from_date ends here with the
    // message Missing required view with ID: followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
