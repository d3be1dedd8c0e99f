/*
 * Shows the self-care tab as a vertical list of model rows, each drawn as a banner box, a titled
 * box holding a horizontal product list, or an empty layout, chosen by the row's type. The type
 * flows from getItemViewType to getLayoutRes to pick the layout, onCreateViewHolder wires each
 * inflated binding once, and onBindViewHolder fills it for the current row. Set listener and
 * activity before rows are created, since creation hands them to the banner and product adapters.
 */
package com.welvovel.app.view.tabselfcare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TabSelfcareAdapterListener
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.utils.setup
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBoxBannerBinding
import com.ralvario.selfcare.databinding.ItemBoxContentBinding

class TabSelfcareAdapter constructor(val mContext: Context) : BaseBindingAdapter<TabSelfcareModel>() {

    var listener: TabSelfcareAdapterListener? = null
    override var activity : FragmentActivity? = null
    /**
     * Keyed by view type, so within this adapter every nested product list of the same type shares
     * one pool and reuses item views across boxes.
     */
    private var mapRecycledViewPool: HashMap<Int, RecycledViewPool> = HashMap()
    override val enableDiffUtil = true

    /**
     * Creates and stores a pool on the first request for a type, then returns that same pool on
     * later requests.
     */
    private fun getRecycledViewPool(viewType: Int): RecycledViewPool {
        var pool = mapRecycledViewPool[viewType]
        if (pool == null) {
            pool = RecycledViewPool()
            mapRecycledViewPool[viewType] = pool
        }
        return pool
    }

    override fun getItemViewType(position: Int): Int {
        // A position with no item falls back to ITEM_EMPTY.
        return getItem(position)?.type ?: ITEM_EMPTY
    }

    override fun getLayoutRes(viewType: Int): Int {
        // Type 1 gives a banner, 2 a content box, and any other value, such as 0, gives the empty
        // layout.
        return when (viewType) {
            1 -> R.layout.item_box_banner
            2 -> R.layout.item_box_content
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType), parent, false
        )
        // Setup that needs only the binding runs here, once per view holder, rather than on every
        // bind.
        when (binding) {
            is ItemBoxBannerBinding -> binding.setup(activity, listener as OnClickBannerListener?)
            is ItemBoxContentBinding -> {
                // Each content box gets its own product adapter, which shares the tab listener for
                // item clicks.
                val adapterPackage = PackageAdapter(mContext)
                adapterPackage.listener = listener
                when (viewType) {
                    2 -> {
                        binding.line.visibility = View.GONE
                        binding.recyclerView.apply {
                            layoutManager = CustomLinearLayoutManager(context,
                                    LinearLayoutManager.HORIZONTAL, false)
                            isFocusable = false
                            isNestedScrollingEnabled = false
                            setHasFixedSize(true)
                            setRecycledViewPool(getRecycledViewPool(viewType))
                            // Guards against stacking a second divider when the list already has
                            // one.
                            if (itemDecorationCount <= 0) addItemDecoration(LinearItemDecoration(context, R.drawable.divider_horiz, true))
                            adapter = adapterPackage
                        }
                    }
                }
            }
        }
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        // A position with no item leaves the view as it was.
        getItem(position)?.apply {
            when (val binding = holder.binding) {
                is ItemBoxBannerBinding -> binding.bannerView.refreshData(listBanner)
                is ItemBoxContentBinding -> {
                    with(binding) {
                        tvTitleBox.text = title
                        tvViewAll.visibility = if (isViewAll) View.VISIBLE else View.GONE
                        val adapter = recyclerView.adapter
                        // Only the product list is replaced, and the nested adapter set at
                        // creation is reused.
                        if (adapter != null) (adapter as PackageAdapter).updateItems(listProduct)
                        // The listener is replaced on every bind, so a recycled box reports its
                        // current row and not the one it first showed.
                        tvViewAll.setOnClickListener(object : OnSingleClickListener() {
                            override fun onSingleClick(view: View) {
                                this@TabSelfcareAdapter.listener?.onClickViewAll(this@apply)
                            }
                        })
                    }
                }
            }
        }
    }
}
