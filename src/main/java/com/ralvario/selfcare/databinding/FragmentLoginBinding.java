/*
 * Gives typed access to the views of R.layout.fragment_login so callers need no repeated
 * findViewById calls. Both inflate methods load the layout and pass its root to bind, which looks
 * up twenty-five child views by id in a fixed order and calls the private constructor only after
 * every lookup has returned a view. The first id that comes back null stops the lookups and ends
 * in a NullPointerException carrying that id's resource name. The root is a NestedScrollView
 * returned by getRoot, and every other reference is a public final field that is never reassigned.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundedimageview.RoundedImageView;
import com.welvovel.widgets.roundview.RoundLinearLayout;
import com.ralvario.selfcare.R;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing which
 * layout this binding covers.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type narrows
   * ViewBinding's View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the fields below are set once in the constructor; each refers to a view that bind
   * found inside rootView's subtree.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnEyePass;

  @NonNull
  public final AppCompatImageView btnFaceId;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final RoundLinearLayout btnRecaptcha;

  @NonNull
  public final AppCompatEditText editCaptcha;

  @NonNull
  public final AppCompatEditText editPassOtp;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  /**
   * The XML must declare this view with the same RoundedImageView class, or bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView icRecaptcha;

  @NonNull
  public final RoundLinearLayout imgCaptcha;

  @NonNull
  public final RoundLinearLayout inputCaptcha;

  @NonNull
  public final AppCompatImageView ivCaptcha;

  @NonNull
  public final AppCompatImageView ivClearPhoneNumber;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView labelForgotPass;

  @NonNull
  public final AppCompatTextView labelLoginWithFaceId;

  @NonNull
  public final AppCompatTextView labelPassOtp;

  @NonNull
  public final AppCompatTextView labelPhoneNumber;

  @NonNull
  public final AppCompatTextView labelResendOtp;

  @NonNull
  public final AppCompatTextView labelSignUp;

  @NonNull
  public final AppCompatTextView labelTermPolicy;

  @NonNull
  public final ConstraintLayout layoutInputCaptcha;

  @NonNull
  public final RoundLinearLayout layoutInputPassOtp;

  @NonNull
  public final RoundLinearLayout layoutInputPhoneNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the NonNull
   * fields can hold null; the references are stored exactly as passed.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnEyePass,
      @NonNull AppCompatImageView btnFaceId, @NonNull AppCompatTextView btnLogin,
      @NonNull RoundLinearLayout btnRecaptcha, @NonNull AppCompatEditText editCaptcha,
      @NonNull AppCompatEditText editPassOtp, @NonNull AppCompatEditText editPhoneNumber,
      @NonNull RoundedImageView icRecaptcha, @NonNull RoundLinearLayout imgCaptcha,
      @NonNull RoundLinearLayout inputCaptcha, @NonNull AppCompatImageView ivCaptcha,
      @NonNull AppCompatImageView ivClearPhoneNumber, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView labelForgotPass, @NonNull AppCompatTextView labelLoginWithFaceId,
      @NonNull AppCompatTextView labelPassOtp, @NonNull AppCompatTextView labelPhoneNumber,
      @NonNull AppCompatTextView labelResendOtp, @NonNull AppCompatTextView labelSignUp,
      @NonNull AppCompatTextView labelTermPolicy,
      @NonNull ConstraintLayout layoutInputCaptcha,
      @NonNull RoundLinearLayout layoutInputPassOtp,
      @NonNull RoundLinearLayout layoutInputPhoneNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEyePass = btnEyePass;
    this.btnFaceId = btnFaceId;
    this.btnLogin = btnLogin;
    this.btnRecaptcha = btnRecaptcha;
    this.editCaptcha = editCaptcha;
    this.editPassOtp = editPassOtp;
    this.editPhoneNumber = editPhoneNumber;
    this.icRecaptcha = icRecaptcha;
    this.imgCaptcha = imgCaptcha;
    this.inputCaptcha = inputCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.ivClearPhoneNumber = ivClearPhoneNumber;
    this.ivLogo = ivLogo;
    this.labelForgotPass = labelForgotPass;
    this.labelLoginWithFaceId = labelLoginWithFaceId;
    this.labelPassOtp = labelPassOtp;
    this.labelPhoneNumber = labelPhoneNumber;
    this.labelResendOtp = labelResendOtp;
    this.labelSignUp = labelSignUp;
    this.labelTermPolicy = labelTermPolicy;
    this.layoutInputCaptcha = layoutInputCaptcha;
    this.layoutInputPassOtp = layoutInputPassOtp;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; this is the view a caller adds to its
    // hierarchy when the binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind needs the root; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate; rootView must be a
   * NestedScrollView whose subtree holds every id below, each on a view of the matching type.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null;
    // breaking out of the labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants; if a view with this id has a different
      // type, the assignment throws ClassCastException rather than taking the break.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_eye_pass;
      AppCompatImageView btnEyePass = rootView.findViewById(id);
      if (btnEyePass == null) {
        break missingId;
      }

      id = R.id.btn_face_id;
      AppCompatImageView btnFaceId = rootView.findViewById(id);
      if (btnFaceId == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_recaptcha;
      RoundLinearLayout btnRecaptcha = rootView.findViewById(id);
      if (btnRecaptcha == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      AppCompatEditText editCaptcha = rootView.findViewById(id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.edit_pass_otp;
      AppCompatEditText editPassOtp = rootView.findViewById(id);
      if (editPassOtp == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: with
      // both edit_phone_number and tv_title absent, only edit_phone_number is named.
      id = R.id.edit_phone_number;
      AppCompatEditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ic_recaptcha;
      RoundedImageView icRecaptcha = rootView.findViewById(id);
      if (icRecaptcha == null) {
        break missingId;
      }

      id = R.id.img_captcha;
      RoundLinearLayout imgCaptcha = rootView.findViewById(id);
      if (imgCaptcha == null) {
        break missingId;
      }

      id = R.id.input_captcha;
      RoundLinearLayout inputCaptcha = rootView.findViewById(id);
      if (inputCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      AppCompatImageView ivCaptcha = rootView.findViewById(id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_number;
      AppCompatImageView ivClearPhoneNumber = rootView.findViewById(id);
      if (ivClearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label_forgot_pass;
      AppCompatTextView labelForgotPass = rootView.findViewById(id);
      if (labelForgotPass == null) {
        break missingId;
      }

      id = R.id.label_login_with_face_id;
      AppCompatTextView labelLoginWithFaceId = rootView.findViewById(id);
      if (labelLoginWithFaceId == null) {
        break missingId;
      }

      id = R.id.label_pass_otp;
      AppCompatTextView labelPassOtp = rootView.findViewById(id);
      if (labelPassOtp == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      AppCompatTextView labelPhoneNumber = rootView.findViewById(id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.label_resend_otp;
      AppCompatTextView labelResendOtp = rootView.findViewById(id);
      if (labelResendOtp == null) {
        break missingId;
      }

      id = R.id.label_sign_up;
      AppCompatTextView labelSignUp = rootView.findViewById(id);
      if (labelSignUp == null) {
        break missingId;
      }

      id = R.id.label_term_policy;
      AppCompatTextView labelTermPolicy = rootView.findViewById(id);
      if (labelTermPolicy == null) {
        break missingId;
      }

      id = R.id.layout_input_captcha;
      ConstraintLayout layoutInputCaptcha = rootView.findViewById(id);
      if (layoutInputCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_input_pass_otp;
      RoundLinearLayout layoutInputPassOtp = rootView.findViewById(id);
      if (layoutInputPassOtp == null) {
        break missingId;
      }

      id = R.id.layout_input_phone_number;
      RoundLinearLayout layoutInputPhoneNumber = rootView.findViewById(id);
      if (layoutInputPhoneNumber == null) {
        break missingId;
      }

      // tv_title is the last required id; reaching the return below means all twenty-five lookups
      // returned a view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a NestedScrollView; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnBack, btnEyePass, btnFaceId,
          btnLogin, btnRecaptcha, editCaptcha, editPassOtp, editPhoneNumber, icRecaptcha,
          imgCaptcha, inputCaptcha, ivCaptcha, ivClearPhoneNumber, ivLogo, labelForgotPass,
          labelLoginWithFaceId, labelPassOtp, labelPhoneNumber, labelResendOtp, labelSignUp,
          labelTermPolicy, layoutInputCaptcha, layoutInputPassOtp, layoutInputPhoneNumber, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so if btn_back and btn_eye_pass are
    // found but btn_face_id is not, id still equals R.id.btn_face_id and the message ends with
    // id/btn_face_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ids are never looked up, so after one is
    // restored the next run may name another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
