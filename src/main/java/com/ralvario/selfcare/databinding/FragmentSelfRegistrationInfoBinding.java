/*
 * Binds the views of the R.layout.fragment_self_registration_info layout to typed public fields,
 * so callers reach each widget without repeated lookups. Callers either call an inflate overload,
 * which inflates the layout and hands its root to bind, or call bind directly on a view tree
 * already inflated from that layout. bind looks up every required id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. Only when all
 * lookups succeed does it call the private constructor, so every field of a returned object is
 * non-null and getRoot returns the root that bind received.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * Meets the ViewBinding contract through getRoot and the private rootView field. Every other view
 * is a public final field, so callers read widgets directly instead of calling findViewById each
 * time. The binding only holds references: nothing in it changes text, visibility, listeners or
 * any other property of the views.
 */
public final class FragmentSelfRegistrationInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout before storing it
   * here, so a root of any other class makes bind fail with a ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up first, because the lookups run in alphabetical order of their ids. So
   * whenever btn_back is among several missing ids, it is the one named in the exception.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * RoundTextView comes from the imported roundview widgets package. If the view found under this
   * id is of another class, the assignment in bind throws a ClassCastException instead of reaching
   * the missing-id path.
   */
  @NonNull
  public final RoundTextView btnRegistrateSelfRegistration;

  /**
   * Checked state is read with the standard CheckBox isChecked. The binding neither sets this
   * state nor registers a listener for it.
   */
  @NonNull
  public final CheckBox checkboxForever;

  /**
   * Typed as a plain View, so bind accepts any view class under cover_image. Callers get only View
   * methods such as setVisibility unless they cast.
   */
  @NonNull
  public final View coverImage;

  /**
   * Typed as a text view rather than an edit text, so getText here returns a CharSequence. The
   * AppCompatEditText fields, by contrast, return an Editable.
   */
  @NonNull
  public final AppCompatTextView dateOfExpireTv;

  /**
   * Same text view type as dateOfExpireTv, so its text is a CharSequence and not an Editable.
   */
  @NonNull
  public final AppCompatTextView dateOfIssueTv;

  /**
   * Held only as a reference. Any showing, hiding or filling of this RelativeLayout happens in
   * code that uses the binding, never in the binding.
   */
  @NonNull
  public final RelativeLayout dialogGuardian;

  /**
   * Unlike fatherNameTe, nameTe and the other fields ending in Te, this one is an
   * AppCompatTextView, so its getText gives no Editable. guardianDobTe has the same type.
   */
  @NonNull
  public final AppCompatTextView dobTe;

  /**
   * The FrameLayout found under doc_image_container. documentFirst and documentSecond are separate
   * fields, so callers use those for the images rather than this container.
   */
  @NonNull
  public final FrameLayout docImageContainer;

  /**
   * documentFirst and documentSecond are independent ImageViews. bind checks each one on its own,
   * and either may be the one reported missing.
   */
  @NonNull
  public final ImageView documentFirst;

  @NonNull
  public final ImageView documentSecond;

  /**
   * dot1 to dot4 are plain Views found under dot_1 to dot_4. They are passed to the constructor in
   * that numbered order, so their order in bind's call must keep matching the parameter list.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * As an AppCompatEditText, getText returns an Editable that callers usually turn into a String
   * with toString. The AndroidX annotation on getText allows null, so callers should not assume a
   * non-null value.
   */
  @NonNull
  public final AppCompatEditText fatherNameTe;

  /**
   * RadioGroup keeps at most one of its child buttons checked. getCheckedRadioButtonId returns -1
   * while none is checked, so callers must handle -1 before comparing against R.id.radio_male or
   * R.id.radio_female.
   */
  @NonNull
  public final RadioGroup genderRadio;

  /**
   * A separate RadioGroup from genderRadio. Checking a button in one group does not uncheck
   * anything in the other, because exclusivity is kept per group object.
   */
  @NonNull
  public final RadioGroup genderRadioGuardian;

  @NonNull
  public final AppCompatTextView guardianDobTe;

  /**
   * A LinearLayout, whereas the docImageContainer field is a FrameLayout, so the two containers
   * support different layout params for any children added at run time.
   */
  @NonNull
  public final LinearLayout guardianDocImageContainer;

  @NonNull
  public final AppCompatEditText guardianDocumentNoTe;

  @NonNull
  public final AppCompatEditText guardianFullnameTe;

  @NonNull
  public final AppCompatEditText guardianPhoneNumberTe;

  @NonNull
  public final LinearLayout guardianPortraitImageContainer;

  /**
   * Another AppCompatEditText, read the same way as fatherNameTe, with getText yielding a possibly
   * null Editable.
   */
  @NonNull
  public final AppCompatEditText idNoTe;

  @NonNull
  public final ImageView imageDocBackGuardian;

  @NonNull
  public final ImageView imageDocFrontGuardian;

  /**
   * Text view type, so setText and getText use a CharSequence. imageNoteGuardian is a separate
   * view with the same type.
   */
  @NonNull
  public final AppCompatTextView imageNote;

  @NonNull
  public final AppCompatTextView imageNoteGuardian;

  @NonNull
  public final ImageView imagePortraitGuardian;

  /**
   * Every field from labelDistrictPob through labelTypeJob is an AppCompatTextView, looked up one
   * after another in bind in alphabetical order of their label_ ids.
   */
  @NonNull
  public final AppCompatTextView labelDistrictPob;

  @NonNull
  public final AppCompatTextView labelDobGuardian;

  @NonNull
  public final AppCompatTextView labelDocNo;

  @NonNull
  public final AppCompatTextView labelDocNoGuardian;

  @NonNull
  public final AppCompatTextView labelDocType;

  @NonNull
  public final AppCompatTextView labelDocTypeGuardian;

  @NonNull
  public final AppCompatTextView labelDoe;

  @NonNull
  public final AppCompatTextView labelDos;

  @NonNull
  public final AppCompatTextView labelGender;

  @NonNull
  public final AppCompatTextView labelGenderGuardian;

  @NonNull
  public final AppCompatTextView labelIncome;

  /**
   * The name is used as it stands; it matches the label_marial id that bind looks up, so renaming
   * the field alone would break the link to that id.
   */
  @NonNull
  public final AppCompatTextView labelMarial;

  @NonNull
  public final AppCompatTextView labelNameGuardian;

  @NonNull
  public final AppCompatTextView labelNational;

  @NonNull
  public final AppCompatTextView labelOccupation;

  @NonNull
  public final AppCompatTextView labelOtp;

  @NonNull
  public final AppCompatTextView labelPlaceBirth;

  @NonNull
  public final AppCompatTextView labelProvinceGuardian;

  @NonNull
  public final AppCompatTextView labelProvincePob;

  @NonNull
  public final AppCompatTextView labelToDob;

  @NonNull
  public final AppCompatTextView labelToFatherName;

  @NonNull
  public final AppCompatTextView labelToMotherName;

  @NonNull
  public final AppCompatTextView labelToName;

  @NonNull
  public final AppCompatTextView labelTypeJob;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutCheckForever;

  /**
   * layoutCountry and the other RoundLinearLayout fields come from the roundview package. The rest
   * of the layout_ fields are plain LinearLayouts, and the types cannot be swapped without a
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundLinearLayout layoutCountry;

  @NonNull
  public final RoundLinearLayout layoutDoe;

  @NonNull
  public final LinearLayout layoutIndicator;

  /**
   * layoutInfo1 to layoutInfo4 are four separate LinearLayouts under ids layout_info1 to
   * layout_info4. bind reports the first missing one in that numbered order.
   */
  @NonNull
  public final LinearLayout layoutInfo1;

  @NonNull
  public final LinearLayout layoutInfo2;

  @NonNull
  public final LinearLayout layoutInfo3;

  @NonNull
  public final LinearLayout layoutInfo4;

  @NonNull
  public final LinearLayout layoutInfoGuardian;

  @NonNull
  public final RoundLinearLayout layoutInputContent;

  @NonNull
  public final RoundLinearLayout layoutInputDob;

  @NonNull
  public final LinearLayout layoutTePlaceBirth;

  @NonNull
  public final RoundLinearLayout layoutToFatherName;

  @NonNull
  public final RoundLinearLayout layoutToMotherName;

  @NonNull
  public final RoundLinearLayout layoutToName;

  @NonNull
  public final AppCompatEditText motherNameTe;

  @NonNull
  public final AppCompatEditText nameTe;

  @NonNull
  public final AppCompatEditText otpTe;

  /**
   * A FrameLayout, like docImageContainer, and distinct from the LinearLayout containers such as
   * portraitImageContainer.
   */
  @NonNull
  public final FrameLayout personalInfoContainer;

  /**
   * Like the gender groups, this RadioGroup's getCheckedRadioButtonId returns -1 while no child
   * button is checked.
   */
  @NonNull
  public final RadioGroup pobRadio;

  /**
   * Found under the id R.id.portrait. portraitImageContainer uses a different id, so each is
   * checked separately in bind.
   */
  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout portraitImageContainer;

  /**
   * radioDivorced and radioDivorced2 are separate RadioButtons under ids radio_divorced and
   * radio_divorced2. Each has its own checked state.
   */
  @NonNull
  public final RadioButton radioDivorced;

  @NonNull
  public final RadioButton radioDivorced2;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioFemaleGuardian;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioMaleGuardian;

  /**
   * Despite the radio prefix, radioMarial1, radioMarial2 and radioMarialLayout are LinearLayouts,
   * not RadioGroups. They offer no getCheckedRadioButtonId, so a checked button is found through
   * the individual RadioButton fields.
   */
  @NonNull
  public final LinearLayout radioMarial1;

  @NonNull
  public final LinearLayout radioMarial2;

  @NonNull
  public final LinearLayout radioMarialLayout;

  /**
   * radioMarried, radioSingle and the other RadioButton fields expose isChecked and setChecked
   * individually. Whether checking one unchecks another depends on which RadioGroup, if any,
   * directly contains them.
   */
  @NonNull
  public final RadioButton radioMarried;

  @NonNull
  public final RadioButton radioMozam;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioSingle;

  /**
   * A text view and not a button type, so any click handling is attached by the caller through
   * setOnClickListener.
   */
  @NonNull
  public final AppCompatTextView resendOtpGuardian;

  /**
   * All ten Spinner fields report their choice through getSelectedItemPosition, which returns
   * AdapterView.INVALID_POSITION (-1) when no adapter is set or the adapter is empty. Callers must
   * check for -1 before indexing their own lists.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerDocGuardian;

  @NonNull
  public final Spinner spinnerDocumentType;

  @NonNull
  public final Spinner spinnerIncome;

  @NonNull
  public final Spinner spinnerNation;

  @NonNull
  public final Spinner spinnerOccupation;

  @NonNull
  public final Spinner spinnerPlaceBirth;

  @NonNull
  public final Spinner spinnerPlaceBirthDistrict;

  @NonNull
  public final Spinner spinnerProvinceGuardian;

  @NonNull
  public final Spinner spinnerTypeJob;

  /**
   * The only plain TextView among the text fields; the others are AppCompatTextView. Both types
   * offer the same setText and getText calls.
   */
  @NonNull
  public final TextView tvBackPart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Looked up last in bind. A missing view_cover is therefore reported only when every other id
   * was found.
   */
  @NonNull
  public final RelativeLayout viewCover;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass in views
   * that have already passed their null checks. Many neighbouring parameters share a type, for
   * example the run of AppCompatTextView labels. A reordering that is not mirrored in bind's call
   * would still compile but would wire the wrong views to fields.
   */
  private FragmentSelfRegistrationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnRegistrateSelfRegistration,
      @NonNull CheckBox checkboxForever, @NonNull View coverImage,
      @NonNull AppCompatTextView dateOfExpireTv, @NonNull AppCompatTextView dateOfIssueTv,
      @NonNull RelativeLayout dialogGuardian, @NonNull AppCompatTextView dobTe,
      @NonNull FrameLayout docImageContainer, @NonNull ImageView documentFirst,
      @NonNull ImageView documentSecond, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull AppCompatEditText fatherNameTe, @NonNull RadioGroup genderRadio,
      @NonNull RadioGroup genderRadioGuardian, @NonNull AppCompatTextView guardianDobTe,
      @NonNull LinearLayout guardianDocImageContainer,
      @NonNull AppCompatEditText guardianDocumentNoTe, @NonNull AppCompatEditText guardianFullnameTe,
      @NonNull AppCompatEditText guardianPhoneNumberTe,
      @NonNull LinearLayout guardianPortraitImageContainer, @NonNull AppCompatEditText idNoTe,
      @NonNull ImageView imageDocBackGuardian, @NonNull ImageView imageDocFrontGuardian,
      @NonNull AppCompatTextView imageNote, @NonNull AppCompatTextView imageNoteGuardian,
      @NonNull ImageView imagePortraitGuardian, @NonNull AppCompatTextView labelDistrictPob,
      @NonNull AppCompatTextView labelDobGuardian, @NonNull AppCompatTextView labelDocNo,
      @NonNull AppCompatTextView labelDocNoGuardian, @NonNull AppCompatTextView labelDocType,
      @NonNull AppCompatTextView labelDocTypeGuardian, @NonNull AppCompatTextView labelDoe,
      @NonNull AppCompatTextView labelDos, @NonNull AppCompatTextView labelGender,
      @NonNull AppCompatTextView labelGenderGuardian, @NonNull AppCompatTextView labelIncome,
      @NonNull AppCompatTextView labelMarial, @NonNull AppCompatTextView labelNameGuardian,
      @NonNull AppCompatTextView labelNational, @NonNull AppCompatTextView labelOccupation,
      @NonNull AppCompatTextView labelOtp, @NonNull AppCompatTextView labelPlaceBirth,
      @NonNull AppCompatTextView labelProvinceGuardian,
      @NonNull AppCompatTextView labelProvincePob, @NonNull AppCompatTextView labelToDob,
      @NonNull AppCompatTextView labelToFatherName, @NonNull AppCompatTextView labelToMotherName,
      @NonNull AppCompatTextView labelToName, @NonNull AppCompatTextView labelTypeJob,
      @NonNull ConstraintLayout layoutActionBar, @NonNull LinearLayout layoutCheckForever,
      @NonNull RoundLinearLayout layoutCountry, @NonNull RoundLinearLayout layoutDoe,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout layoutInfo1,
      @NonNull LinearLayout layoutInfo2, @NonNull LinearLayout layoutInfo3,
      @NonNull LinearLayout layoutInfo4, @NonNull LinearLayout layoutInfoGuardian,
      @NonNull RoundLinearLayout layoutInputContent, @NonNull RoundLinearLayout layoutInputDob,
      @NonNull LinearLayout layoutTePlaceBirth, @NonNull RoundLinearLayout layoutToFatherName,
      @NonNull RoundLinearLayout layoutToMotherName, @NonNull RoundLinearLayout layoutToName,
      @NonNull AppCompatEditText motherNameTe, @NonNull AppCompatEditText nameTe,
      @NonNull AppCompatEditText otpTe, @NonNull FrameLayout personalInfoContainer,
      @NonNull RadioGroup pobRadio, @NonNull ImageView portrait,
      @NonNull LinearLayout portraitImageContainer, @NonNull RadioButton radioDivorced,
      @NonNull RadioButton radioDivorced2, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioFemaleGuardian, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioMaleGuardian, @NonNull LinearLayout radioMarial1,
      @NonNull LinearLayout radioMarial2, @NonNull LinearLayout radioMarialLayout,
      @NonNull RadioButton radioMarried, @NonNull RadioButton radioMozam,
      @NonNull RadioButton radioOther, @NonNull RadioButton radioSingle,
      @NonNull AppCompatTextView resendOtpGuardian, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerDocGuardian, @NonNull Spinner spinnerDocumentType,
      @NonNull Spinner spinnerIncome, @NonNull Spinner spinnerNation,
      @NonNull Spinner spinnerOccupation, @NonNull Spinner spinnerPlaceBirth,
      @NonNull Spinner spinnerPlaceBirthDistrict, @NonNull Spinner spinnerProvinceGuardian,
      @NonNull Spinner spinnerTypeJob, @NonNull TextView tvBackPart,
      @NonNull AppCompatTextView tvTitle, @NonNull RelativeLayout viewCover) {
    // Each final field is assigned exactly once here. A field added without an assignment fails to
    // compile, which keeps the constructor and the field list in step.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegistrateSelfRegistration = btnRegistrateSelfRegistration;
    this.checkboxForever = checkboxForever;
    this.coverImage = coverImage;
    this.dateOfExpireTv = dateOfExpireTv;
    this.dateOfIssueTv = dateOfIssueTv;
    this.dialogGuardian = dialogGuardian;
    this.dobTe = dobTe;
    this.docImageContainer = docImageContainer;
    this.documentFirst = documentFirst;
    this.documentSecond = documentSecond;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.fatherNameTe = fatherNameTe;
    this.genderRadio = genderRadio;
    this.genderRadioGuardian = genderRadioGuardian;
    this.guardianDobTe = guardianDobTe;
    this.guardianDocImageContainer = guardianDocImageContainer;
    this.guardianDocumentNoTe = guardianDocumentNoTe;
    this.guardianFullnameTe = guardianFullnameTe;
    this.guardianPhoneNumberTe = guardianPhoneNumberTe;
    this.guardianPortraitImageContainer = guardianPortraitImageContainer;
    this.idNoTe = idNoTe;
    this.imageDocBackGuardian = imageDocBackGuardian;
    this.imageDocFrontGuardian = imageDocFrontGuardian;
    this.imageNote = imageNote;
    this.imageNoteGuardian = imageNoteGuardian;
    this.imagePortraitGuardian = imagePortraitGuardian;
    this.labelDistrictPob = labelDistrictPob;
    this.labelDobGuardian = labelDobGuardian;
    this.labelDocNo = labelDocNo;
    this.labelDocNoGuardian = labelDocNoGuardian;
    this.labelDocType = labelDocType;
    this.labelDocTypeGuardian = labelDocTypeGuardian;
    this.labelDoe = labelDoe;
    this.labelDos = labelDos;
    this.labelGender = labelGender;
    this.labelGenderGuardian = labelGenderGuardian;
    this.labelIncome = labelIncome;
    this.labelMarial = labelMarial;
    this.labelNameGuardian = labelNameGuardian;
    this.labelNational = labelNational;
    this.labelOccupation = labelOccupation;
    this.labelOtp = labelOtp;
    this.labelPlaceBirth = labelPlaceBirth;
    this.labelProvinceGuardian = labelProvinceGuardian;
    this.labelProvincePob = labelProvincePob;
    this.labelToDob = labelToDob;
    this.labelToFatherName = labelToFatherName;
    this.labelToMotherName = labelToMotherName;
    this.labelToName = labelToName;
    this.labelTypeJob = labelTypeJob;
    this.layoutActionBar = layoutActionBar;
    this.layoutCheckForever = layoutCheckForever;
    this.layoutCountry = layoutCountry;
    this.layoutDoe = layoutDoe;
    this.layoutIndicator = layoutIndicator;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInfo3 = layoutInfo3;
    this.layoutInfo4 = layoutInfo4;
    this.layoutInfoGuardian = layoutInfoGuardian;
    this.layoutInputContent = layoutInputContent;
    this.layoutInputDob = layoutInputDob;
    this.layoutTePlaceBirth = layoutTePlaceBirth;
    this.layoutToFatherName = layoutToFatherName;
    this.layoutToMotherName = layoutToMotherName;
    this.layoutToName = layoutToName;
    this.motherNameTe = motherNameTe;
    this.nameTe = nameTe;
    this.otpTe = otpTe;
    this.personalInfoContainer = personalInfoContainer;
    this.pobRadio = pobRadio;
    this.portrait = portrait;
    this.portraitImageContainer = portraitImageContainer;
    this.radioDivorced = radioDivorced;
    this.radioDivorced2 = radioDivorced2;
    this.radioFemale = radioFemale;
    this.radioFemaleGuardian = radioFemaleGuardian;
    this.radioMale = radioMale;
    this.radioMaleGuardian = radioMaleGuardian;
    this.radioMarial1 = radioMarial1;
    this.radioMarial2 = radioMarial2;
    this.radioMarialLayout = radioMarialLayout;
    this.radioMarried = radioMarried;
    this.radioMozam = radioMozam;
    this.radioOther = radioOther;
    this.radioSingle = radioSingle;
    this.resendOtpGuardian = resendOtpGuardian;
    this.spinnerCountry = spinnerCountry;
    this.spinnerDocGuardian = spinnerDocGuardian;
    this.spinnerDocumentType = spinnerDocumentType;
    this.spinnerIncome = spinnerIncome;
    this.spinnerNation = spinnerNation;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerPlaceBirth = spinnerPlaceBirth;
    this.spinnerPlaceBirthDistrict = spinnerPlaceBirthDistrict;
    this.spinnerProvinceGuardian = spinnerProvinceGuardian;
    this.spinnerTypeJob = spinnerTypeJob;
    this.tvBackPart = tvBackPart;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  /**
   * The return type narrows View to ConstraintLayout, so callers can use ConstraintLayout methods
   * on the root without a cast. This is the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore has no parent to build
   * layout params for the root, and the caller must supply them when adding the root to a
   * container.
   */
  @NonNull
  public static FragmentSelfRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the parent.addView branch in the
    // other overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it. When attachToParent is false, parent is only used by the inflater to create layout
   * params for the root.
   */
  @NonNull
  public static FragmentSelfRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, because LayoutInflater.inflate returns the parent
    // rather than the layout's root when it attaches. bind needs the layout's own root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_self_registration_info, parent, false);
    // Attaches after inflating, so root stays the layout's root view while still ending up as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated tree surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one a caller inflated elsewhere.
   * Every id must be present and of the declared type; otherwise this throws and returns nothing.
   */
  @NonNull
  public static FragmentSelfRegistrationInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before calling findViewById, so
    // when a lookup fails, the code after the labelled block knows which id was missing.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break jumps past the return at the
    // end of the block straight to the exception code, skipping the constructor entirely.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The generic result is cast to the declared local type, so a view of the wrong class
      // fails with a ClassCastException here rather than the missing-id exception.
      AppCompatImageView btnBack = rootView.findViewById(id);
      // A null result ends the lookups at once. Later ids are not checked, so only the first
      // missing id is ever reported.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_registrate_self_registration;
      RoundTextView btnRegistrateSelfRegistration = rootView.findViewById(id);
      if (btnRegistrateSelfRegistration == null) {
        break missingId;
      }

      id = R.id.checkbox_forever;
      CheckBox checkboxForever = rootView.findViewById(id);
      if (checkboxForever == null) {
        break missingId;
      }

      id = R.id.cover_image;
      // Declared as View, so this lookup can fail only on a missing id and never on the view's
      // class.
      View coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.date_of_expire_tv;
      AppCompatTextView dateOfExpireTv = rootView.findViewById(id);
      if (dateOfExpireTv == null) {
        break missingId;
      }

      id = R.id.date_of_issue_tv;
      AppCompatTextView dateOfIssueTv = rootView.findViewById(id);
      if (dateOfIssueTv == null) {
        break missingId;
      }

      id = R.id.dialog_guardian;
      RelativeLayout dialogGuardian = rootView.findViewById(id);
      if (dialogGuardian == null) {
        break missingId;
      }

      id = R.id.dob_te;
      // Assigned to an AppCompatTextView. A view under dob_te of an unrelated class makes this
      // line throw instead of reaching the missing-id message.
      AppCompatTextView dobTe = rootView.findViewById(id);
      if (dobTe == null) {
        break missingId;
      }

      id = R.id.doc_image_container;
      FrameLayout docImageContainer = rootView.findViewById(id);
      if (docImageContainer == null) {
        break missingId;
      }

      id = R.id.document_first;
      ImageView documentFirst = rootView.findViewById(id);
      if (documentFirst == null) {
        break missingId;
      }

      id = R.id.document_second;
      ImageView documentSecond = rootView.findViewById(id);
      if (documentSecond == null) {
        break missingId;
      }

      id = R.id.dot_1;
      // dot_1 to dot_4 are checked in numbered order. Example: if only dot_3 is absent, the
      // lookups up to dot_2 succeed, id becomes R.id.dot_3, the null check breaks out, and the
      // exception names dot_3.
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.father_name_te;
      AppCompatEditText fatherNameTe = rootView.findViewById(id);
      if (fatherNameTe == null) {
        break missingId;
      }

      id = R.id.gender_radio;
      // Assigned to RadioGroup, so the view under gender_radio must be a RadioGroup or a subclass
      // of it.
      RadioGroup genderRadio = rootView.findViewById(id);
      if (genderRadio == null) {
        break missingId;
      }

      id = R.id.gender_radio_guardian;
      RadioGroup genderRadioGuardian = rootView.findViewById(id);
      if (genderRadioGuardian == null) {
        break missingId;
      }

      id = R.id.guardian_dob_te;
      AppCompatTextView guardianDobTe = rootView.findViewById(id);
      if (guardianDobTe == null) {
        break missingId;
      }

      id = R.id.guardian_doc_image_container;
      LinearLayout guardianDocImageContainer = rootView.findViewById(id);
      if (guardianDocImageContainer == null) {
        break missingId;
      }

      id = R.id.guardian_document_no_te;
      AppCompatEditText guardianDocumentNoTe = rootView.findViewById(id);
      if (guardianDocumentNoTe == null) {
        break missingId;
      }

      id = R.id.guardian_fullname_te;
      AppCompatEditText guardianFullnameTe = rootView.findViewById(id);
      if (guardianFullnameTe == null) {
        break missingId;
      }

      id = R.id.guardian_phone_number_te;
      AppCompatEditText guardianPhoneNumberTe = rootView.findViewById(id);
      if (guardianPhoneNumberTe == null) {
        break missingId;
      }

      id = R.id.guardian_portrait_image_container;
      LinearLayout guardianPortraitImageContainer = rootView.findViewById(id);
      if (guardianPortraitImageContainer == null) {
        break missingId;
      }

      id = R.id.id_no_te;
      AppCompatEditText idNoTe = rootView.findViewById(id);
      if (idNoTe == null) {
        break missingId;
      }

      id = R.id.image_doc_back_guardian;
      ImageView imageDocBackGuardian = rootView.findViewById(id);
      if (imageDocBackGuardian == null) {
        break missingId;
      }

      id = R.id.image_doc_front_guardian;
      ImageView imageDocFrontGuardian = rootView.findViewById(id);
      if (imageDocFrontGuardian == null) {
        break missingId;
      }

      id = R.id.image_note;
      AppCompatTextView imageNote = rootView.findViewById(id);
      if (imageNote == null) {
        break missingId;
      }

      id = R.id.image_note_guardian;
      AppCompatTextView imageNoteGuardian = rootView.findViewById(id);
      if (imageNoteGuardian == null) {
        break missingId;
      }

      id = R.id.image_portrait_guardian;
      ImageView imagePortraitGuardian = rootView.findViewById(id);
      if (imagePortraitGuardian == null) {
        break missingId;
      }

      id = R.id.label_district_pob;
      // From here to label_type_job, each label id is looked up in alphabetical order. If both
      // label_doe and label_otp are missing, label_doe is the one reported.
      AppCompatTextView labelDistrictPob = rootView.findViewById(id);
      if (labelDistrictPob == null) {
        break missingId;
      }

      id = R.id.label_dob_guardian;
      AppCompatTextView labelDobGuardian = rootView.findViewById(id);
      if (labelDobGuardian == null) {
        break missingId;
      }

      id = R.id.label_doc_no;
      AppCompatTextView labelDocNo = rootView.findViewById(id);
      if (labelDocNo == null) {
        break missingId;
      }

      id = R.id.label_doc_no_guardian;
      AppCompatTextView labelDocNoGuardian = rootView.findViewById(id);
      if (labelDocNoGuardian == null) {
        break missingId;
      }

      id = R.id.label_doc_type;
      AppCompatTextView labelDocType = rootView.findViewById(id);
      if (labelDocType == null) {
        break missingId;
      }

      id = R.id.label_doc_type_guardian;
      AppCompatTextView labelDocTypeGuardian = rootView.findViewById(id);
      if (labelDocTypeGuardian == null) {
        break missingId;
      }

      id = R.id.label_doe;
      AppCompatTextView labelDoe = rootView.findViewById(id);
      if (labelDoe == null) {
        break missingId;
      }

      id = R.id.label_dos;
      AppCompatTextView labelDos = rootView.findViewById(id);
      if (labelDos == null) {
        break missingId;
      }

      id = R.id.label_gender;
      AppCompatTextView labelGender = rootView.findViewById(id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_gender_guardian;
      AppCompatTextView labelGenderGuardian = rootView.findViewById(id);
      if (labelGenderGuardian == null) {
        break missingId;
      }

      id = R.id.label_income;
      AppCompatTextView labelIncome = rootView.findViewById(id);
      if (labelIncome == null) {
        break missingId;
      }

      id = R.id.label_marial;
      AppCompatTextView labelMarial = rootView.findViewById(id);
      if (labelMarial == null) {
        break missingId;
      }

      id = R.id.label_name_guardian;
      AppCompatTextView labelNameGuardian = rootView.findViewById(id);
      if (labelNameGuardian == null) {
        break missingId;
      }

      id = R.id.label_national;
      AppCompatTextView labelNational = rootView.findViewById(id);
      if (labelNational == null) {
        break missingId;
      }

      id = R.id.label_occupation;
      AppCompatTextView labelOccupation = rootView.findViewById(id);
      if (labelOccupation == null) {
        break missingId;
      }

      id = R.id.label_otp;
      AppCompatTextView labelOtp = rootView.findViewById(id);
      if (labelOtp == null) {
        break missingId;
      }

      id = R.id.label_place_birth;
      AppCompatTextView labelPlaceBirth = rootView.findViewById(id);
      if (labelPlaceBirth == null) {
        break missingId;
      }

      id = R.id.label_province_guardian;
      AppCompatTextView labelProvinceGuardian = rootView.findViewById(id);
      if (labelProvinceGuardian == null) {
        break missingId;
      }

      id = R.id.label_province_pob;
      AppCompatTextView labelProvincePob = rootView.findViewById(id);
      if (labelProvincePob == null) {
        break missingId;
      }

      id = R.id.label_to_dob;
      AppCompatTextView labelToDob = rootView.findViewById(id);
      if (labelToDob == null) {
        break missingId;
      }

      id = R.id.label_to_father_name;
      AppCompatTextView labelToFatherName = rootView.findViewById(id);
      if (labelToFatherName == null) {
        break missingId;
      }

      id = R.id.label_to_mother_name;
      AppCompatTextView labelToMotherName = rootView.findViewById(id);
      if (labelToMotherName == null) {
        break missingId;
      }

      id = R.id.label_to_name;
      AppCompatTextView labelToName = rootView.findViewById(id);
      if (labelToName == null) {
        break missingId;
      }

      id = R.id.label_type_job;
      AppCompatTextView labelTypeJob = rootView.findViewById(id);
      if (labelTypeJob == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      // findViewById also checks rootView itself, not only its children. This lookup succeeds as
      // long as some view in the tree, root included, has layout_action_bar.
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_check_forever;
      LinearLayout layoutCheckForever = rootView.findViewById(id);
      if (layoutCheckForever == null) {
        break missingId;
      }

      id = R.id.layout_country;
      RoundLinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_doe;
      RoundLinearLayout layoutDoe = rootView.findViewById(id);
      if (layoutDoe == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_info1;
      // layout_info1 to layout_info4 are looked up one by one, and each must be a LinearLayout or
      // a subclass of it.
      LinearLayout layoutInfo1 = rootView.findViewById(id);
      if (layoutInfo1 == null) {
        break missingId;
      }

      id = R.id.layout_info2;
      LinearLayout layoutInfo2 = rootView.findViewById(id);
      if (layoutInfo2 == null) {
        break missingId;
      }

      id = R.id.layout_info3;
      LinearLayout layoutInfo3 = rootView.findViewById(id);
      if (layoutInfo3 == null) {
        break missingId;
      }

      id = R.id.layout_info4;
      LinearLayout layoutInfo4 = rootView.findViewById(id);
      if (layoutInfo4 == null) {
        break missingId;
      }

      id = R.id.layout_info_guardian;
      LinearLayout layoutInfoGuardian = rootView.findViewById(id);
      if (layoutInfoGuardian == null) {
        break missingId;
      }

      id = R.id.layout_input_content;
      RoundLinearLayout layoutInputContent = rootView.findViewById(id);
      if (layoutInputContent == null) {
        break missingId;
      }

      id = R.id.layout_input_dob;
      RoundLinearLayout layoutInputDob = rootView.findViewById(id);
      if (layoutInputDob == null) {
        break missingId;
      }

      id = R.id.layout_te_place_birth;
      LinearLayout layoutTePlaceBirth = rootView.findViewById(id);
      if (layoutTePlaceBirth == null) {
        break missingId;
      }

      id = R.id.layout_to_father_name;
      RoundLinearLayout layoutToFatherName = rootView.findViewById(id);
      if (layoutToFatherName == null) {
        break missingId;
      }

      id = R.id.layout_to_mother_name;
      RoundLinearLayout layoutToMotherName = rootView.findViewById(id);
      if (layoutToMotherName == null) {
        break missingId;
      }

      id = R.id.layout_to_name;
      RoundLinearLayout layoutToName = rootView.findViewById(id);
      if (layoutToName == null) {
        break missingId;
      }

      id = R.id.mother_name_te;
      AppCompatEditText motherNameTe = rootView.findViewById(id);
      if (motherNameTe == null) {
        break missingId;
      }

      id = R.id.name_te;
      AppCompatEditText nameTe = rootView.findViewById(id);
      if (nameTe == null) {
        break missingId;
      }

      id = R.id.otp_te;
      AppCompatEditText otpTe = rootView.findViewById(id);
      if (otpTe == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      FrameLayout personalInfoContainer = rootView.findViewById(id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = R.id.pob_radio;
      RadioGroup pobRadio = rootView.findViewById(id);
      if (pobRadio == null) {
        break missingId;
      }

      id = R.id.portrait;
      // Matches only the exact id R.id.portrait. portrait_image_container is a different id,
      // checked on the next step.
      ImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.portrait_image_container;
      LinearLayout portraitImageContainer = rootView.findViewById(id);
      if (portraitImageContainer == null) {
        break missingId;
      }

      id = R.id.radio_divorced;
      RadioButton radioDivorced = rootView.findViewById(id);
      if (radioDivorced == null) {
        break missingId;
      }

      id = R.id.radio_divorced2;
      RadioButton radioDivorced2 = rootView.findViewById(id);
      if (radioDivorced2 == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_female_guardian;
      RadioButton radioFemaleGuardian = rootView.findViewById(id);
      if (radioFemaleGuardian == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_male_guardian;
      RadioButton radioMaleGuardian = rootView.findViewById(id);
      if (radioMaleGuardian == null) {
        break missingId;
      }

      id = R.id.radio_marial_1;
      // Assigned to LinearLayout, not RadioGroup. Since RadioGroup extends LinearLayout, a
      // RadioGroup under this id would still pass this assignment.
      LinearLayout radioMarial1 = rootView.findViewById(id);
      if (radioMarial1 == null) {
        break missingId;
      }

      id = R.id.radio_marial_2;
      LinearLayout radioMarial2 = rootView.findViewById(id);
      if (radioMarial2 == null) {
        break missingId;
      }

      id = R.id.radio_marial_layout;
      LinearLayout radioMarialLayout = rootView.findViewById(id);
      if (radioMarialLayout == null) {
        break missingId;
      }

      id = R.id.radio_married;
      RadioButton radioMarried = rootView.findViewById(id);
      if (radioMarried == null) {
        break missingId;
      }

      id = R.id.radio_mozam;
      RadioButton radioMozam = rootView.findViewById(id);
      if (radioMozam == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = rootView.findViewById(id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_single;
      RadioButton radioSingle = rootView.findViewById(id);
      if (radioSingle == null) {
        break missingId;
      }

      id = R.id.resend_otp_guardian;
      AppCompatTextView resendOtpGuardian = rootView.findViewById(id);
      if (resendOtpGuardian == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      // Each spinner id is looked up in alphabetical order, from spinner_country through
      // spinner_type_job. A missing spinner stops the lookups before tv_back_part and the later
      // ids.
      Spinner spinnerCountry = rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_doc_guardian;
      Spinner spinnerDocGuardian = rootView.findViewById(id);
      if (spinnerDocGuardian == null) {
        break missingId;
      }

      id = R.id.spinner_document_type;
      Spinner spinnerDocumentType = rootView.findViewById(id);
      if (spinnerDocumentType == null) {
        break missingId;
      }

      id = R.id.spinner_income;
      Spinner spinnerIncome = rootView.findViewById(id);
      if (spinnerIncome == null) {
        break missingId;
      }

      id = R.id.spinner_nation;
      Spinner spinnerNation = rootView.findViewById(id);
      if (spinnerNation == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      Spinner spinnerOccupation = rootView.findViewById(id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.spinner_place_birth;
      Spinner spinnerPlaceBirth = rootView.findViewById(id);
      if (spinnerPlaceBirth == null) {
        break missingId;
      }

      id = R.id.spinner_place_birth_district;
      Spinner spinnerPlaceBirthDistrict = rootView.findViewById(id);
      if (spinnerPlaceBirthDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_province_guardian;
      Spinner spinnerProvinceGuardian = rootView.findViewById(id);
      if (spinnerProvinceGuardian == null) {
        break missingId;
      }

      id = R.id.spinner_type_job;
      Spinner spinnerTypeJob = rootView.findViewById(id);
      if (spinnerTypeJob == null) {
        break missingId;
      }

      id = R.id.tv_back_part;
      TextView tvBackPart = rootView.findViewById(id);
      if (tvBackPart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // The last lookup. Reaching the return below means every id in the layout was found with a
      // compatible type.
      RelativeLayout viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type. Argument order must
      // match the constructor's parameter order exactly, because views of the same type would
      // otherwise be bound to the wrong fields without any compile error.
      return new FragmentSelfRegistrationInfoBinding((ConstraintLayout) rootView, btnBack,
          btnRegistrateSelfRegistration, checkboxForever, coverImage, dateOfExpireTv,
          dateOfIssueTv, dialogGuardian, dobTe, docImageContainer, documentFirst, documentSecond,
          dot1, dot2, dot3, dot4, fatherNameTe, genderRadio, genderRadioGuardian, guardianDobTe,
          guardianDocImageContainer, guardianDocumentNoTe, guardianFullnameTe,
          guardianPhoneNumberTe, guardianPortraitImageContainer, idNoTe, imageDocBackGuardian,
          imageDocFrontGuardian, imageNote, imageNoteGuardian, imagePortraitGuardian,
          labelDistrictPob, labelDobGuardian, labelDocNo, labelDocNoGuardian, labelDocType,
          labelDocTypeGuardian, labelDoe, labelDos, labelGender, labelGenderGuardian, labelIncome,
          labelMarial, labelNameGuardian, labelNational, labelOccupation, labelOtp,
          labelPlaceBirth, labelProvinceGuardian, labelProvincePob, labelToDob, labelToFatherName,
          labelToMotherName, labelToName, labelTypeJob, layoutActionBar, layoutCheckForever,
          layoutCountry, layoutDoe, layoutIndicator, layoutInfo1, layoutInfo2, layoutInfo3,
          layoutInfo4, layoutInfoGuardian, layoutInputContent, layoutInputDob, layoutTePlaceBirth,
          layoutToFatherName, layoutToMotherName, layoutToName, motherNameTe, nameTe, otpTe,
          personalInfoContainer, pobRadio, portrait, portraitImageContainer, radioDivorced,
          radioDivorced2, radioFemale, radioFemaleGuardian, radioMale, radioMaleGuardian,
          radioMarial1, radioMarial2, radioMarialLayout, radioMarried, radioMozam, radioOther,
          radioSingle, resendOtpGuardian, spinnerCountry, spinnerDocGuardian, spinnerDocumentType,
          spinnerIncome, spinnerNation, spinnerOccupation, spinnerPlaceBirth,
          spinnerPlaceBirthDistrict, spinnerProvinceGuardian, spinnerTypeJob, tvBackPart, tvTitle,
          viewCover);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName gives its
    // full name in package:type/entry form, ending in id/dot_3 in the dot_3 example above. The
    // local String shares the label's name without conflict, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with the resource name appended. No
    // binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
