/*
 * Shows music packages in a RecyclerView with the item_package_music layout. Each row is a
 * PackageMeuBeatHolder built from the cast ItemPackageMusicBinding and the shared ItemOnClick
 * listener. onBindViewHolder hands the position and PackageMeuBeat to the holder's onBind.
 */
package com.welvovel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.listener.ItemOnClick
import com.welvovel.app.model.PackageMeuBeat
import com.welvovel.app.view.tabrelax.music.viewholder.PackageMeuBeatHolder
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemPackageMusicBinding

class PackageMeuBeatAdapter(val listener: ItemOnClick) :
    BaseBindingAdapter<PackageMeuBeat>() {


    /**
     * The layout does not depend on viewType.
     */
    override fun getLayoutRes(viewType: Int) = R.layout.item_package_music

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PackageMeuBeatHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        ) as ItemPackageMusicBinding,listener
    )

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        holder.onBind(position, getItem(position))
    }

}
