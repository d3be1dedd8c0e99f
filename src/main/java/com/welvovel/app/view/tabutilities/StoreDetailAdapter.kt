/*
 * Shows ShopModel entries in a RecyclerView through data binding. Normal rows use
 * item_store_detail and any other view type uses item_empty. Each bound store row shows the shop
 * code, address and distance, and forwards a single click on its root to the StoreDetailListener
 * with that row's model.
 */
package com.welvovel.app.view.tabutilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.StoreDetailListener
import com.welvovel.app.model.ShopModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemStoreDetailBinding

class StoreDetailAdapter : BaseBindingAdapter<ShopModel>() {

    var listener: StoreDetailListener? = null

    /**
     * Only ITEM_NORMAL maps to the store row layout; every other view type gets the empty layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == ITEM_NORMAL) {
            R.layout.item_store_detail
        } else {
            R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        // Passing false for attach leaves it to RecyclerView to attach the inflated row to its
        // parent.
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        return BaseBindingViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // Only store rows are bound. Rows inflated from the empty layout are left exactly as
        // inflated.
        if (binding is ItemStoreDetailBinding) {
            val model = getItem(position)!!
            binding.tvTitle.setText(model.shopCode)
            binding.tvAddress.setText(model.address)
            binding.tvDistance.setText(model.distanceString)
            // The click listener is set again on every bind, so a recycled row reports the model
            // at its current position. A click does nothing while listener is null.
            binding.layoutRoot.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    listener?.onClickStore(model)
                }
            })
        }
    }
}
