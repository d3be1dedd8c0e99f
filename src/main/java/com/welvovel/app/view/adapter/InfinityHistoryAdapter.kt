/*
 * Shows the bought infinity plans as RecyclerView rows through data binding. getLayoutRes maps
 * each view type to either the history row or an empty layout, and onCreateViewHolder inflates
 * whichever one it picks. onBindViewHolder fills only history rows whose item exists, writing the
 * plan's labels, number, total and time. It then passes a tap, with its position and item, to the
 * listener.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemInfinityHistoryBinding

/**
 * The infinity plans bought before: data, SMS, minutes and days, the number and the amount paid,
 * and when. A tap hands the plan to the listener, which chooses it again.
 */
class InfinityHistoryAdapter(val mContext: Context) : BaseBindingAdapter<PurchaseInfinityPlanModel>() {

    /**
     * This is read when the click happens, so setting it after the rows are bound still takes
     * effect.
     */
    var listener: CategoryAdapterListener? = null

    override fun getLayoutRes(viewType: Int): Int = when (viewType) {
        // Only ITEM_NORMAL gets the history row, and every other view type gets item_empty.
        ITEM_NORMAL -> R.layout.item_infinity_history
        else -> R.layout.item_empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // An empty-layout row or a missing item is left as inflated, with no text and no click
        // handler.
        if (binding is ItemInfinityHistoryBinding && item != null) {
            binding.tvTitle.text = listOf(item.labelFinalData, item.labelFinalSms, item.labelFinalVoice, item.labelFinalDay)
                .joinToString(" · ")
            // A null msisdn is passed to the format string as an empty string, alongside the total
            // label built with the context.
            binding.tvDesc.text = mContext.getString(R.string.label_infinity_history_desc, item.msisdn ?: "", item.getLabelTotalFinal(mContext))
            binding.tvTime.text = item.time
            binding.root.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The position is captured at bind time and handed to the listener with the
                    // item.
                    listener?.onClickItem(v, position, item)
                }
            })
        }
    }
}
