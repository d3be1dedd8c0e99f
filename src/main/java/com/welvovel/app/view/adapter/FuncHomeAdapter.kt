/*
 * Fills a grid of home-screen function tiles. Each tile shows a title, an icon and an optional
 * badge image, and a tap passes the row position and its model to the listener.
 * FuncHomePageAdapter creates one of these for each page and sets listener on it.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.TabHomeAdapterListener
import com.welvovel.app.model.FuncHomeModel
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemFuncHomeBinding

class FuncHomeAdapter : BaseBindingAdapter<FuncHomeModel>() {
    /**
     * When this is null, taps are ignored. FuncHomePageAdapter copies its own listener into this
     * field.
     */
    var listener: TabHomeAdapterListener? = null

    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            // Any other view type inflates item_empty. Its binding is not an ItemFuncHomeBinding,
            // so onBindViewHolder leaves it blank.
            getITEM_NORMAL() -> R.layout.item_func_home
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        return BaseBindingViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemFuncHomeBinding) {
            val binding = holder.binding
            val item = getItem(position)
            // getItem must return a model for every bound position, because a null throws here.
            binding.tvTitle.text = item!!.funcName
            ImageLoader.loadFuncHome(binding.ivCover, item.funcIcon)
            // Visibility is set on both branches because holders are reused. Without GONE, a badge
            // from an earlier item would stay on a row whose funcBadge is null or empty.
            if (StringUtils.isEmpty(item.funcBadge)) {
                binding.ivBadge.visibility = View.GONE
            } else {
                binding.ivBadge.visibility = View.VISIBLE
                ImageLoader.loadFuncBadge(binding.ivBadge, item.funcBadge)
            }
            binding.root.setOnClickListener {
                listener?.onClickItem(it, position, item)
            }
        }
    }
}
