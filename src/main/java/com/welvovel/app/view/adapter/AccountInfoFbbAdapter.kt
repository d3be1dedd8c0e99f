/*
 * RecyclerView adapter that lists fiber accounts in a table. A header sits above the first row,
 * row backgrounds alternate, and each row shows the account and its service type. Tapping a row
 * passes its model to the listener. View types other than ITEM_NORMAL inflate the empty layout.
 * Their bindings fail the type check in onBindViewHolder, so they are left unbound.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.AccountInfoFbbAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountFbbModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemAccountFbbInfoBinding

class AccountInfoFbbAdapter : BaseBindingAdapter<AccountFbbModel>() {
    /**
     * Read when a tap happens, so assigning it after binding still takes effect; while it is null,
     * taps are dropped.
     */
    var listener: AccountInfoFbbAdapterListener? = null
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            ITEM_NORMAL -> R.layout.item_account_fbb_info
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType), parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemAccountFbbInfoBinding) {
            holder.binding.apply {
                // Holders are recycled, so visibility is set on every bind; otherwise a holder
                // that once showed the header could show it again lower down.
                layoutHeader.visibility = if (position == 0) View.VISIBLE else View.GONE
                // Positions 0, 2 and 4 get bg_row_item_1, and positions 1 and 3 get bg_row_item_2.
                if (position % 2 == 0) {
                    layoutContent.setBackgroundColor(ContextCompat.getColor(root.context, R.color.bg_row_item_1))
                } else {
                    layoutContent.setBackgroundColor(ContextCompat.getColor(root.context, R.color.bg_row_item_2))
                }
                // A normal row assumes its item exists; a null item throws here.
                val model = getItem(position)!!
                tvAccount.text = model.account
                tvProduct.text = model.serviceType

                // The click goes through OnSingleClickListener with isCheckNetwork returning true,
                // rather than through a plain listener.
                root.setOnClickListener(object : OnSingleClickListener() {
                    override fun isCheckNetwork(): Boolean = true

                    override fun onSingleClick(view: View) {
                        listener?.onClickAccountItem(model)
                    }
                })
            }
        }
    }
}
