/*
 * Renders each PackageListModel row in a list as up to three package cards, or as an empty layout
 * for other view types. onCreateViewHolder inflates the layout for the view type and sizes package
 * rows to a fixed share of the screen width. onBindViewHolder reads the row's listPackage, shows
 * one card per entry (at most three), fills image, title, price and short description, and hides
 * unused cards. Taps on a card or its buy button are passed to the optional listener with the
 * package they belong to.
 */
package com.welvovel.app.view.tabselfcare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.loadImage
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.TabSelfcareAdapterListener
import com.welvovel.app.model.PackageListModel
import com.welvovel.app.utils.setWidth
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemPackageBinding

/**
 * mContext is used only to format the price text for each card.
 */
class PackageAdapter(val mContext: Context): BaseBindingAdapter<PackageListModel>() {

    /**
     * Optional receiver for card and buy taps; while it is null the safe calls make taps do
     * nothing.
     */
    var listener: TabSelfcareAdapterListener? = null

    /**
     * Any view type other than ITEM_NORMAL falls back to the empty item layout.
     */
    override fun getLayoutRes(viewType: Int): Int = when (viewType) {
        ITEM_NORMAL -> R.layout.item_package
        else -> R.layout.item_empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        // Only package rows are resized; the empty layout keeps the width its own XML gives it.
        if (binding is ItemPackageBinding) {
            val view = binding.root
            // For example, on a 1080-pixel-wide screen each package row is set to 972 pixels.
            view.setWidth(widthListPackage)
        }
        return BaseBindingViewHolder(binding)
    }

    @Suppress("SetTextI18n")
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        // Bindings of other layouts, such as the empty item, are left untouched here.
        if (binding is ItemPackageBinding) {
            val dataAtPosition = getItem(position)

            // A null row gives 0, which takes the last branch and hides all three cards.
            val positionSingle = dataAtPosition?.listPackage?.size ?: 0
            // Branches run from most to fewest packages. With 5 entries only indices 0 to 2 are
            // shown and the rest are ignored; each branch relies on its count to make the !! and
            // index reads below valid.
            if (positionSingle > 2) {
                binding.layoutPackage1.visibility = View.VISIBLE
                binding.layoutPackage2.visibility = View.VISIBLE
                binding.layoutPackage3.visibility = View.VISIBLE

                //Load Image Package 1
                val item = dataAtPosition!!.listPackage[0]
                // Each card slot passes its own promotion colour resource for both colour
                // arguments, so slots 1, 2 and 3 differ in colour whatever package fills them.
                binding.imvImage1.loadImage(item.iconLink,
                    R.color.bg_promotion_1,
                    R.color.bg_promotion_1
                )

                //Load Title Package 1
                binding.tvTitle1.text = item.serviceName

                //Load Price Package 1
                binding.tvPrice1.text = mContext.getString(R.string.total_price, item.price)

                //Load Short Desc Package 1
                binding.tvContent1.text = item.shortDesc

                //Load Image Package 2
                val item2 = dataAtPosition.listPackage[1]
                binding.imvImage2.loadImage(item2.iconLink,
                    R.color.bg_promotion_2,
                    R.color.bg_promotion_2
                )

                //Load Title Package 2
                binding.tvTitle2.text = item2.serviceName

                //Load Price Package 2
                binding.tvPrice2.text = mContext.getString(R.string.total_price, item2.price)

                //Load Short Desc Package 2
                binding.tvContent2.text = item2.shortDesc

                //Load Image Package 3
                val item3 = dataAtPosition.listPackage[2]
                binding.imvImage3.loadImage(item3.iconLink,
                    R.color.bg_promotion_3,
                    R.color.bg_promotion_3
                )

                //Load Title Package 3
                binding.tvTitle3.text = item3.serviceName

                //Load Price Package 3
                binding.tvPrice3.text = mContext.getString(R.string.total_price, item3.price)

                //Load Short Desc Package 3
                binding.tvContent3.text = item3.shortDesc

                // Listeners are attached again on every bind because row views are recycled. Each
                // one captures the package bound here, and listener is read when the tap happens,
                // so a listener set after binding still receives taps.
                binding.layoutPackage1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item)
                    }
                })

                // The buy button reports a purchase tap, separate from the product tap on the
                // whole card.
                binding.btnBuy1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item)
                    }
                })

                binding.layoutPackage2.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item2)
                    }
                })

                binding.btnBuy2.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item2)
                    }
                })

                binding.layoutPackage3.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item3)
                    }
                })

                binding.btnBuy3.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item3)
                    }
                })
            } else if (positionSingle > 1) {
                binding.layoutPackage1.visibility = View.VISIBLE
                binding.layoutPackage2.visibility = View.VISIBLE
                // Card 3 is hidden explicitly because a recycled view may still show it from an
                // earlier row with three packages.
                binding.layoutPackage3.visibility = View.GONE

                //Load Image Package 1
                val item = dataAtPosition!!.listPackage[0]
                binding.imvImage1.loadImage(item.iconLink,
                    R.color.bg_promotion_1,
                    R.color.bg_promotion_1
                )

                //Load Title Package 1
                binding.tvTitle1.text = item.serviceName

                //Load Price Package 1
                binding.tvPrice1.text = mContext.getString(R.string.total_price, item.price)

                //Load Short Desc Package 1
                binding.tvContent1.text = item.shortDesc

                //Load Image Package 2
                val item2 = dataAtPosition.listPackage[1]
                binding.imvImage2.loadImage(item2.iconLink,
                    R.color.bg_promotion_2,
                    R.color.bg_promotion_2
                )

                //Load Title Package 2
                binding.tvTitle2.text = item2.serviceName

                //Load Price Package 2
                binding.tvPrice2.text = mContext.getString(R.string.total_price, item2.price)

                //Load Short Desc Package 2
                binding.tvContent2.text = item2.shortDesc

                binding.layoutPackage1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item)
                    }
                })

                binding.btnBuy1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item)
                    }
                })

                binding.layoutPackage2.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item2)
                    }
                })

                binding.btnBuy2.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item2)
                    }
                })
            } else if (positionSingle > 0) {
                binding.layoutPackage1.visibility = View.VISIBLE
                // Cards 2 and 3 are hidden for the same recycling reason as above.
                binding.layoutPackage2.visibility = View.GONE
                binding.layoutPackage3.visibility = View.GONE

                //Load Image Package 1
                val item = dataAtPosition!!.listPackage[0]
                binding.imvImage1.loadImage(item.iconLink,
                    R.color.bg_promotion_1,
                    R.color.bg_promotion_1
                )

                //Load Title Package 1
                binding.tvTitle1.text = item.serviceName

                //Load Price Package 1
                binding.tvPrice1.text = mContext.getString(R.string.total_price, item.price)

                //Load Short Desc Package 1
                binding.tvContent1.text = item.shortDesc

                binding.layoutPackage1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickProductItem(item)
                    }
                })

                binding.btnBuy1.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        listener?.onClickBuyProductItem(item)
                    }
                })
            } else {
                // With no packages every card is hidden. Click listeners from an earlier bind stay
                // attached, but GONE views cannot be tapped.
                binding.layoutPackage1.visibility = View.GONE
                binding.layoutPackage2.visibility = View.GONE
                binding.layoutPackage3.visibility = View.GONE
            }


        }
    }

    /**
     * Integer math gives 90 percent of the screen width, computed once on first use and kept for
     * the adapter's lifetime.
     */
    private val widthListPackage by lazy {
        ScreenUtils.getScreenWidth().times(90).div(100)
    }
}
