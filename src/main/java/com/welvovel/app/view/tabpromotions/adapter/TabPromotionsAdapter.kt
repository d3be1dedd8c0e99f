/*
 * Turns each TabSelfcareModel into a row whose view type is the model's own type, so getLayoutRes
 * picks the layout directly from it. onCreateViewHolder wires a binding once when it is inflated,
 * by its binding class: the banner gets its setup, and the content row gets a horizontal
 * RecyclerView with its own PackageAdapter. onBindViewHolder then only fills in the title, the
 * "view all" tap and the products, reusing that PackageAdapter. The listener is handed out at
 * creation time, so it must be set before the first rows are made.
 */
package com.welvovel.app.view.tabpromotions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TabSelfcareAdapterListener
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.utils.setup
import com.welvovel.app.view.tabselfcare.adapter.PackageAdapter
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBoxBannerBinding
import com.ralvario.selfcare.databinding.ItemBoxContentBinding

/**
 * The promotions tab's boxes: a banner pager (type 1) or a titled, horizontally scrolling box of
 * packages (type 2) with its "view all". Taps go to [listener].
 */
class TabPromotionsAdapter(val mContext: Context) : BaseBindingAdapter<TabSelfcareModel>() {

    /**
     * Read only when a holder is created, so holders made before it is set keep the old value,
     * null at first.
     */
    var listener: TabSelfcareAdapterListener? = null

    /** The package pages of all product boxes share their views. */
    private val packagePool = RecycledViewPool()

    /**
     * A null item or any other type falls back to ITEM_EMPTY; types 1 and 2 map to themselves,
     * which getLayoutRes relies on.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)?.type) {
        TYPE_BANNER -> TYPE_BANNER
        TYPE_CONTENT -> TYPE_CONTENT
        else -> ITEM_EMPTY
    }

    override fun getLayoutRes(viewType: Int): Int = when (viewType) {
        TYPE_BANNER -> R.layout.item_box_banner
        TYPE_CONTENT -> R.layout.item_box_content
        else -> R.layout.item_empty
    }

    /**
     * The layout decides the binding class, and the when below wires by that class; an empty row
     * gets no setup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        when (binding) {
            is ItemBoxBannerBinding -> binding.setup(activity, listener)
            is ItemBoxContentBinding -> {
                // One PackageAdapter per holder, kept as the RecyclerView's adapter;
                // onBindViewHolder finds it there and only swaps its items.
                val packages = PackageAdapter(mContext)
                packages.listener = listener
                binding.line.visibility = View.GONE
                binding.recyclerView.apply {
                    layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    // The one pool lets every box's horizontal list take package views that
                    // another box has let go.
                    setRecycledViewPool(packagePool)
                    // The guard keeps the divider from being added twice; a freshly inflated list
                    // has none.
                    if (itemDecorationCount <= 0) addItemDecoration(LinearItemDecoration(context, R.drawable.divider_horiz, true))
                    adapter = packages
                }
            }
        }
        return BaseBindingViewHolder(binding)
    }

    /**
     * With no item at the position nothing is bound, and the recycled holder keeps what it showed
     * before.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position) ?: return
        when (val binding = holder.binding) {
            is ItemBoxBannerBinding -> binding.bannerView.refreshData(item.listBanner ?: emptyList())
            is ItemBoxContentBinding -> {
                binding.tvTitleBox.text = item.title
                binding.tvViewAll.visibility = if (item.isViewAll) View.VISIBLE else View.GONE
                // A new listener on every bind, so a recycled holder reports the box it shows now,
                // not the one it was made for.
                binding.tvViewAll.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        listener?.onClickViewAll(item)
                    }
                })
                (binding.recyclerView.adapter as? PackageAdapter)?.updateItems(item.listProduct)
            }
        }
    }

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_CONTENT = 2
    }
}
