/*
 * Gives typed access to the views of the fragment_minha_prize layout: two images, a
 * NestedScrollView, a plain TextView and the root under a second name. inflate builds the tree and
 * passes its root to bind. bind checks each required child by ID and either returns the binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentMinhaPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackMinhha;

  @NonNull
  public final AppCompatImageView ivLogoTopMinhha;

  @NonNull
  public final ConstraintLayout layoutRootPrize;

  @NonNull
  public final NestedScrollView scvPrice;

  @NonNull
  public final TextView tvPrizeAndStructure;

  private FragmentMinhaPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackMinhha, @NonNull AppCompatImageView ivLogoTopMinhha,
      @NonNull ConstraintLayout layoutRootPrize, @NonNull NestedScrollView scvPrice,
      @NonNull TextView tvPrizeAndStructure) {
    this.rootView = rootView;
    this.btnBackMinhha = btnBackMinhha;
    this.ivLogoTopMinhha = ivLogoTopMinhha;
    this.layoutRootPrize = layoutRootPrize;
    this.scvPrice = scvPrice;
    this.tvPrizeAndStructure = tvPrizeAndStructure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhaPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_minha_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaPrizeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's ID, and
    // success returns from inside.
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

      // The root is cast, not looked up, so layoutRootPrize is always the same object as rootView.
      // A root of another class throws ClassCastException here.
      ConstraintLayout layoutRootPrize = (ConstraintLayout) rootView;

      id = R.id.scvPrice;
      NestedScrollView scvPrice = rootView.findViewById(id);
      if (scvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prize_and_structure;
      // This is typed as the framework TextView rather than an AppCompat type, so any TextView
      // subclass in the layout fits.
      TextView tvPrizeAndStructure = rootView.findViewById(id);
      if (tvPrizeAndStructure == null) {
        break missingId;
      }

      // Reached only once both images, the scroll view and the text view were all found.
      return new FragmentMinhaPrizeBinding((ConstraintLayout) rootView, btnBackMinhha,
          ivLogoTopMinhha, layoutRootPrize, scvPrice, tvPrizeAndStructure);
    }
    // The message is built from the stored ID, so it names the last view that was looked up, which
    // is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
