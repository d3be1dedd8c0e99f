/*
 * Shows a purchase summary that includes an outstanding debt before the purchase goes ahead. The
 * debt response, the purchase amount and a confirm callback come in through the constructor and
 * are kept as properties, and onViewCreated fills four text rows from them and wires the two
 * buttons. show is overridden to add the fragment through a state-loss-tolerant transaction.
 */
package com.welvovel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvovel.app.network.api.response.CheckDebitResponse
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class DialogDebitPurchase(
    onPositive: () -> Unit,
    debtData: CheckDebitResponse?,
    buyingAmount: Int?
) : DialogFragment() {

    /**
     * Invoked only from the positive button, before the dialog is dismissed.
     */
    val ons: () -> Unit = onPositive
    val debt: CheckDebitResponse? = debtData
    val buying: Int? = buyingAmount

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_debit_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = debt?.dialogTitle
        // Each row is formatted as "label: amount MT"; for example, label "Debt" with amount 50
        // shows "Debt: 50 MT".
        requireView().findViewById<AppCompatTextView>(R.id.tv_debt_amount).text = "${debt?.debitAmountLabel}: ${debt?.debitAmount} MT"
        requireView().findViewById<AppCompatTextView>(R.id.tv_buy_amount).text = "${debt?.addonAmountLabel}: $buying MT"
        requireView().findViewById<AppCompatTextView>(R.id.tv_total_amount).text = "${debt?.totalAmountLabel}: ${debt?.totalAmount} MT"
        // The negative button only dismisses, and the callback is not called.
        requireView().findViewById<RoundTextView>(R.id.btn_negative).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RoundTextView>(R.id.btn_positive).setOnClickListener {
            ons()
            dismiss()
        }
    }

    @Override
    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // any exception is printed and the dialog is simply not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
