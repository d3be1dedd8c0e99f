/*
 * Binds a MusicModel to the album tile's views; other model types leave the tile untouched.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemMusicNewAlbumBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.model.MusicModel

/** An album tile of the music lists: cover, title and singer. */
class NewAlbumHolder(binding: ItemMusicNewAlbumBinding) : BaseBindingViewHolder<ItemMusicNewAlbumBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // Any other model leaves the tile's views as they were, which on a reused row means the
        // previous item's text and cover.
        if (model is MusicModel) {
            binding.tvTitle.text = model.title
            binding.tvSinger.text = model.singer
            ImageLoader.loadImage(binding.ivCover, model.image, R.color.grey_400, R.color.grey_400)
        }
    }
}
