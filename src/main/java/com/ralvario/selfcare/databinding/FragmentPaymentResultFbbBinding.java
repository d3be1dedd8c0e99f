/*
 * Binds the fifteen required views of the fragment_payment_result_fbb layout to final fields so
 * callers can reach them without further lookups. Both inflate methods end in bind, which can also
 * be called on a root inflated elsewhere. bind checks ids in a fixed order and throws a
 * NullPointerException naming the first id not found. Only when all are present does it build the
 * instance, casting the root to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

/**
 * No field changes after construction, and none can be null, since bind never constructs an
 * instance with a missing view.
 */
public final class FragmentPaymentResultFbbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundTextView btnDone;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatTextView labelAccountNumber;

  @NonNull
  public final AppCompatTextView labelAmount;

  @NonNull
  public final AppCompatTextView labelTransactionId;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so any widget class at space_1 satisfies the lookup and only its absence
   * fails binding. The same holds for space2.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Only bind calls this, with arguments in the same order as the parameters, so adding a view
   * means changing both places.
   */
  private FragmentPaymentResultFbbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RoundTextView btnDone,
      @NonNull AppCompatImageView ivTick, @NonNull AppCompatTextView labelAccountNumber,
      @NonNull AppCompatTextView labelAmount, @NonNull AppCompatTextView labelTransactionId,
      @NonNull ConstraintLayout layoutActionBar, @NonNull ConstraintLayout layoutContent,
      @NonNull View space1, @NonNull View space2, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTransactionId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ivTick = ivTick;
    this.labelAccountNumber = labelAccountNumber;
    this.labelAmount = labelAmount;
    this.labelTransactionId = labelTransactionId;
    this.layoutActionBar = layoutActionBar;
    this.layoutContent = layoutContent;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentResultFbbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's XML layout params are dropped, because
    // LayoutInflater ignores them without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentResultFbbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_result_fbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentResultFbbBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check jumps past the return to the error path below, with id still set to the
    // view being sought.
    missingId: {
      id = R.id.btn_back;
      // findViewById returns the first match in a depth-first search that starts at rootView
      // itself, so an id reused elsewhere in the layout binds whichever view comes first.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RoundTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.label_account_number;
      AppCompatTextView labelAccountNumber = rootView.findViewById(id);
      if (labelAccountNumber == null) {
        break missingId;
      }

      id = R.id.label_amount;
      AppCompatTextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_transaction_id;
      AppCompatTextView labelTransactionId = rootView.findViewById(id);
      if (labelTransactionId == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.space_1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both tv_status and tv_title are absent, the
      // exception names tv_status because the block exits there.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      AppCompatTextView tvTransactionId = rootView.findViewById(id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose top element is another class passes
      // every id check above and then fails here with ClassCastException.
      return new FragmentPaymentResultFbbBinding((ConstraintLayout) rootView, btnBack, btnDone,
          ivTick, labelAccountNumber, labelAmount, labelTransactionId, layoutActionBar,
          layoutContent, space1, space2, tvAccountNumber, tvAmount, tvStatus, tvTitle,
          tvTransactionId);
    }
    // Resolves the integer id to its package:type/name resource name for the message, so the
    // failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
