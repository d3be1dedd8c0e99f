/*
 * Shows a vertical list of label items that SubInfoViewModel delivers through ResponseListener
 * callbacks. initView builds the adapter and wires the view model's activity and navigator before
 * showing the loading state and calling loadData, so every callback has a target. onUpdateLabel
 * hands the items to the adapter. Both completion and failure switch the status view to content,
 * so on failure the message is not shown and the list keeps what it already had. onUpdateItem
 * ignores its string.
 */
package com.welvovel.app.view.tabutilities

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.ResponseListener
import com.welvovel.app.model.LabelInfoModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R

class SubInfoFragment : BaseFragment(), ResponseListener {

    private lateinit var viewModel: SubInfoViewModel

    private lateinit var adapter: CategoryAdapter

    override fun getLayoutId() = R.layout.fragment_sub_info

    override fun initData() {
        viewModel = ViewModelProvider(this).get(SubInfoViewModel::class.java)
    }

    override fun initView() {
        // The adapter is created here, so a label callback arriving before initView would touch an
        // uninitialized property.
        adapter = CategoryAdapter(requireContext())

        // The activity and navigator must be set before loadData below, or its callbacks have no
        // target.
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        val btnBack = requireView().findViewById<AppCompatImageView>(R.id.btn_back)
        btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        adapter.setTabId(22)
        // Stable ids require the adapter to return a unique, unchanging id for each item.
        adapter.setHasStableIds(true)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter

        // Loading stays visible until onLoadComplete or onLoadFailure replaces it with the
        // content.
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
        viewModel.loadData()
    }

    override fun onLoadComplete() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }

    override fun onLoadFailure(message: String) {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }

    override fun onUpdateItem(response: String) {
    }

    override fun onUpdateLabel(items: ArrayList<LabelInfoModel>) {
        adapter.updateItems(items)
    }
}
