/*
 * Shows a list of notifications in a pull-to-refresh RecyclerView, with a status view that
 * switches between loading, empty, error and content, all driven by NotificationViewModel.
 * initData creates the view model and hands it the "KEY_TYPE" argument, and initView uses that
 * view model, so initData has to run first. initView passes the activity, this fragment as
 * navigator and the read listener to the view model, sets up the adapter and list, then starts the
 * first load. The view model reports back through the navigator callbacks, which update the
 * adapter and the status view. Tapping a notification opens its deep link and, if it is unread,
 * asks the view model to mark it read.
 */
package com.welvovel.app.view.notification

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.helper.DeepLinkHelper
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.CategoryNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.NotifyModel
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.ralvario.selfcare.R

class NotificationFragment : BaseFragment(), CategoryNavigator, CategoryAdapterListener {
    private val layoutId = R.layout.fragment_notification
    private lateinit var viewModel: NotificationViewModel
    private lateinit var adapter: CategoryAdapter
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Set in onAttach, which runs before initView passes it to the view model; the host activity
     * must implement ReadNotificationListener, or the cast throws ClassCastException.
     */
    private var listener: ReadNotificationListener? = null

    override fun initData() {
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        arguments?.let {
            // A bundle without "KEY_TYPE" yields an empty type; with no arguments at all,
            // setCurrentType is never called.
            viewModel.setCurrentType(it.getString("KEY_TYPE", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = lifecycleActivity as ReadNotificationListener
    }


    override fun initView() {
        adapter = CategoryAdapter(requireContext())
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
        viewModel.setListener(listener)


        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .apply {
                // Pull-to-refresh is handled entirely by the view model's listener; the spinner is
                // turned off later through autoOffWipeRefresh.
                this.setOnRefreshListener(viewModel.onRefreshListener)
            }
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .apply {
                // The retry button on the error view reloads through the same path as the
                // navigator's retryLoadData.
                setOnRetryClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        retryLoadData()
                    }

                })

            }

        adapter.let {
            it.setTabId(23)
            it.setListener(this)
            // Stable ids are set before the adapter is attached, because RecyclerView throws
            // IllegalStateException if this changes once the adapter has observers.
            it.setHasStableIds(true)

        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(
                lifecycleActivity, LinearLayoutManager.VERTICAL, false
            )
            itemAnimator = DefaultItemAnimator()
            // This check keeps a second divider from being added if initView runs again on the
            // same RecyclerView.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    LinearItemDecoration(
                        lifecycleActivity, R.drawable.divider_vert, true
                    )
                )

            }
            adapter = this@NotificationFragment.adapter
            addOnScrollListener(viewModel.onScrollListener)
        }

        // The loading state is shown before the request, so a slow first load never shows an empty
        // list.
        loadBegin()
        viewModel.loadData()

    }

    override fun updateItems(items: List<*>) {
        // Null entries are dropped before the adapter gets the list; for example, [a, null, b]
        // becomes [a, b].
        adapter.updateItems(items.filterNotNull())
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .showEmpty()

    }

    override fun loadError() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .showErrorOrNoNetwork()
    }

    override fun loadFinished() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .showContent()
    }

    override fun retryLoadData() {
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.let {
            // Hides the refresh spinner after 800 ms. The delayed block looks the view up again
            // through the nullable view, so it does nothing if the view is destroyed before it
            // runs.
            it.postDelayed({
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                    ?.setRefreshing(
                        false
                    )
            }, 800)
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, and initData reads "KEY_TYPE" from it.
         */
        fun newInstance(bundle: Bundle): NotificationFragment {
            val fragment = NotificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClickItem(view: View, position: Int, model: Any?) {
        // Items that are not NotifyModel are ignored. The deep link opens first, then markAsRead
        // is sent only when read is false and id is not null.
        if (model is NotifyModel) {
            DeepLinkHelper.openSchemaLink(lifecycleActivity, model.deepLink)
            if (!model.read!!) {
                model.id?.let { viewModel.markAsRead(it) }
            }
        }
    }
}
