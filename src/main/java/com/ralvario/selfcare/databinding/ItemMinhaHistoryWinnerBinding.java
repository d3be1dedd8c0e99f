/*
 * Holds direct references to the views of the item_minha_history_winner layout, so a
 * winner-history row can be filled without repeated lookups. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each required child by id and either returns
 * a binding holding all of them or throws naming the first id it could not find. The root view
 * doubles as consLayoutMinhaHistory, so getRoot and that field give the same ConstraintLayout.
 * Every field is final and set only by the private constructor, so a binding never changes after
 * bind returns it.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class ItemMinhaHistoryWinnerBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind passes this same object again as consLayoutMinhaHistory.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayoutMinhaHistory;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearContactMobile;

  @NonNull
  public final LinearLayout linearContractNo;

  @NonNull
  public final LinearLayout linearIDNo;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAwardCode;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvLuckyCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWinDay;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemMinhaHistoryWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayoutMinhaHistory, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearContactMobile,
      @NonNull LinearLayout linearContractNo, @NonNull LinearLayout linearIDNo,
      @NonNull LinearLayout linearName, @NonNull TextView tvAddress, @NonNull TextView tvAwardCode,
      @NonNull TextView tvAwardType, @NonNull TextView tvLuckyCode, @NonNull TextView tvPhone,
      @NonNull TextView tvWinDay) {
    this.rootView = rootView;
    this.consLayoutMinhaHistory = consLayoutMinhaHistory;
    this.linearAccount = linearAccount;
    this.linearAddress = linearAddress;
    this.linearContactMobile = linearContactMobile;
    this.linearContractNo = linearContractNo;
    this.linearIDNo = linearIDNo;
    this.linearName = linearName;
    this.tvAddress = tvAddress;
    this.tvAwardCode = tvAwardCode;
    this.tvAwardType = tvAwardType;
    this.tvLuckyCode = tvLuckyCode;
    this.tvPhone = tvPhone;
    this.tvWinDay = tvWinDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinhaHistoryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated by a parent, and the caller must
    // add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinhaHistoryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent rather than the row
    // when it attaches, and bind needs the row root; attachment is done by addView below instead.
    View root = inflater.inflate(R.layout.item_minha_history_winner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinhaHistoryWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout consLayoutMinhaHistory = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null; if both linearAccount and
      // tvPhone were absent, only linearAccount would be reported.
      id = R.id.linearAccount;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linearAddress;
      LinearLayout linearAddress = rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linearContactMobile;
      LinearLayout linearContactMobile = rootView.findViewById(id);
      if (linearContactMobile == null) {
        break missingId;
      }

      id = R.id.linearContractNo;
      LinearLayout linearContractNo = rootView.findViewById(id);
      if (linearContractNo == null) {
        break missingId;
      }

      id = R.id.linearIDNo;
      LinearLayout linearIDNo = rootView.findViewById(id);
      if (linearIDNo == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAwardCode;
      TextView tvAwardCode = rootView.findViewById(id);
      if (tvAwardCode == null) {
        break missingId;
      }

      id = R.id.tvAwardType;
      TextView tvAwardType = rootView.findViewById(id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tvLuckyCode;
      TextView tvLuckyCode = rootView.findViewById(id);
      if (tvLuckyCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWinDay;
      TextView tvWinDay = rootView.findViewById(id);
      if (tvWinDay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ItemMinhaHistoryWinnerBinding((ConstraintLayout) rootView,
          consLayoutMinhaHistory, linearAccount, linearAddress, linearContactMobile,
          linearContractNo, linearIDNo, linearName, tvAddress, tvAwardCode, tvAwardType,
          tvLuckyCode, tvPhone, tvWinDay);
    }
    // Only a break reaches this line, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
