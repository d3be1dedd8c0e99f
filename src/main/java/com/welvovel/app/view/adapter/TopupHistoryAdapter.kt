/*
 * Shows one row per past top-up and reports taps through a CategoryAdapterListener, passing the
 * tapped TopupHistoryModel as the model. The holder needs no setup at creation: content and the
 * click handler are both set on bind.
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
import com.welvovel.app.model.TopupHistoryModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemTopupHistoryBinding

/**
 * The top-ups made before: number, amount and time. A tap hands the row to the listener, which
 * fills the top-up form with it.
 */
class TopupHistoryAdapter(val mContext: Context) : BaseBindingAdapter<TopupHistoryModel>() {

    var listener: CategoryAdapterListener? = null

    /**
     * Only ITEM_NORMAL gets the history row; any other view type gets the empty layout, which
     * onBindViewHolder leaves untouched.
     */
    override fun getLayoutRes(viewType: Int): Int = when (viewType) {
        ITEM_NORMAL -> R.layout.item_topup_history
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
        if (binding is ItemTopupHistoryBinding && item != null) {
            binding.tvPhone.text = item.msisdn
            // The amount is formatted through the total_price string resource, with the amount as
            // its argument.
            binding.tvAmount.text = mContext.getString(R.string.total_price, item.amount)
            binding.tvDate.text = item.date
            binding.root.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The click reports the position and item captured at bind time; each rebind
                    // replaces this listener with fresh values.
                    listener?.onClickItem(v, position, item)
                }
            })
        }
    }
}
