/*
 * Binds a DataUnlimited model into the item's title, price, description and cover image views. The
 * same color resource is passed twice to the image loader. A tap on the buy button is forwarded to
 * the optional listener. Models of any other type get only the base class binding.
 */
package com.welvovel.app.view.accountdetail.viewholder

import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.model.DataUnlimited
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemDataUnlimitedBinding

class DataUnlimitedHolder(
    binding: ItemDataUnlimitedBinding,
    val listener: CategoryAdapterListener? = null
) : BaseBindingViewHolder<ItemDataUnlimitedBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        super.onBind(position, model)
        if (model is DataUnlimited) {
            binding.apply {
                tvTitle.text = model.serviceName
                // The price is shown through its default toString, with no formatting.
                tvPrice.text = model.price.toString()
                tvDesc.text = model.shortDesc
                ImageLoader.loadImage(ivCover, model.iconLink, R.color.bg_promotion_3, R.color.bg_promotion_3)
                // The click reports the position captured at bind time; a null listener makes the
                // tap do nothing.
                btnBuy.setOnClickListener{
                    listener?.onClickItem(it, position, model)
                }
            }

        }
    }
}
