/*
 * Fills tiles for a second function grid with the same item_func_home layout as FuncHomeAdapter,
 * but it loads icons through loadNotify and never shows a badge. Any view type other than the
 * normal one inflates item_empty and is left unbound.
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
import com.welvovel.app.listener.TabMovitelPlusAdapterListener
import com.welvovel.app.model.FuncMovitelPlusModel
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemFuncHomeBinding

class FuncMovitelPlusAdapter(val listener: TabMovitelPlusAdapterListener? = null) :
    BaseBindingAdapter<FuncMovitelPlusModel>() {

    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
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
            ImageLoader.loadNotify(binding.ivCover, item.funcIcon)
            // The badge is hidden on every bind, so no tile from this adapter shows one, even in a
            // reused holder.
            binding.ivBadge.visibility = View.GONE
            binding.root.setOnClickListener {
            }
        }
    }
}
