/*
 * Shows one list that mixes purchase records with play-reward records, choosing the view type and
 * layout from each item's runtime class. A purchase row shows the formatted time, the package fee
 * in MT, an emola or credit label, and the number of turns. A play row shows the time and a prize
 * label built by getRewardTitle. Items of any other class get item_empty and are not filled.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.network.api.response.MoneyPlayHistoryModel
import com.welvovel.app.network.api.response.MoneyPurchaseHistoryModel
import com.blankj.utilcode.util.TimeUtils
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMoneyHistoryBinding
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseHistoryBinding

class HistoryMoneyAdapter : BaseBindingAdapter<Any>() {
    companion object {
        /**
         * These type codes are compared in both getItemViewType and getLayoutRes. Every other code
         * inflates item_empty.
         */
        val ITEM_PURCHASE = 1
        val ITEM_PLAY = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a MoneyPlayHistoryModel returns 2 and inflates item_money_history, while
        // null or any other object returns getITEM_EMPTY().
        return if (item is MoneyPurchaseHistoryModel) {
            ITEM_PURCHASE
        } else if (item is MoneyPlayHistoryModel) {
            return ITEM_PLAY
        } else {
            return getITEM_EMPTY()
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == ITEM_PURCHASE) {
            R.layout.item_money_purchase_history
        } else if (viewType == ITEM_PLAY) {
            R.layout.item_money_history
        } else {
            R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemMoneyPurchaseHistoryBinding) {
            val binding = holder.binding
            val item = getItem(position)
            if (item is MoneyPurchaseHistoryModel) {
                // purchaseTime is passed with an input pattern that uses dashes and seconds and an
                // output pattern that uses slashes and drops the seconds.
                binding.tvDate.text = TimeUtils.getTimeByFormat(
                    item.purchaseTime,
                    "dd-MM-yyyy HH:mm:ss",
                    "dd/MM/yyyy HH:mm"
                )
                // %02d pads the fee to at least two digits: a fee of 5 shows "05 MT" and 150 shows
                // "150 MT". A missing package or a null fee shows "00 MT".
                binding.tvMoney.text = String.format("%02d", item.pkg?.fee ?: 0) + " MT"
                // The elvis binds tighter than ==, so this reads (isEmola ?: 0) == 1. A missing
                // package falls to the credit label.
                binding.tvServiceType.text = if (item.pkg?.isEmola ?: 0 == 1) {
                    binding.root.context.getString(R.string.emola)
                } else {
                    binding.root.context.getString(R.string.credit)
                }
                // Turns get the same padding, so 3 turns shows "03" and a missing package shows
                // "00".
                binding.tvTime.text = String.format("%02d", item.pkg?.turn ?: 0)
            }
        } else if (holder.binding is ItemMoneyHistoryBinding) {
            val binding = holder.binding

            val item = getItem(position)
            if (item is MoneyPlayHistoryModel) {
                // rewardTime goes through the same pattern conversion as purchaseTime.
                binding.tvDate.text = TimeUtils.getTimeByFormat(
                    item.rewardTime,
                    "dd-MM-yyyy HH:mm:ss",
                    "dd/MM/yyyy HH:mm"
                )
                binding.tvPrize.text = getRewardTitle(item, binding.root.context)
            }
        }
    }

    /**
     * Maps the gift name to a display label. Known codes get fixed English text, and only
     * GOOD_LUCK gets a localized string. A null gift, a null name or any code not listed yields an
     * empty string. The method reads no adapter state, only the model and context passed in.
     */
    fun getRewardTitle(model: MoneyPlayHistoryModel, context: Context): String {
        return when (model.rewardGift?.name) {
            "SMS_100" -> "100 SMS"
            "VOICE_100_MIN" -> "100 Mins"
            "DATA_200MB" -> "200 MB"
            "EMOLA_10MT" -> "10 MT"
            "EMOLA_20MT" -> "20 MT"
            "EMOLA_30MT" -> "30 MT"
            "EMOLA_50MT" -> "50 MT"
            "EMOLA_1MT" -> "1 MT"
            "EMOLA_100MT" -> "100 MT"
            "EMOLA_200MT" -> "200 MT"
            "FREE_1SHAKE" -> "Add turn"
            "GOOD_LUCK" -> context.getString(R.string.good_luck)
            else -> ""
        }
    }
}
