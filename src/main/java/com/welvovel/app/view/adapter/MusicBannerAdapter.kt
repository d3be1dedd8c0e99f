/*
 * Feeds banner items of any type into a RecyclerView, each drawn with item_banner_music.
 * onCreateViewHolder casts the inflated binding to ItemBannerMusicBinding and wraps it in a
 * MusicBannerHolder with the shared OnClickBannerListener. onBindViewHolder passes the position
 * and item to that holder's onBind.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.view.tabrelax.music.viewholder.MusicBannerHolder
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemBannerMusicBinding

class MusicBannerAdapter(val listener: OnClickBannerListener) :
    BaseBindingAdapter<Any>() {

    /**
     * One layout for every item, so viewType is ignored.
     */
    override fun getLayoutRes(viewType: Int) = R.layout.item_banner_music

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = MusicBannerHolder(
            DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        ) as ItemBannerMusicBinding, listener)

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        holder.onBind(position, getItem(position))
    }

    override fun getItemCount(): Int = super.getItemCount()

}
