/*
 * Shows a MusicModel in the singer layout: the title goes to the name view and the image is loaded
 * into the cover view.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMusicSingerBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.model.MusicModel

/** A singer tile of the music lists: photo and name. */
class SingerHolder(binding: ItemMusicSingerBinding) : BaseBindingViewHolder<ItemMusicSingerBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // Anything that is not a MusicModel leaves the views as they were, and position is not
        // used.
        if (model is MusicModel) {
            binding.tvName.text = model.title
            ImageLoader.loadImage(binding.ivCover, model.image, R.color.grey_400, R.color.grey_400)
        }
    }
}
