/*
 * Shows one category of account history (data, call, SMS or VAS detail, chosen by the type
 * argument) as a vertical list over the date range passed in its arguments. initData creates the
 * view model and copies the type and range into it. initView then wires the adapter, the list and
 * the buttons, sets the status view to loading and asks the view model to load. Results come back
 * through the navigator callbacks: onUpdateItem fills the adapter, and loadFinished or loadError
 * pick the status view state from whether the adapter holds any rows.
 */
package com.welvovel.app.view.accountdetail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.AccountDetailHistoryNavigator
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountHistoryDetailModel
import com.welvovel.app.network.api.response.ConsumptionHistory
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R

class AccountHistoryFragment : BaseFragment(), AccountDetailHistoryNavigator,
    CategoryAdapterListener {
    /**
     * Created in initData and read by every later method, so initData must run before initView or
     * the lateinit access throws.
     */
    private lateinit var viewModel: AccountHistoryViewModel
    private lateinit var adapter: CategoryAdapter
    private val layoutId: Int = R.layout.fragment_account_history

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[AccountHistoryViewModel::class.java]
        // With no arguments the view model keeps its own values. A missing key falls back to an
        // empty type or to 0 for a date.
        arguments?.let {
            viewModel.itemType = it.getString("KEY_TYPE", "")
            viewModel.toDate = it.getLong("KEY_TO_DATE", 0L)
            viewModel.fromDate = it.getLong("KEY_FROM_DATE", 0L)
        }
    }

    override fun initView() {
        adapter = CategoryAdapter(requireContext())
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })

        adapter.setListener(this)

        // Tab id depends on which history detail is shown
        when (viewModel.itemType) {
            "DATA_DETAIL" -> {
                adapter.setTabId(17)
            }

            "CALL_DETAIL" -> {
                adapter.setTabId(18)
            }

            "SMS_DETAIL" -> {
                adapter.setTabId(19)
            }

            "VAS_DETAIL" -> {
                adapter.setTabId(20)
            }
        }

        // Must be set before the adapter is attached below, because RecyclerView rejects a change
        // to stable ids once the adapter has registered observers.
        adapter.setHasStableIds(true)
        val rcv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = CustomLinearLayoutManager(
            lifecycleActivity, RecyclerView.VERTICAL, false
        )
        rcv.itemAnimator = DefaultItemAnimator()
        rcv.adapter = adapter


        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .setOnRetryClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    retryLoadData()
                }
            })

        loadBegin()
        viewModel.loadData()
    }

    /**
     * Only forwards to the view model. The list itself changes only when onUpdateItem hands the
     * adapter new items.
     */
    override fun onItemDeleted(model: ConsumptionHistory) {
        viewModel.deleteItem(model)
    }

    override fun onUpdateItem(items: List<AccountHistoryDetailModel>?) {
        adapter.updateItems(items)
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
    }

    override fun loadError() {
        // An error after rows were already loaded keeps those rows visible instead of replacing
        // them with the error screen. With zero rows, the error or no-network state shows.
        if (adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
                .showErrorOrNoNetwork()
        }
    }

    override fun loadFinished() {
        // Zero rows after a successful load shows the empty state rather than a blank list.
        if (adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            loadEmpty()
        }
    }

    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData()
    }

    override fun onClickItem(v: View, position: Int, model: Any?) {

    }

    override fun autoOffWipeRefresh() {

    }
}
