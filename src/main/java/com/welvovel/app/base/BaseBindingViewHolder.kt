package com.welvovel.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row holding its binding. Holders that bind themselves override [onBind].
 */
open class BaseBindingViewHolder<out T : ViewDataBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    open fun onBind(position: Int, model: Any?) {}
}
