/*
 * Binds a list of ClipModel to related-clip rows. Each bind draws a row from its ClipModel, and
 * taps go to whoever registered through setOnItemCLick.
 */
package com.welvovel.app.view.tabrelax.clip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemRelatedClipBinding
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.view.tabrelax.clip.OnItemClick
import com.welvovel.app.view.tabrelax.clip.model.home.ClipModel

/** A list of clips, each its cover and name; a tap hands the clip's id and cover to the listener. */
class ClipRelatedAdapter(
    private val items: ArrayList<ClipModel>,
    private val context: Context
) : RecyclerView.Adapter<ClipRelatedAdapter.ClipHolder>() {

    /**
     * Null until setOnItemCLick is called, so taps before that do nothing.
     */
    private var onItemClick: OnItemClick? = null

    fun setOnItemCLick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipHolder =
        ClipHolder(ItemRelatedClipBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ClipHolder, position: Int) {
        // The adapter reads the list exactly as passed in, with no copy, so later changes to it
        // show only after the caller notifies the adapter.
        val clip = items[position]
        holder.binding.tvTitle.text = clip.name
        ImageLoader.loadImage(holder.binding.ivCover, clip.image, R.color.grey_400, R.color.grey_400)
        holder.binding.root.setOnClickListener {
            // A missing id or cover reaches the listener as an empty string rather than null.
            onItemClick?.onItemClick(clip.id ?: "", clip.image ?: "")
        }
    }

    override fun getItemCount(): Int = items.size

    class ClipHolder(val binding: ItemRelatedClipBinding) : RecyclerView.ViewHolder(binding.root)
}
