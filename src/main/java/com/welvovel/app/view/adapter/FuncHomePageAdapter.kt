/*
 * Shows home functions as pages, where each row is a nested four-column grid. onCreateViewHolder
 * builds the inner FuncHomeAdapter and its grid once per view holder and shares this adapter's
 * listener with it, so a tap in any grid reaches the same listener. onBindViewHolder only pushes
 * the page's listFunc into that existing inner adapter.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.TabHomeAdapterListener
import com.welvovel.app.model.FuncHomePage
import com.welvovel.app.utils.setPaddingEnd
import com.welvovel.app.utils.setPaddingStart
import com.welvovel.widgets.recycler.CustomGridLayoutManager
import com.welvovel.widgets.recycler.GridItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemRecyclerBinding

class FuncHomePageAdapter(val listener: TabHomeAdapterListener? = null) :
    BaseBindingAdapter<FuncHomePage>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        if (dataBinding is ItemRecyclerBinding) {
            // The inner adapter is created once per holder and stays on the RecyclerView, so a
            // recycled row reuses it instead of getting a new adapter on each bind.
            val adapter = FuncHomeAdapter().apply {
                listener = this@FuncHomePageAdapter.listener
            }
            with(dataBinding.recyclerView) {
                // Adds 5 dp of padding on each horizontal side, converted to pixels for the screen
                // density.
                setPaddingStart(SizeUtils.dp2px(5f))
                setPaddingEnd(SizeUtils.dp2px(5f))

                layoutManager = CustomGridLayoutManager(context, 4)
                // The inner grid cannot take focus and does not scroll by itself, so the enclosing
                // list does the scrolling.
                isFocusable = false
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // The spacing decoration is added only when none is attached, so the gaps are not
                // doubled. Its spanCount of 4 matches the layout manager's four columns.
                if (dataBinding.recyclerView.itemDecorationCount <= 0) {
                    dataBinding.recyclerView.addItemDecoration(
                        GridItemDecoration(
                            spanCount = 4, spacing = context.resources.getDimensionPixelOffset(
                                R.dimen.margin_normal
                            ), includeEdge = false
                        )
                    )
                }
                this.adapter = adapter
            }

        }
        return BaseBindingViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (holder.binding is ItemRecyclerBinding) {
            val binding = holder.binding
            val item = getItem(position)

            // If the view's adapter is not a FuncHomeAdapter, the safe cast skips the update.
            // Otherwise the page's listFunc replaces the grid's items, and item must be non-null.
            val adapter = binding.recyclerView.adapter
            ((adapter as? FuncHomeAdapter)?.updateItems(item!!.listFunc))
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        // Every view type uses item_recycler, so every row gets the nested grid that
        // onCreateViewHolder sets up.
        return R.layout.item_recycler
    }
}
