/*
 * Binds the views of the fragment_change_sim layout to typed, final fields so callers can reach
 * each view without repeated lookups. Both inflate overloads end in bind, and bind is the only
 * path to the private constructor. bind looks up every required view by id, wraps the
 * contact-number include in its own nested binding, and passes everything to the constructor. If
 * any view is absent, bind stops at the first one and throws a NullPointerException naming that
 * id, so a returned binding has every field set.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

/**
 * Holds one reference per required view; every field is final and assigned once in the
 * constructor, so a binding never changes which views it points at.
 */
public final class FragmentChangeSimBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is the same object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RadioButton btnEsim;

  @NonNull
  public final RadioButton btnNormal;

  @NonNull
  public final RadioButton btnNumberContact;

  @NonNull
  public final RadioButton btnPhysicalSim;

  @NonNull
  public final RadioButton btnQuestion;

  @NonNull
  public final ImageView btnScanQr;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtEmailAddress;

  @NonNull
  public final AppCompatEditText edtEmolaNumber;

  @NonNull
  public final AppCompatEditText edtIdNumber;

  @NonNull
  public final AppCompatEditText edtOldSerial;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatEditText edtSerial;

  @NonNull
  public final ImageView ivBackPart;

  @NonNull
  public final ImageView ivDocumentPart;

  @NonNull
  public final ImageView ivFrontalPart;

  @NonNull
  public final ImageView ivIdPart;

  @NonNull
  public final ImageView ivPortraitPart;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  /**
   * Not a raw view but a nested binding built from the view with id layout_contact_number, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutThreeContactNumberBinding layoutContactNumber;

  @NonNull
  public final RoundLinearLayout layoutEmailAddress;

  @NonNull
  public final RoundLinearLayout layoutEmolaNumber;

  @NonNull
  public final RoundLinearLayout layoutIdNumber;

  @NonNull
  public final RoundLinearLayout layoutOldSerial;

  @NonNull
  public final RadioGroup layoutOptionVerify;

  @NonNull
  public final RoundLinearLayout layoutPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutPhotoID;

  @NonNull
  public final RoundLinearLayout layoutSerial;

  @NonNull
  public final RadioGroup layoutSimOption;

  @NonNull
  public final LinearLayout layoutVerify;

  @NonNull
  public final LinearLayout leftPortrait;

  @NonNull
  public final ConstraintLayout newLayoutPhoto;

  /**
   * Bound without an adapter or layout manager; a RecyclerView lays out and shows nothing until
   * the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerQuestion;

  @NonNull
  public final LinearLayout rightDoc;

  @NonNull
  public final AppCompatTextView titlePhotoCard;

  @NonNull
  public final AppCompatTextView titlePhotoIdCard;

  @NonNull
  public final TextView tvBackPart;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvESimPrice;

  @NonNull
  public final TextView tvIdPart;

  /**
   * Typed as a LinearLayout rather than a TextView, so it offers no setText; text has to be set on
   * a TextView field such as tvSuggestDigitEdt.
   */
  @NonNull
  public final LinearLayout tvSuggestDigit;

  @NonNull
  public final TextView tvSuggestDigitEdt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order must stay in step with the argument list in bind when a view is added or
   * removed.
   */
  private FragmentChangeSimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RadioButton btnEsim,
      @NonNull RadioButton btnNormal, @NonNull RadioButton btnNumberContact,
      @NonNull RadioButton btnPhysicalSim, @NonNull RadioButton btnQuestion,
      @NonNull ImageView btnScanQr, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatEditText edtEmailAddress, @NonNull AppCompatEditText edtEmolaNumber,
      @NonNull AppCompatEditText edtIdNumber, @NonNull AppCompatEditText edtOldSerial,
      @NonNull AppCompatEditText edtPhoneNumber, @NonNull AppCompatEditText edtSerial,
      @NonNull ImageView ivBackPart, @NonNull ImageView ivDocumentPart,
      @NonNull ImageView ivFrontalPart, @NonNull ImageView ivIdPart,
      @NonNull ImageView ivPortraitPart, @NonNull ConstraintLayout layoutActionBar,
      @NonNull LayoutThreeContactNumberBinding layoutContactNumber,
      @NonNull RoundLinearLayout layoutEmailAddress, @NonNull RoundLinearLayout layoutEmolaNumber,
      @NonNull RoundLinearLayout layoutIdNumber, @NonNull RoundLinearLayout layoutOldSerial,
      @NonNull RadioGroup layoutOptionVerify, @NonNull RoundLinearLayout layoutPhoneNumber,
      @NonNull ConstraintLayout layoutPhoto, @NonNull ConstraintLayout layoutPhotoID,
      @NonNull RoundLinearLayout layoutSerial, @NonNull RadioGroup layoutSimOption,
      @NonNull LinearLayout layoutVerify, @NonNull LinearLayout leftPortrait,
      @NonNull ConstraintLayout newLayoutPhoto, @NonNull RecyclerView recyclerQuestion,
      @NonNull LinearLayout rightDoc, @NonNull AppCompatTextView titlePhotoCard,
      @NonNull AppCompatTextView titlePhotoIdCard, @NonNull TextView tvBackPart,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvESimPrice,
      @NonNull TextView tvIdPart, @NonNull LinearLayout tvSuggestDigit,
      @NonNull TextView tvSuggestDigitEdt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEsim = btnEsim;
    this.btnNormal = btnNormal;
    this.btnNumberContact = btnNumberContact;
    this.btnPhysicalSim = btnPhysicalSim;
    this.btnQuestion = btnQuestion;
    this.btnScanQr = btnScanQr;
    this.btnSubmit = btnSubmit;
    this.edtEmailAddress = edtEmailAddress;
    this.edtEmolaNumber = edtEmolaNumber;
    this.edtIdNumber = edtIdNumber;
    this.edtOldSerial = edtOldSerial;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSerial = edtSerial;
    this.ivBackPart = ivBackPart;
    this.ivDocumentPart = ivDocumentPart;
    this.ivFrontalPart = ivFrontalPart;
    this.ivIdPart = ivIdPart;
    this.ivPortraitPart = ivPortraitPart;
    this.layoutActionBar = layoutActionBar;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutEmailAddress = layoutEmailAddress;
    this.layoutEmolaNumber = layoutEmolaNumber;
    this.layoutIdNumber = layoutIdNumber;
    this.layoutOldSerial = layoutOldSerial;
    this.layoutOptionVerify = layoutOptionVerify;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPhoto = layoutPhoto;
    this.layoutPhotoID = layoutPhotoID;
    this.layoutSerial = layoutSerial;
    this.layoutSimOption = layoutSimOption;
    this.layoutVerify = layoutVerify;
    this.leftPortrait = leftPortrait;
    this.newLayoutPhoto = newLayoutPhoto;
    this.recyclerQuestion = recyclerQuestion;
    this.rightDoc = rightDoc;
    this.titlePhotoCard = titlePhotoCard;
    this.titlePhotoIdCard = titlePhotoIdCard;
    this.tvBackPart = tvBackPart;
    this.tvContent = tvContent;
    this.tvESimPrice = tvESimPrice;
    this.tvIdPart = tvIdPart;
    this.tvSuggestDigit = tvSuggestDigit;
    this.tvSuggestDigitEdt = tvSuggestDigitEdt;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the ConstraintLayout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; with no parent ViewGroup, the root's layout_
    // attributes have nothing to build LayoutParams from, so they are dropped until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. With attachToRoot
   * true, LayoutInflater.inflate returns the parent instead of the new layout root, and bind needs
   * the root. The parent is still passed so the root gets LayoutParams generated by it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentChangeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: lookups run in a fixed order, and the first null jumps out of the labeled block,
   * which skips construction. Because id is reassigned before each lookup, it still holds the
   * failing id after the break. For example, if btn_back is found but btn_esim is missing, id
   * equals R.id.btn_esim when control reaches the error path. findViewById searches rootView and
   * its descendants. Each typed local throws ClassCastException if a view with that id exists but
   * has an incompatible class.
   */
  @NonNull
  public static FragmentChangeSimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works like a forward jump: break missingId skips the return and lands on
    // the error path below, so each check stays a single if.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_esim;
      RadioButton btnEsim = rootView.findViewById(id);
      if (btnEsim == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      RadioButton btnNormal = rootView.findViewById(id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_number_contact;
      RadioButton btnNumberContact = rootView.findViewById(id);
      if (btnNumberContact == null) {
        break missingId;
      }

      id = R.id.btn_physical_sim;
      RadioButton btnPhysicalSim = rootView.findViewById(id);
      if (btnPhysicalSim == null) {
        break missingId;
      }

      id = R.id.btn_question;
      RadioButton btnQuestion = rootView.findViewById(id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      ImageView btnScanQr = rootView.findViewById(id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_email_address;
      AppCompatEditText edtEmailAddress = rootView.findViewById(id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edt_emola_number;
      AppCompatEditText edtEmolaNumber = rootView.findViewById(id);
      if (edtEmolaNumber == null) {
        break missingId;
      }

      id = R.id.edt_id_number;
      AppCompatEditText edtIdNumber = rootView.findViewById(id);
      if (edtIdNumber == null) {
        break missingId;
      }

      id = R.id.edt_old_serial;
      AppCompatEditText edtOldSerial = rootView.findViewById(id);
      if (edtOldSerial == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_serial;
      AppCompatEditText edtSerial = rootView.findViewById(id);
      if (edtSerial == null) {
        break missingId;
      }

      id = R.id.iv_back_part;
      ImageView ivBackPart = rootView.findViewById(id);
      if (ivBackPart == null) {
        break missingId;
      }

      id = R.id.iv_document_part;
      ImageView ivDocumentPart = rootView.findViewById(id);
      if (ivDocumentPart == null) {
        break missingId;
      }

      id = R.id.iv_frontal_part;
      ImageView ivFrontalPart = rootView.findViewById(id);
      if (ivFrontalPart == null) {
        break missingId;
      }

      id = R.id.iv_id_part;
      ImageView ivIdPart = rootView.findViewById(id);
      if (ivIdPart == null) {
        break missingId;
      }

      id = R.id.iv_portrait_part;
      ImageView ivPortraitPart = rootView.findViewById(id);
      if (ivPortraitPart == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_contact_number;
      // Looked up as a plain View and then handed to LayoutThreeContactNumberBinding.bind, which
      // builds the nested binding stored in layoutContactNumber. Any exception thrown there
      // propagates out of this method before the remaining lookups run.
      View layoutContactNumber = rootView.findViewById(id);
      if (layoutContactNumber == null) {
        break missingId;
      }
      LayoutThreeContactNumberBinding binding_layoutContactNumber = LayoutThreeContactNumberBinding.bind(layoutContactNumber);

      id = R.id.layout_email_address;
      RoundLinearLayout layoutEmailAddress = rootView.findViewById(id);
      if (layoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.layout_emola_number;
      RoundLinearLayout layoutEmolaNumber = rootView.findViewById(id);
      if (layoutEmolaNumber == null) {
        break missingId;
      }

      id = R.id.layout_id_number;
      RoundLinearLayout layoutIdNumber = rootView.findViewById(id);
      if (layoutIdNumber == null) {
        break missingId;
      }

      id = R.id.layout_old_serial;
      RoundLinearLayout layoutOldSerial = rootView.findViewById(id);
      if (layoutOldSerial == null) {
        break missingId;
      }

      id = R.id.layout_option_verify;
      RadioGroup layoutOptionVerify = rootView.findViewById(id);
      if (layoutOptionVerify == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      RoundLinearLayout layoutPhoneNumber = rootView.findViewById(id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ConstraintLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo_ID;
      ConstraintLayout layoutPhotoID = rootView.findViewById(id);
      if (layoutPhotoID == null) {
        break missingId;
      }

      id = R.id.layout_serial;
      RoundLinearLayout layoutSerial = rootView.findViewById(id);
      if (layoutSerial == null) {
        break missingId;
      }

      id = R.id.layout_sim_option;
      RadioGroup layoutSimOption = rootView.findViewById(id);
      if (layoutSimOption == null) {
        break missingId;
      }

      id = R.id.layout_verify;
      LinearLayout layoutVerify = rootView.findViewById(id);
      if (layoutVerify == null) {
        break missingId;
      }

      id = R.id.left_portrait;
      LinearLayout leftPortrait = rootView.findViewById(id);
      if (leftPortrait == null) {
        break missingId;
      }

      id = R.id.new_layout_photo;
      ConstraintLayout newLayoutPhoto = rootView.findViewById(id);
      if (newLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_question;
      RecyclerView recyclerQuestion = rootView.findViewById(id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.right_doc;
      LinearLayout rightDoc = rootView.findViewById(id);
      if (rightDoc == null) {
        break missingId;
      }

      id = R.id.title_photo_card;
      AppCompatTextView titlePhotoCard = rootView.findViewById(id);
      if (titlePhotoCard == null) {
        break missingId;
      }

      id = R.id.title_photo_id_card;
      AppCompatTextView titlePhotoIdCard = rootView.findViewById(id);
      if (titlePhotoIdCard == null) {
        break missingId;
      }

      id = R.id.tv_back_part;
      TextView tvBackPart = rootView.findViewById(id);
      if (tvBackPart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_e_sim_price;
      AppCompatTextView tvESimPrice = rootView.findViewById(id);
      if (tvESimPrice == null) {
        break missingId;
      }

      id = R.id.tv_id_part;
      TextView tvIdPart = rootView.findViewById(id);
      if (tvIdPart == null) {
        break missingId;
      }

      id = R.id.tv_suggest_digit;
      LinearLayout tvSuggestDigit = rootView.findViewById(id);
      if (tvSuggestDigit == null) {
        break missingId;
      }

      id = R.id.tv_suggest_digit_edt;
      TextView tvSuggestDigitEdt = rootView.findViewById(id);
      if (tvSuggestDigitEdt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every child lookup succeeded. Arguments must
      // follow the constructor's parameter order exactly. Several neighbours share a type, such as
      // the five RadioButtons or the six AppCompatEditTexts, so swapping two of them would still
      // compile and silently bind the wrong views.
      return new FragmentChangeSimBinding((ConstraintLayout) rootView, btnBack, btnEsim, btnNormal,
          btnNumberContact, btnPhysicalSim, btnQuestion, btnScanQr, btnSubmit, edtEmailAddress,
          edtEmolaNumber, edtIdNumber, edtOldSerial, edtPhoneNumber, edtSerial, ivBackPart,
          ivDocumentPart, ivFrontalPart, ivIdPart, ivPortraitPart, layoutActionBar,
          binding_layoutContactNumber, layoutEmailAddress, layoutEmolaNumber, layoutIdNumber,
          layoutOldSerial, layoutOptionVerify, layoutPhoneNumber, layoutPhoto, layoutPhotoID,
          layoutSerial, layoutSimOption, layoutVerify, leftPortrait, newLayoutPhoto,
          recyclerQuestion, rightDoc, titlePhotoCard, titlePhotoIdCard, tvBackPart, tvContent,
          tvESimPrice, tvIdPart, tvSuggestDigit, tvSuggestDigitEdt, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // package:type/entry resource name for the message. If the id is not a valid resource, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and binding mismatch surface when binding runs, rather than
    // later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
