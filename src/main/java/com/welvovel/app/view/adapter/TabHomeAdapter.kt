/*
 * Builds the home screen as a list of mixed rows, one view type per TabHomeModel.type. Nested
 * lists (function pages, product boxes and content boxes) get their layout manager and inner
 * adapter once, in onCreateViewHolder, chosen by view type. onBindViewHolder then only pushes the
 * row's items into that inner adapter, so the inner adapter must match the type chosen at
 * creation. Header and see-all taps read listener when they happen. The banner and the inner
 * adapters, however, receive the listener value present when their holder is created, so listener
 * should be set before the list is first laid out.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBannerHomeBinding
import com.ralvario.selfcare.databinding.ItemBoxContentBinding
import com.ralvario.selfcare.databinding.ItemHeaderHomeAccountBinding
import com.ralvario.selfcare.databinding.ItemHeaderHomeNoLoginBinding
import com.ralvario.selfcare.databinding.ItemPromotionHomeBinding
import com.ralvario.selfcare.databinding.ItemRecyclerFuncBinding
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TabHomeAdapterListener
import com.welvovel.app.model.FuncHomePage
import com.welvovel.app.model.TabHomeModel
import com.welvovel.app.utils.setupBanner
import com.welvovel.app.view.home.HomeActivity
import com.welvovel.widgets.recycler.CustomLinearLayoutManager

/**
 * The rows of the home tab (TabHomeModel.type): the header, the banners, the function pages and
 * the boxes, whose items a nested CategoryAdapter shows (products 5, films 14, TV 12, sport 13).
 * Taps go to [listener].
 */
class TabHomeAdapter(private val context: Context) : BaseBindingAdapter<TabHomeModel>() {

    var listener: TabHomeAdapterListener? = null

    /**
     * A position with no item uses ITEM_EMPTY as its type, and getLayoutRes turns every type it
     * does not list into the empty layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: ITEM_EMPTY

    override fun getLayoutRes(viewType: Int): Int = when (viewType) {
        TabHomeModel.TYPE_HEADER_ACCOUNT -> R.layout.item_header_home_account
        TabHomeModel.TYPE_HEADER_NO_LOGIN -> R.layout.item_header_home_no_login
        TabHomeModel.TYPE_BANNER -> R.layout.item_banner_home
        TabHomeModel.TYPE_FUNCTION -> R.layout.item_recycler_func
        TabHomeModel.TYPE_PRODUCT -> R.layout.item_promotion_home
        // Film, TV and sport boxes share one layout; onCreateViewHolder tells them apart by view
        // type.
        TabHomeModel.TYPE_MOVIE, TabHomeModel.TYPE_TV, TabHomeModel.TYPE_SPORT -> R.layout.item_box_content
        else -> R.layout.item_empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        // The binding class follows from the layout inflated, so each branch only meets the view
        // types mapped to that layout. Header and empty layouts need no setup at creation.
        when (binding) {
            is ItemBannerHomeBinding ->
                binding.bannerView.setupBanner(viewType, binding.indicatorView, activity, listener)
            is ItemRecyclerFuncBinding -> binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = FuncHomePageAdapter(listener)
                // Snapping makes the horizontal function list stop on one page at a time.
                PagerSnapHelper().attachToRecyclerView(this)
            }
            is ItemPromotionHomeBinding -> binding.recyclerView.apply {
                layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Nested scrolling is off, so the inner vertical list moves with the outer home
                // list instead of taking the gesture.
                isNestedScrollingEnabled = false
                adapter = CategoryAdapter(this@TabHomeAdapter.context).setTabId(5).also { it.listener = listener }
            }
            is ItemBoxContentBinding -> binding.recyclerView.apply {
                isNestedScrollingEnabled = false
                val tabId = when (viewType) {
                    TabHomeModel.TYPE_MOVIE -> 14
                    TabHomeModel.TYPE_TV -> 12
                    else -> 13
                }
                // Films scroll in one horizontal row; TV and sport boxes place their items in a
                // two-column grid.
                layoutManager = if (viewType == TabHomeModel.TYPE_MOVIE) {
                    CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(context, 2)
                }
                adapter = CategoryAdapter(this@TabHomeAdapter.context).setTabId(tabId).also { it.listener = listener }
            }
        }
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        // With no item, the recycled view keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (val binding = holder.binding) {
            is ItemHeaderHomeAccountBinding -> {
                binding.tvTitle.setText(R.string.moz_app_name)
                binding.tvName.text = item.title
                binding.tvPhone.text = AccountBusiness.getInstance().phoneNumber
                // Both account info views contain a tv_value field. The first entry of items fills
                // the main one and the second fills the data one; a missing entry gives null text,
                // so a one-item list leaves the data value blank.
                binding.itemMain.findViewById<TextView>(R.id.tv_value)!!.text = item.items?.getOrNull(0)?.toString()
                binding.itemData.findViewById<TextView>(R.id.tv_value)!!.text = item.items?.getOrNull(1)?.toString()
                val unread = HomeActivity.sumUnread
                binding.tvBudge.visibility = if (unread > 0) View.VISIBLE else View.GONE
                // The unread badge is hidden at 0 or below, shows the number for 1 to 9, and shows
                // "9+" above that; for example, 12 shows "9+".
                binding.tvBudge.text = if (unread > 9) "9+" else unread.toString()
                binding.btnMenu.setOnClickListener { listener?.onClickMenu() }
                binding.btnLanguage.setOnClickListener { listener?.onClickLanguage() }
                binding.layoutAccountInfo.setOnClickListener(click { listener?.onClickProfile() })
            }
            is ItemHeaderHomeNoLoginBinding -> {
                binding.tvTitle.setText(R.string.moz_app_name)
                binding.btnMenu.setOnClickListener { listener?.onClickMenu() }
                binding.btnLanguage.setOnClickListener { listener?.onClickLanguage() }
                binding.btnLogin.setOnClickListener(click { listener?.onClickLogin() })
                binding.btnSignUp.setOnClickListener(click { listener?.onClickSignUp() })
            }
            is ItemBannerHomeBinding -> binding.bannerView.refreshData(item.items.orEmpty())
            is ItemRecyclerFuncBinding ->
                (binding.recyclerView.adapter as? FuncHomePageAdapter)?.updateItems(item.items?.filterIsInstance<FuncHomePage>())
            is ItemPromotionHomeBinding -> {
                binding.tvTitleBox.text = item.title
                // The see-all click captures this bind's item, so it is set again on every bind to
                // keep a recycled view from opening the previous row's box. Products pass
                // SEE_ALL_PRODUCTS; content boxes pass SEE_ALL_RELAX.
                binding.tvViewAll.setOnClickListener(click { listener?.onClickSeeAll(item.title, SEE_ALL_PRODUCTS, item) })
                (binding.recyclerView.adapter as? CategoryAdapter)?.updateItems(item.items)
            }
            is ItemBoxContentBinding -> {
                binding.tvTitleBox.text = item.title
                binding.tvViewAll.setOnClickListener(click { listener?.onClickSeeAll(item.title, SEE_ALL_RELAX, item) })
                (binding.recyclerView.adapter as? CategoryAdapter)?.updateItems(item.items)
            }
        }
    }

    /**
     * Adapts a lambda to OnSingleClickListener; it is used for the profile, login, sign-up and
     * see-all taps.
     */
    private fun click(action: () -> Unit) = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) = action()
    }

    companion object {
        /** "See all" of a product box: the category list of its products. */
        const val SEE_ALL_PRODUCTS = 6

        /** "See all" of a film, TV or sport box: the relax tab. */
        const val SEE_ALL_RELAX = 7
    }
}
