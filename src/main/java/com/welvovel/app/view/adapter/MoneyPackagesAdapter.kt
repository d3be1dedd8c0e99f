/*
 * Renders purchasable money packages, choosing one of two row layouts per item from its isEmola
 * flag. getItemViewType maps the flag to a view type, getLayoutRes maps that type to a layout, and
 * onCreateViewHolder inflates it with data binding into a BaseBindingViewHolder. onBindViewHolder
 * checks the generated binding class and fills turn count and fee the same way for both layouts.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.network.api.response.MoneyPackageModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseEmolaBinding
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseMovitelBinding

class MoneyPackagesAdapter : BaseBindingAdapter<MoneyPackageModel>() {

    var onItemClicked: ((Int) -> Unit)? = null
    companion object {
        val ITEM_MOVITEL = 1
        val ITEM_EMOLA = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // 0 selects the Movitel row and 1 the eMola row; any other value, or a null item, falls to
        // ITEM_EMPTY, which getLayoutRes turns into item_empty.
        return when (item?.isEmola) {
            0 -> ITEM_MOVITEL
            1 -> ITEM_EMOLA
            else -> ITEM_EMPTY
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            ITEM_MOVITEL -> R.layout.item_money_purchase_movitel
            ITEM_EMOLA -> R.layout.item_money_purchase_emola
            else -> {
                R.layout.item_empty
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        return BaseBindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        // Branches on the binding class, not the view type, so an item_empty holder matches
        // neither branch and is left unbound.
        if (holder.binding is ItemMoneyPurchaseMovitelBinding) {
            val binding = (holder.binding as ItemMoneyPurchaseMovitelBinding)
            val item = getItem(position)

            // Two-digit padding: turn 5 shows "05", 12 stays "12", and a missing turn shows "00";
            // a fee of 50 shows "50 MT".
            binding.tvWheelValue.text = String.format("%02d", item?.turn ?: 0)
            binding.tvWheelMoney.text = "${item?.fee ?: "0"} MT"

            // The listener is installed only when the package has an id, and it reports that id
            // rather than the position.
            item?.id?.let {
                binding.root.setOnClickListener {
                    onItemClicked?.invoke(item?.id!!)
                }
            }
        }else if (holder.binding is ItemMoneyPurchaseEmolaBinding) {
            val binding = (holder.binding as ItemMoneyPurchaseEmolaBinding)
            val item = getItem(position)

            binding.tvWheelValue.text = String.format("%02d", item?.turn ?: 0)
            binding.tvWheelMoney.text = "${item?.fee ?: "0"} MT"

            item?.id?.let {
                binding.root.setOnClickListener {
                    onItemClicked?.invoke(item?.id!!)
                }
            }
        }
    }
}
