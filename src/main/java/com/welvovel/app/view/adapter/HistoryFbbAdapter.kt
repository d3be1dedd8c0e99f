/*
 * Shows one list that mixes payment records with closing-cycle records. getItemViewType picks a
 * type from each item's runtime class, and getLayoutRes turns that type into a layout.
 * onBindViewHolder dispatches on the class of the inflated binding and checks the item's class
 * again before filling text fields. Items of any other class get the empty layout and stay blank.
 */
package com.welvovel.app.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.model.ClosingHistoryFbbModel
import com.welvovel.app.model.PaymentHistoryFbbModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemCloseCycleHistoryFbbBinding
import com.ralvario.selfcare.databinding.ItemPaymentHistoryFbbBinding

class HistoryFbbAdapter : BaseBindingAdapter<Any>() {
    companion object {
        /**
         * These type codes are compared in both getItemViewType and getLayoutRes. Any other code
         * falls through to item_empty.
         */
        val ITEM_PAYMENT = 1
        val ITEM_CLOSE_CYCLE = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a PaymentHistoryFbbModel yields 1 and item_payment_history_fbb, and a
        // ClosingHistoryFbbModel yields 2 and item_close_cycle_history_fbb. A null or any other
        // object yields getITEM_EMPTY().
        return if (item is PaymentHistoryFbbModel) {
            ITEM_PAYMENT
        } else if (item is ClosingHistoryFbbModel) {
            return ITEM_CLOSE_CYCLE
        } else {
            return getITEM_EMPTY()
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == ITEM_PAYMENT) {
            R.layout.item_payment_history_fbb
        } else if (viewType == ITEM_CLOSE_CYCLE) {
            R.layout.item_close_cycle_history_fbb
        } else {
            R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    /**
     * Silences lint's warning about assigning text that does not come from string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemPaymentHistoryFbbBinding) {
            val binding = holder.binding
            val item = getItem(position)
            // The second class check prevents a mismatched item from being read through the wrong
            // type. Such a row is simply left unfilled.
            if (item is PaymentHistoryFbbModel) {
                binding.tvMonth.text = item.paymentTime
                binding.tvPaymentMethod.text = item.paymentMethod
                binding.tvCycle.text = item.cycleDate
                // Numeric amounts are shown through plain toString, with no currency sign or digit
                // grouping.
                binding.tvAmount.text = item.amount.toString()
                binding.tvRemainDebit.text = item.remainDebit.toString()
            }
        } else if (holder.binding is ItemCloseCycleHistoryFbbBinding) {
            val binding = holder.binding
            val item = getItem(position)
            if (item is ClosingHistoryFbbModel) {
                binding.tvMonth.text = item.cycleDate
                // The cycle balances use the same plain toString display as the payment amounts.
                binding.tvStartOfCycle.text = item.startOfCycle.toString()
                binding.tvTotalHotCharge.text = item.totalHotCharge.toString()
                binding.tvAdjustment.text = item.adjustment.toString()
                binding.tvEndOfCycle.text = item.endOfCycle.toString()
            }
        }
    }
}
