/*
 * Holds typed references to the views of the dialog_debit_purchase layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view tree to bind. Both paths end in bind, which looks up seven child views by ID and
 * builds the holder only when all of them are found. The first ID not found makes bind throw a
 * NullPointerException naming that resource, so a holder never carries a null field.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welvovel.widgets.roundview.RoundTextView;
import com.ralvario.selfcare.R;

public final class DialogDebitPurchaseBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as a CardView
   * rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView btnNegative;

  @NonNull
  public final RoundTextView btnPositive;

  @NonNull
  public final LinearLayout debitContent;

  @NonNull
  public final AppCompatTextView tvBuyAmount;

  @NonNull
  public final AppCompatTextView tvDebtAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  private DialogDebitPurchaseBinding(@NonNull CardView rootView, @NonNull RoundTextView btnNegative,
      @NonNull RoundTextView btnPositive, @NonNull LinearLayout debitContent,
      @NonNull AppCompatTextView tvBuyAmount, @NonNull AppCompatTextView tvDebtAmount,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.debitContent = debitContent;
    this.tvBuyAmount = tvBuyAmount;
    this.tvDebtAmount = tvDebtAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets LayoutInflater build the root's layout
    // params for that parent, while the attach step is left to the next lines. If attachToParent
    // is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_debit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves the block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.btn_negative;
      RoundTextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      RoundTextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.debit_content;
      LinearLayout debitContent = rootView.findViewById(id);
      if (debitContent == null) {
        break missingId;
      }

      id = R.id.tvBuyAmount;
      AppCompatTextView tvBuyAmount = rootView.findViewById(id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tvDebtAmount;
      AppCompatTextView tvDebtAmount = rootView.findViewById(id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new DialogDebitPurchaseBinding((CardView) rootView, btnNegative, btnPositive,
          debitContent, tvBuyAmount, tvDebtAmount, tvTitle, tvTotalAmount);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message. For
    // example, a layout without tv_title produces a message that carries the name of R.id.tv_title
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
