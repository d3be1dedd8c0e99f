/*
 * Shows music packages in a dialog whose adapter reports clicks back to the dialog itself through
 * ItemOnClick. A click on a package builds a request with its code and hands the subscribe call to
 * subscribeRelaxPackage. Packages may be set before the dialog is shown, since the adapter exists
 * from construction.
 */
package com.welvovel.app.view.tabrelax.music.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvario.selfcare.R
import com.welvovel.app.listener.ItemOnClick
import com.welvovel.app.model.PackageMeuBeat
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.view.adapter.PackageMeuBeatAdapter
import com.welvovel.app.view.tabrelax.subscribeRelaxPackage
import com.welvovel.widgets.dialog.BaseDialog

/**
 * Offers the music packages ([setListPackage]) to a subscriber whose song needs one; the
 * subscribe button of a package buys it through the server.
 */
class MeuBeatDialog(context: Context) : BaseDialog(context), ItemOnClick {

    /**
     * Built with this dialog as its click listener, so onItemClick below handles the rows' clicks.
     */
    private val adapter = PackageMeuBeatAdapter(this)

    fun setListPackage(list: List<PackageMeuBeat>) {
        adapter.updateItems(list)
    }

    override fun bindLayout(): Int = R.layout.dialog_subsribe_music

    override fun initView(dialog: BaseDialog, contentView: View) {
        findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.title_subscribe_music)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeuBeatDialog.adapter
        }
    }

    override fun onItemClick(view: View, position: Int, model: Any?) {
        // Clicks on anything but a PackageMeuBeat are ignored.
        val pkg = model as? PackageMeuBeat ?: return
        val request = BaseRequest.initDefault().addParam("packageCode", pkg.packageCode)
        // The request goes as a body, while the list requests use toMap.
        subscribeRelaxPackage(RetrofitClient.getApiService().subscribeMusicPackage(request.toBody()))
    }
}
