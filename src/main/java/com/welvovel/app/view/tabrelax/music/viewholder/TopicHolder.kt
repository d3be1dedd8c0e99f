/*
 * Shows a MusicModel as a topic tile by setting its title and loading its image into the cover
 * view.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMusicTopicBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.model.MusicModel

/** A topic tile of the music lists: image and title. */
class TopicHolder(binding: ItemMusicTopicBinding) : BaseBindingViewHolder<ItemMusicTopicBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // Only a MusicModel is bound, and position is ignored. Both trailing loadImage arguments
        // are the same grey colour resource.
        if (model is MusicModel) {
            binding.tvTitle.text = model.title
            ImageLoader.loadImage(binding.ivCover, model.image, R.color.grey_400, R.color.grey_400)
        }
    }
}
