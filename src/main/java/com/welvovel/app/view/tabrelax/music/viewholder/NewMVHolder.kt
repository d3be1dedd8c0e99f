/*
 * Binds a MusicModel's title, singer and cover to the video tile's views.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMusicNewMvBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.model.MusicModel

/** A music video tile: cover, title and singer. */
class NewMVHolder(binding: ItemMusicNewMvBinding) : BaseBindingViewHolder<ItemMusicNewMvBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // A model of another type changes nothing, so a recycled tile keeps the previous item's
        // text and cover.
        if (model is MusicModel) {
            binding.tvTitle.text = model.title
            binding.tvSinger.text = model.singer
            ImageLoader.loadImage(binding.ivCover, model.image, R.color.grey_400, R.color.grey_400)
        }
    }
}
