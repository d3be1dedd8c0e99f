/*
 * Binds a MusicModel to a news row, using its description as the row's text.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMusicNewsBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.model.MusicModel

/** A music news row: image, title and text. */
class NewsHolder(binding: ItemMusicNewsBinding) : BaseBindingViewHolder<ItemMusicNewsBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // Only a MusicModel is drawn; any other model leaves a recycled row showing its earlier
        // item.
        if (model is MusicModel) {
            binding.tvTitle.text = model.title
            binding.tvDesc.text = model.description
            ImageLoader.loadImage(binding.ivCover, model.image, R.color.grey_400, R.color.grey_400)
        }
    }
}
