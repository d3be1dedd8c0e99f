package com.welvovel.app.utils

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBoxBannerBinding
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.model.BannerModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.IndicatorView

/**
 * Makes this pager show banners (its items, given later with `refreshData`, are [BannerModel]s),
 * one image a page, with [indicator] marking the page shown. A tap on a page goes to [listener]
 * with its banner. [type] is the caller's kind of banner box; every kind shows the same pages.
 */
@Suppress("UNUSED_PARAMETER")
fun BannerViewPager<Any>.setupBanner(
    type: Int,
    indicator: IndicatorView,
    activity: FragmentActivity?,
    listener: OnClickBannerListener?
) {
    setIndicatorView(indicator)
    setAdapter(BannerAdapter())
    setOnPageClickListener { view, position ->
        listener?.onClickBannerItem(view, position, data.getOrNull(position) as? BannerModel)
    }
}

/** The banner box of a list (layout item_box_banner). */
fun ItemBoxBannerBinding.setup(activity: FragmentActivity?, listener: OnClickBannerListener?) {
    bannerView.setupBanner(0, indicatorView, activity, listener)
}

private class BannerAdapter : BaseBannerAdapter<Any>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_image

    override fun bindData(holder: BaseViewHolder<Any>, data: Any?, position: Int, pageSize: Int) {
        val image = holder.itemView.findViewById<ImageView>(R.id.banner_image) ?: return
        ImageLoader.loadImage(image, (data as? BannerModel)?.image)
    }
}
