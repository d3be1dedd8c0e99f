/*
 * Builds the music page around MusicViewModel. initView wires a banner list and one
 * CategoryAdapter per entry of LISTS, then asks the view model to load. The view model reports
 * back through the MusicNavigator methods, which fill the adapters and switch the
 * MultipleStatusView between loading, error, empty and content. Taps on entries go back to the
 * view model to fetch a stream, and its answer either opens the music player or shows
 * MeuBeatDialog with packages.
 */
package com.welvovel.app.view.tabrelax.music

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.MusicNavigator
import com.welvovel.app.listener.OnClickBannerListener
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.MusicModel
import com.welvovel.app.model.PackageMeuBeat
import com.welvovel.app.network.api.response.MusicResponse
import com.welvovel.app.utils.openMusicPlayer
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.app.view.adapter.MusicBannerAdapter
import com.welvovel.app.view.tabrelax.music.dialog.MeuBeatDialog
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager

/**
 * The music page of the relax tab: banners, new albums, singers, top hits, music videos and
 * topics (CategoryAdapter tabs 24 to 28). A tap on an entry plays it, or offers the music
 * packages when the subscriber needs one.
 */
class MusicFragment : BaseFragment(), MusicNavigator, CategoryAdapterListener, OnClickBannerListener {

    /**
     * Set in initData and read by initView, so initData must have run first.
     */
    private lateinit var viewModel: MusicViewModel
    private lateinit var bannerAdapter: MusicBannerAdapter
    /**
     * Keyed by tab id in LISTS order; filled by initView and read by onLoadMusicSuccess.
     */
    private val listAdapters = LinkedHashMap<Int, CategoryAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_music

    override fun initData() {
        viewModel = ViewModelProvider(this)[MusicViewModel::class.java]
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
    }

    override fun initView() {
        bannerAdapter = MusicBannerAdapter(this)
        setupList(R.id.recycler_view, RecyclerView.HORIZONTAL, bannerAdapter)
        for ((recyclerId, tabId) in LISTS) {
            val adapter = CategoryAdapter(requireContext()).setTabId(tabId)
            adapter.listener = this
            listAdapters[tabId] = adapter
            // Only the top hits list (tab 26) scrolls vertically; tab 24, for example, gets a
            // horizontal list.
            setupList(recyclerId, if (tabId == TAB_TOP_HIT) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, adapter)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(viewModel.onRefreshListener)
        statusView().setOnRetryClickListener { retryLoadData() }
        viewModel.loadData()
    }

    private fun setupList(recyclerId: Int, orientation: Int, listAdapter: RecyclerView.Adapter<*>) {
        requireView().findViewById<RecyclerView>(recyclerId).apply {
            layoutManager = CustomLinearLayoutManager(context, orientation, false)
            // Nested scrolling is off for every list set up here, including the banner list.
            isNestedScrollingEnabled = false
            adapter = listAdapter
        }
    }

    private fun statusView(): MultipleStatusView = requireView().findViewById(R.id.multi_status_view)

    override fun onLoadMusicSuccess(music: MusicResponse) {
        bannerAdapter.updateItems(music.banners)
        // Lookups use ?. so a tab missing from listAdapters is skipped rather than failing.
        listAdapters[TAB_ALBUM]?.updateItems(music.albums)
        listAdapters[TAB_SINGER]?.updateItems(music.singers)
        listAdapters[TAB_TOP_HIT]?.updateItems(music.topHits)
        listAdapters[TAB_VIDEO]?.updateItems(music.videos)
        listAdapters[TAB_TOPIC]?.updateItems(music.topics)
    }

    override fun onPlayMusic(title: String?, url: String) {
        lifecycleActivity.openMusicPlayer(title, url)
    }

    override fun onShowMusicPackages(items: List<PackageMeuBeat>) {
        // No dialog is shown when isCanShowDialog is false; otherwise a new dialog is built for
        // each call.
        if (!isCanShowDialog) return
        MeuBeatDialog(requireContext()).apply { setListPackage(items) }.show()
    }

    override fun onClickItem(view: View, position: Int, model: Any?) {
        // Only MusicModel entries start a stream request; taps on anything else are ignored.
        if (model is MusicModel) viewModel.loadStream(model)
    }

    override fun onClickItem(binding: ViewDataBinding, view: View, position: Int, model: Any?) {
        // The binding form ends in the same handling as the plain one.
        onClickItem(view, position, model)
    }

    override fun onClickBannerItem(view: View, position: Int, model: BannerModel?) {
        // A null banner passes a null link on to the deep link helper.
        DeepLinkHelper.openSchemaLink(lifecycleActivity, model?.deepLink)
    }

    override fun loadBegin() {
        statusView().showLoading()
    }

    override fun loadEmpty() {
        statusView().showEmpty()
    }

    override fun loadError() {
        statusView().showErrorOrNoNetwork()
    }

    override fun loadFinished() {
        statusView().showContent()
    }

    override fun retryLoadData() {
        // Same call as initView's first load, so a retry repeats the whole page load.
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    private companion object {
        const val TAB_ALBUM = 24
        const val TAB_SINGER = 25
        const val TAB_TOP_HIT = 26
        const val TAB_VIDEO = 27
        const val TAB_TOPIC = 28

        /** Each music list's view and the CategoryAdapter tab that draws it. */
        val LISTS = listOf(
            R.id.recycler_music_albums to TAB_ALBUM,
            R.id.recycler_music_singers to TAB_SINGER,
            R.id.recycler_music_top_hits to TAB_TOP_HIT,
            R.id.recycler_music_videos to TAB_VIDEO,
            R.id.recycler_music_topics to TAB_TOPIC
        )
    }
}
