/*
 * Binds the views of the fragment_new_request_fbb layout to typed final fields, so callers reach
 * each input, spinner, radio button and container without doing their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which hand the new root to bind, or
 * call bind on a root they already hold. bind resolves every required ID under that root in a
 * fixed order and passes the results to the private constructor. Once built, the object holds only
 * references and keeps no other state; the views stay owned by the view tree under the root.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentNewRequestFbbBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and never changes, so it keeps
   * pointing at the same view for the life of this object, even if that view is later removed from
   * the tree.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final AppCompatEditText editContactMobile;

  @NonNull
  public final AppCompatEditText editContactName;

  @NonNull
  public final AppCompatEditText editEmailAddress;

  @NonNull
  public final AppCompatEditText editHome;

  @NonNull
  public final AppCompatEditText editLocation;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editStreet;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final RadioButton rabComp;

  @NonNull
  public final RadioButton rabIndi;

  @NonNull
  public final RadioGroup radioGroupFBB;

  @NonNull
  public final RoundLinearLayout rllCablePullType;

  @NonNull
  public final RoundLinearLayout rllChooseProduct;

  @NonNull
  public final RoundLinearLayout rllInstallationLocation;

  @NonNull
  public final RoundLinearLayout rllPrepaidMonth;

  /**
   * Unlike the four RoundLinearLayout fields above it, this one is a plain LinearLayout, so bind
   * looks it up with that type.
   */
  @NonNull
  public final LinearLayout rllProductDescription;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The eight spinners are checked in bind in the same order they are declared here, after all the
   * fields above, so a missing spinner is reported only if every earlier view was found.
   */
  @NonNull
  public final AppCompatSpinner spinnerCablePullType;

  @NonNull
  public final AppCompatSpinner spinnerChooseProduct;

  @NonNull
  public final AppCompatSpinner spinnerDistrict;

  @NonNull
  public final AppCompatSpinner spinnerInstallationLocation;

  @NonNull
  public final AppCompatSpinner spinnerPrecinct;

  @NonNull
  public final AppCompatSpinner spinnerPrepaidMonth;

  @NonNull
  public final AppCompatSpinner spinnerProvince;

  @NonNull
  public final AppCompatSpinner spinnerService;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views found by bind. The parameter order must match bind's constructor call
   * exactly, because neighbouring parameters share types (eight AppCompatEditText, eight
   * AppCompatSpinner, four RoundLinearLayout). A swapped pair would still compile but would wire
   * the wrong view to a field.
   */
  private FragmentNewRequestFbbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnMap,
      @NonNull RoundTextView btnSubmit, @NonNull AppCompatEditText editAddress,
      @NonNull AppCompatEditText editContactMobile, @NonNull AppCompatEditText editContactName,
      @NonNull AppCompatEditText editEmailAddress, @NonNull AppCompatEditText editHome,
      @NonNull AppCompatEditText editLocation, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editStreet, @NonNull ConstraintLayout layoutActionBar,
      @NonNull RadioButton rabComp, @NonNull RadioButton rabIndi,
      @NonNull RadioGroup radioGroupFBB, @NonNull RoundLinearLayout rllCablePullType,
      @NonNull RoundLinearLayout rllChooseProduct,
      @NonNull RoundLinearLayout rllInstallationLocation, @NonNull RoundLinearLayout rllPrepaidMonth,
      @NonNull LinearLayout rllProductDescription, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatSpinner spinnerCablePullType, @NonNull AppCompatSpinner spinnerChooseProduct,
      @NonNull AppCompatSpinner spinnerDistrict, @NonNull AppCompatSpinner spinnerInstallationLocation,
      @NonNull AppCompatSpinner spinnerPrecinct, @NonNull AppCompatSpinner spinnerPrepaidMonth,
      @NonNull AppCompatSpinner spinnerProvince, @NonNull AppCompatSpinner spinnerService,
      @NonNull AppCompatTextView tvProductDescription, @NonNull AppCompatTextView tvTitle) {
    // No null checks happen here; bind has already stopped on any missing view before it calls
    // this.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.btnSubmit = btnSubmit;
    this.editAddress = editAddress;
    this.editContactMobile = editContactMobile;
    this.editContactName = editContactName;
    this.editEmailAddress = editEmailAddress;
    this.editHome = editHome;
    this.editLocation = editLocation;
    this.editName = editName;
    this.editStreet = editStreet;
    this.layoutActionBar = layoutActionBar;
    this.rabComp = rabComp;
    this.rabIndi = rabIndi;
    this.radioGroupFBB = radioGroupFBB;
    this.rllCablePullType = rllCablePullType;
    this.rllChooseProduct = rllChooseProduct;
    this.rllInstallationLocation = rllInstallationLocation;
    this.rllPrepaidMonth = rllPrepaidMonth;
    this.rllProductDescription = rllProductDescription;
    this.scrollView = scrollView;
    this.spinnerCablePullType = spinnerCablePullType;
    this.spinnerChooseProduct = spinnerChooseProduct;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerInstallationLocation = spinnerInstallationLocation;
    this.spinnerPrecinct = spinnerPrecinct;
    this.spinnerPrepaidMonth = spinnerPrepaidMonth;
    this.spinnerProvince = spinnerProvince;
    this.spinnerService = spinnerService;
    this.tvProductDescription = tvProductDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root on every call; this is the view a host places into its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into layout params and the view is attached nowhere. The caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentNewRequestFbbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's layout params. The root is added to
   * parent only when attachToParent is true, and then as its last child through addView.
   */
  @NonNull
  public static FragmentNewRequestFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.fragment_new_request_fbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking any required
    // ID fails here with bind's NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout: it searches rootView and its descendants
   * for each ID. It throws instead of returning a partial binding, so a non-null result always has
   * every field set.
   */
  @NonNull
  public static FragmentNewRequestFbbBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the ID that was not found; only a run where every view is found reaches the
    // return inside.
    missingId: {
      // Each step writes id before its lookup, so id always names the view currently being
      // searched. findViewById returns null when no view under rootView has the ID. A view that
      // has the ID but is of another type makes the assignment throw ClassCastException instead.
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RoundTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_address;
      AppCompatEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_contact_mobile;
      AppCompatEditText editContactMobile = rootView.findViewById(id);
      if (editContactMobile == null) {
        break missingId;
      }

      id = R.id.edit_contact_name;
      AppCompatEditText editContactName = rootView.findViewById(id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      AppCompatEditText editEmailAddress = rootView.findViewById(id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = R.id.edit_home;
      AppCompatEditText editHome = rootView.findViewById(id);
      if (editHome == null) {
        break missingId;
      }

      id = R.id.edit_location;
      AppCompatEditText editLocation = rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_street;
      AppCompatEditText editStreet = rootView.findViewById(id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.rabComp;
      RadioButton rabComp = rootView.findViewById(id);
      if (rabComp == null) {
        break missingId;
      }

      id = R.id.rabIndi;
      RadioButton rabIndi = rootView.findViewById(id);
      if (rabIndi == null) {
        break missingId;
      }

      id = R.id.radioGroupFBB;
      RadioGroup radioGroupFBB = rootView.findViewById(id);
      if (radioGroupFBB == null) {
        break missingId;
      }

      id = R.id.rllCablePullType;
      RoundLinearLayout rllCablePullType = rootView.findViewById(id);
      if (rllCablePullType == null) {
        break missingId;
      }

      id = R.id.rllChooseProduct;
      RoundLinearLayout rllChooseProduct = rootView.findViewById(id);
      if (rllChooseProduct == null) {
        break missingId;
      }

      id = R.id.rllInstallationLocation;
      RoundLinearLayout rllInstallationLocation = rootView.findViewById(id);
      if (rllInstallationLocation == null) {
        break missingId;
      }

      id = R.id.rllPrepaidMonth;
      RoundLinearLayout rllPrepaidMonth = rootView.findViewById(id);
      if (rllPrepaidMonth == null) {
        break missingId;
      }

      id = R.id.rllProductDescription;
      LinearLayout rllProductDescription = rootView.findViewById(id);
      if (rllProductDescription == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerCablePullType;
      AppCompatSpinner spinnerCablePullType = rootView.findViewById(id);
      if (spinnerCablePullType == null) {
        break missingId;
      }

      id = R.id.spinnerChooseProduct;
      AppCompatSpinner spinnerChooseProduct = rootView.findViewById(id);
      if (spinnerChooseProduct == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      AppCompatSpinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerInstallationLocation;
      AppCompatSpinner spinnerInstallationLocation = rootView.findViewById(id);
      if (spinnerInstallationLocation == null) {
        break missingId;
      }

      id = R.id.spinnerPrecinct;
      AppCompatSpinner spinnerPrecinct = rootView.findViewById(id);
      if (spinnerPrecinct == null) {
        break missingId;
      }

      id = R.id.spinnerPrepaidMonth;
      AppCompatSpinner spinnerPrepaidMonth = rootView.findViewById(id);
      if (spinnerPrepaidMonth == null) {
        break missingId;
      }

      id = R.id.spinnerProvince;
      AppCompatSpinner spinnerProvince = rootView.findViewById(id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.spinnerService;
      AppCompatSpinner spinnerService = rootView.findViewById(id);
      if (spinnerService == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here, and only after every child lookup has already succeeded.
      return new FragmentNewRequestFbbBinding((ConstraintLayout) rootView, btnBack, btnMap,
          btnSubmit, editAddress, editContactMobile, editContactName, editEmailAddress, editHome,
          editLocation, editName, editStreet, layoutActionBar, rabComp, rabIndi, radioGroupFBB,
          rllCablePullType, rllChooseProduct, rllInstallationLocation, rllPrepaidMonth,
          rllProductDescription, scrollView, spinnerCablePullType, spinnerChooseProduct,
          spinnerDistrict, spinnerInstallationLocation, spinnerPrecinct, spinnerPrepaidMonth,
          spinnerProvince, spinnerService, tvProductDescription, tvTitle);
    }
    // Turns the integer ID into its readable resource name, of the form package:type/entry, so the
    // message names the view. For example, if tvTitle is the first view absent, the message ends
    // in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so callers of bind and of both
    // inflate methods never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
