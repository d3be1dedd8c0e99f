/*
 * Shows one list page whose kind comes from the KEY_TYPE argument, read by both getLayoutId and
 * initData. initData hands that kind to its own RelaxListViewModel, and initView builds the list,
 * hooks up refresh and retry, and starts the first load. The view model reports back through the
 * CategoryNavigator methods, which switch the MultipleStatusView and fill the list. For clips the
 * CategoryAdapter is swapped out for a ClipRelatedAdapter. Taps come in through
 * CategoryAdapterListener for films, channels and sport, and through OnItemClick for clips.
 */
package com.welvovel.app.view.tabrelax

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.openDetailClip
import com.welvovel.app.utils.openFilmDetail
import com.welvovel.app.utils.openSportDetail
import com.welvovel.app.utils.openTelevisionDetail
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.app.view.tabrelax.clip.OnItemClick
import com.welvovel.app.view.tabrelax.clip.adapter.ClipRelatedAdapter
import com.welvovel.app.view.tabrelax.clip.model.home.ClipModel
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration

/**
 * A list page of the relax tab: the films, TV channels or sport events (shown by CategoryAdapter
 * on tabs 7, 8, 9) or the clips. A tap opens the film's detail, the channel or event in the
 * player, or the clip.
 */
class RelaxListFragment : BaseFragment(), CategoryNavigator, CategoryAdapterListener, OnItemClick {

    private lateinit var viewModel: RelaxListViewModel
    private lateinit var adapter: CategoryAdapter
    /**
     * Films until initData reads the argument.
     */
    private var type = RelaxListViewModel.TYPE_MOVIE

    /**
     * Reads the argument itself rather than type, so the layout does not depend on initData having
     * run; without it, the film layout.
     */
    override fun getLayoutId(): Int = when (arguments?.getInt(Constants.KEY_TYPE)) {
        RelaxListViewModel.TYPE_TV -> R.layout.fragment_television
        RelaxListViewModel.TYPE_SPORT -> R.layout.fragment_sport
        RelaxListViewModel.TYPE_CLIP -> R.layout.fragment_clip
        else -> R.layout.fragment_movie
    }

    override fun initData() {
        // With no arguments this is films; with arguments but no key, getInt gives 0, which is
        // TYPE_MOVIE too.
        type = arguments?.getInt(Constants.KEY_TYPE) ?: RelaxListViewModel.TYPE_MOVIE
        // Scoped to this fragment, so each page of the pager has its own view model; type is set
        // on it before any load.
        viewModel = ViewModelProvider(this)[RelaxListViewModel::class.java]
        viewModel.type = type
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
    }

    override fun initView() {
        adapter = CategoryAdapter(requireContext())
        // Clips also get 7 here, though their list later replaces this adapter.
        adapter.tabId = when (type) {
            RelaxListViewModel.TYPE_TV -> 8
            RelaxListViewModel.TYPE_SPORT -> 9
            else -> 7
        }
        adapter.listener = this
        recyclerView().apply {
            layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The guard keeps the divider from being added again when the view is built once more
            // on the same RecyclerView.
            if (itemDecorationCount <= 0) {
                addItemDecoration(LinearItemDecoration(context, R.drawable.divider_vert, false))
            }
            adapter = this@RelaxListFragment.adapter
        }
        // The pull itself is handled by the view model's listener; autoOffWipeRefresh is how the
        // spinner gets stopped.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(viewModel.onRefreshListener)
        statusView().setOnRetryClickListener { retryLoadData() }
        viewModel.loadData()
    }

    private fun recyclerView(): RecyclerView = requireView().findViewById(R.id.recycler_view)

    /**
     * The TV layout names its status view differently; the film, sport and clip layouts share
     * multi_status_view.
     */
    private fun statusView(): MultipleStatusView = requireView().findViewById(
        if (type == RelaxListViewModel.TYPE_TV) R.id.multiStatusView else R.id.multi_status_view
    )

    override fun updateItems(items: List<*>) {
        if (type == RelaxListViewModel.TYPE_CLIP) {
            // Each clip load installs a new adapter holding only the ClipModel entries, and the
            // CategoryAdapter from initView is left detached.
            recyclerView().adapter = ClipRelatedAdapter(ArrayList(items.filterIsInstance<ClipModel>()), requireContext())
                .apply { setOnItemCLick(this@RelaxListFragment) }
        } else {
            // Nulls are dropped before the items reach the CategoryAdapter.
            adapter.updateItems(items.filterNotNull())
        }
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
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    /**
     * A model of any other class is ignored.
     */
    override fun onClickItem(view: View, position: Int, model: Any?) {
        when (model) {
            is MovieModel -> lifecycleActivity.openFilmDetail(model)
            is TelevisionModel -> lifecycleActivity.openTelevisionDetail(model)
            is SportModel -> lifecycleActivity.openSportDetail(model)
        }
    }

    override fun onItemClick(id: String, image: String) {
        lifecycleActivity.openDetailClip(id, image, false, true)
    }

    companion object {
        /** The page of [type] (RelaxListViewModel.TYPE_MOVIE, TYPE_TV, TYPE_SPORT or TYPE_CLIP). */
        fun newInstance(type: Int): RelaxListFragment {
            // The type travels in the arguments, so a page the system recreates comes back with
            // the same list.
            val fragment = RelaxListFragment()
            fragment.arguments = Bundle().apply { putInt(Constants.KEY_TYPE, type) }
            return fragment
        }
    }
}
