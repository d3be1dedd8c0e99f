/*
 * Draws one banner from a bound model, hiding the title and sending taps with the row's position
 * to the OnClickBannerListener.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import android.view.View
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBannerMusicBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.model.BannerModel

/** A music banner: its image; a tap hands the banner to [listener]. */
class MusicBannerHolder(binding: ItemBannerMusicBinding, private val listener: OnClickBannerListener) :
    BaseBindingViewHolder<ItemBannerMusicBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // A model that is not a BannerModel becomes null, so the image call gets null and the tap
        // passes a null banner.
        val banner = model as? BannerModel
        binding.tvTitle.visibility = View.GONE
        ImageLoader.loadImage(binding.ivCover, banner?.image, R.color.grey_400, R.color.grey_400)
        binding.root.setOnClickListener { listener.onClickBannerItem(it, position, banner) }
    }
}
