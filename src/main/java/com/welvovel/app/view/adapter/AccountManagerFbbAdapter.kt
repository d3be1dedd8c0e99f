/*
 * RecyclerView adapter that lists fiber accounts, each with a remove button. A header sits above
 * the first row, row backgrounds alternate, and each row shows the account and its service type.
 * Pressing remove sends the view, position and model to the listener. View types other than
 * ITEM_NORMAL inflate the empty layout. Their bindings fail the type check in onBindViewHolder, so
 * they stay unbound.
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
import com.welvovel.app.listener.AccountManagerFbbAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountFbbModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemAccountFbbManagerBinding

class AccountManagerFbbAdapter : BaseBindingAdapter<AccountFbbModel>() {
    /**
     * Looked up when remove is pressed; while it is null, the press does nothing.
     */
    var listener: AccountManagerFbbAdapterListener? = null
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            ITEM_NORMAL -> R.layout.item_account_fbb_manager
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType), parent, false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemAccountFbbManagerBinding) {
            holder.binding.apply {
                // Set on every bind because holders are reused, so the header appears only above
                // position 0.
                layoutHeader.visibility = if (position == 0) View.VISIBLE else View.GONE
                // Even positions use bg_row_item_1 and odd positions use bg_row_item_2, giving
                // alternating row colors.
                if (position % 2 == 0) {
                    layoutContent.setBackgroundColor(ContextCompat.getColor(root.context, R.color.bg_row_item_1))
                } else {
                    layoutContent.setBackgroundColor(ContextCompat.getColor(root.context, R.color.bg_row_item_2))
                }
                // A normal row assumes its item exists; a null item throws here.
                val model = getItem(position)!!
                tvAccount.text = model.account
                tvProduct.text = model.serviceType

                btnRemove.setOnClickListener(object : OnSingleClickListener() {
                    override fun isCheckNetwork(): Boolean = true

                    override fun onSingleClick(view: View) {
                        // The position is the one captured at bind time, not looked up again when
                        // the button is pressed.
                        listener?.onClickRemoveAccount(view, position, model)
                    }
                })
            }
        }
    }


}
