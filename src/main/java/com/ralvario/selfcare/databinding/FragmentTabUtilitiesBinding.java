/*
 * Binds the views of the fragment_tab_utilities layout, whose root is a NestedScrollView, to typed
 * final fields so callers skip their own lookups. Both inflate overloads end in bind, which finds
 * each of the eight required children by ID in a fixed order and builds the holder only when all
 * are present. The first missing child stops the lookup and raises a NullPointerException naming
 * that ID's resource name.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class FragmentTabUtilitiesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundLinearLayout btnChangeScratchCard;

  @NonNull
  public final RoundTextView btnChangeSim;

  @NonNull
  public final RoundLinearLayout btnMDados;

  @NonNull
  public final RoundTextView btnPinPuk;

  @NonNull
  public final RoundTextView btnScatch;

  @NonNull
  public final RoundTextView btnStores;

  @NonNull
  public final RoundTextView btnSubInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTabUtilitiesBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundLinearLayout btnChangeScratchCard, @NonNull RoundTextView btnChangeSim,
      @NonNull RoundLinearLayout btnMDados, @NonNull RoundTextView btnPinPuk,
      @NonNull RoundTextView btnScatch, @NonNull RoundTextView btnStores,
      @NonNull RoundTextView btnSubInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeScratchCard = btnChangeScratchCard;
    this.btnChangeSim = btnChangeSim;
    this.btnMDados = btnMDados;
    this.btnPinPuk = btnPinPuk;
    this.btnScatch = btnScatch;
    this.btnStores = btnStores;
    this.btnSubInfo = btnSubInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower NestedScrollView type instead of View, which a covariant override allows,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against a container and
    // the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. The parent is still
    // passed so that layout params are generated for it. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tab_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabUtilitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path after it, with id
    // still holding the ID that failed. The block can only exit normally through its return.
    missingId: {
      id = R.id.btnChangeScratchCard;
      RoundLinearLayout btnChangeScratchCard = (RoundLinearLayout) rootView.findViewById(id);
      if (btnChangeScratchCard == null) {
        break missingId;
      }

      id = R.id.btnChangeSim;
      RoundTextView btnChangeSim = (RoundTextView) rootView.findViewById(id);
      if (btnChangeSim == null) {
        break missingId;
      }

      id = R.id.btnMDados;
      RoundLinearLayout btnMDados = (RoundLinearLayout) rootView.findViewById(id);
      if (btnMDados == null) {
        break missingId;
      }

      id = R.id.btnPinPuk;
      RoundTextView btnPinPuk = (RoundTextView) rootView.findViewById(id);
      if (btnPinPuk == null) {
        break missingId;
      }

      id = R.id.btnScatch;
      RoundTextView btnScatch = (RoundTextView) rootView.findViewById(id);
      if (btnScatch == null) {
        break missingId;
      }

      id = R.id.btnStores;
      RoundTextView btnStores = (RoundTextView) rootView.findViewById(id);
      if (btnStores == null) {
        break missingId;
      }

      id = R.id.btnSubInfo;
      RoundTextView btnSubInfo = (RoundTextView) rootView.findViewById(id);
      if (btnSubInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's NestedScrollView root. Any other root type
      // throws ClassCastException here, even though all children were found.
      return new FragmentTabUtilitiesBinding((NestedScrollView) rootView, btnChangeScratchCard,
          btnChangeSim, btnMDados, btnPinPuk, btnScatch, btnStores, btnSubInfo, tvTitle);
    }
    // Example: if btnPinPuk is absent, the three earlier lookups succeeded, id equals
    // R.id.btnPinPuk, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
