/*
 * Shows clip packages in a dialog. setListPackage copies the packages into the dialog's own list,
 * and the inner adapter draws that list once initView attaches it to the recycler view. A row's
 * subscribe button sends that package's code to the server through subscribeRelaxPackage. The list
 * and adapter exist from construction, so packages can be set before or after the dialog is shown.
 */
package com.welvovel.app.view.tabrelax.clip.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemPackageClipBinding
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.view.tabrelax.clip.model.packages.PackageMeuClip
import com.welvovel.app.view.tabrelax.subscribeRelaxPackage
import com.welvovel.widgets.dialog.BaseDialog

/**
 * Offers the clip packages ([setListPackage]) to a subscriber whose clip needs one; the
 * subscribe button of a package buys it through the server.
 */
class MeuClipDialog(context: Context) : BaseDialog(context) {

    /**
     * Shared by setListPackage and the inner adapter. It holds its own copy, so later changes to
     * the caller's list aren't seen here.
     */
    private val packages = ArrayList<PackageMeuClip>()
    private val adapter = PackageClipAdapter()

    fun setListPackage(list: ArrayList<PackageMeuClip>) {
        packages.clear()
        packages.addAll(list)
        // Redraws every row, since the whole list may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun bindLayout(): Int = R.layout.dialog_subscribe_clip

    override fun initView(dialog: BaseDialog, contentView: View) {
        findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.title_subscribe_clip)
        findViewById<RecyclerView>(R.id.recycler_view_clip).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeuClipDialog.adapter
        }
    }

    private fun subscribe(pkg: PackageMeuClip) {
        // The server learns which package is wanted from its code alone.
        val request = BaseRequest.initDefault().addParam("packageCode", pkg.packageCode)
        subscribeRelaxPackage(RetrofitClient.getApiService().subscribeClipPackage(request.toBody()))
    }

    private inner class PackageClipAdapter : RecyclerView.Adapter<PackageClipHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PackageClipHolder(ItemPackageClipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PackageClipHolder, position: Int) {
            val pkg = packages[position]
            val binding = holder.binding
            binding.tvTitle.text = pkg.packageName
            binding.tvPrice.text = context.getString(R.string.total_price, pkg.price)
            ImageLoader.loadImage(binding.ivPackage, pkg.image, R.color.grey_400, R.color.grey_400)
            binding.tvActivate.setText(R.string.relax_package_active)
            binding.buttonExtend.setText(R.string.relax_subscribe)
            // All three visibilities are set in both cases because rows are reused. A registered
            // package shows the active label with no lock or button; any other shows the lock and
            // the subscribe button.
            binding.tvActivate.visibility = if (pkg.isRegistered) View.VISIBLE else View.GONE
            binding.viewLocked.visibility = if (pkg.isRegistered) View.GONE else View.VISIBLE
            binding.buttonExtend.visibility = if (pkg.isRegistered) View.GONE else View.VISIBLE
            // Replaced on each bind so that a reused row subscribes to the package it now shows.
            binding.buttonExtend.setOnClickListener { subscribe(pkg) }
        }

        override fun getItemCount(): Int = packages.size
    }

    private class PackageClipHolder(val binding: ItemPackageClipBinding) : RecyclerView.ViewHolder(binding.root)
}
