/*
 * Draws a music package row from a PackageMeuBeat. The subscribe button goes to the ItemOnClick
 * the holder was built with, passing the view, position and package.
 */
package com.welvovel.app.view.tabrelax.music.viewholder

import android.view.View
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemPackageMusicBinding
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.ItemOnClick
import com.welvovel.app.model.PackageMeuBeat

/**
 * A music package row: name, price and image; the subscriber's own package is marked active,
 * another one has a subscribe button that goes to [listener].
 */
class PackageMeuBeatHolder(binding: ItemPackageMusicBinding, private val listener: ItemOnClick) :
    BaseBindingViewHolder<ItemPackageMusicBinding>(binding) {

    override fun onBind(position: Int, model: Any?) {
        // Any other model leaves the row untouched.
        if (model !is PackageMeuBeat) return
        binding.tvTitle.text = model.packageName
        binding.tvPrice.text = binding.root.context.getString(R.string.total_price, model.price)
        ImageLoader.loadImage(binding.ivPackage, model.image, R.color.grey_400, R.color.grey_400)
        binding.tvActivate.setText(R.string.relax_package_active)
        binding.buttonExtend.setText(R.string.relax_subscribe)
        // All three visibilities are set on each bind because rows are reused. A registered
        // package shows only the active label; any other shows the lock and the subscribe button.
        binding.tvActivate.visibility = if (model.isRegistered) View.VISIBLE else View.GONE
        binding.viewLocked.visibility = if (model.isRegistered) View.GONE else View.VISIBLE
        binding.buttonExtend.visibility = if (model.isRegistered) View.GONE else View.VISIBLE
        // Reset on each bind so the click carries this row's position and package.
        binding.buttonExtend.setOnClickListener { listener.onItemClick(it, position, model) }
    }
}
