/*
 * Gives typed access to the views of the fragment_minha_buycode layout, including a RecyclerView
 * and the root itself under a second name. inflate builds the tree and hands the root to bind.
 * bind checks each required child by ID and either returns the filled binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentMinhaBuycodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackMinhha;

  @NonNull
  public final AppCompatImageView ivLogoTopMinhha;

  @NonNull
  public final ConstraintLayout layoutRootBuyCode;

  @NonNull
  public final RecyclerView listPackageCode;

  @NonNull
  public final AppCompatTextView quesBuyCode;

  private FragmentMinhaBuycodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackMinhha, @NonNull AppCompatImageView ivLogoTopMinhha,
      @NonNull ConstraintLayout layoutRootBuyCode, @NonNull RecyclerView listPackageCode,
      @NonNull AppCompatTextView quesBuyCode) {
    this.rootView = rootView;
    this.btnBackMinhha = btnBackMinhha;
    this.ivLogoTopMinhha = ivLogoTopMinhha;
    this.layoutRootBuyCode = layoutRootBuyCode;
    this.listPackageCode = listPackageCode;
    this.quesBuyCode = quesBuyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaBuycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhaBuycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately at addView, so a true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_minha_buycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaBuycodeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path after this block, with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.btn_back_minhha;
      AppCompatImageView btnBackMinhha = rootView.findViewById(id);
      if (btnBackMinhha == null) {
        break missingId;
      }

      id = R.id.iv_logo_top_minhha;
      AppCompatImageView ivLogoTopMinhha = rootView.findViewById(id);
      if (ivLogoTopMinhha == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so layoutRootBuyCode and rootView are always the
      // same object. A root of another class throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout layoutRootBuyCode = (ConstraintLayout) rootView;

      id = R.id.list_package_code;
      // Only the RecyclerView's presence is checked here; it is returned without an adapter or
      // layout manager.
      RecyclerView listPackageCode = rootView.findViewById(id);
      if (listPackageCode == null) {
        break missingId;
      }

      id = R.id.ques_buy_code;
      AppCompatTextView quesBuyCode = rootView.findViewById(id);
      if (quesBuyCode == null) {
        break missingId;
      }

      // Built only once all four lookups succeeded.
      return new FragmentMinhaBuycodeBinding((ConstraintLayout) rootView, btnBackMinhha,
          ivLogoTopMinhha, layoutRootBuyCode, listPackageCode, quesBuyCode);
    }
    // This runs only after a break, and turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
