/*
 * Shows one list that switches between purchase history and reward (play) history. A tab click,
 * the first setup in initView and retryLoadData each swap the tab images and column headers and
 * ask HistoryMoneyViewModel to fetch the matching list. The view model answers through the
 * MoneyHistoryNavigator callbacks, which push the items into one shared HistoryMoneyAdapter. The
 * status view then shows loading, content, empty or error depending on the outcome and on how many
 * rows the adapter holds. initData must run before initView, because initView reads the lateinit
 * viewModel that initData creates.
 */
package com.welvovel.app.view.moneywheel

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.MoneyHistoryNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.network.api.response.MoneyPlayHistoryModel
import com.welvovel.app.network.api.response.MoneyPurchaseHistoryModel
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.HistoryMoneyAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R

class HistoryMoneyFragment : BaseFragment(), MoneyHistoryNavigator {
    private val layoutId = R.layout.fragment_money_history

    /**
     * Selected-tab flag: true for purchase, false for reward. Every tab switch in this class
     * writes it.
     */
    private var isPurchase = true

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // ViewModelProvider scoped to this fragment hands back the same instance across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this).get(HistoryMoneyViewModel::class.java)

        // Purchase tab: highlights its own image, dims the reward image, shows the purchase column
        // header and requests purchase history. It reloads on every tap, even when the tab is
        // already selected.
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_purchase).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                isPurchase = true
                requireView().findViewById<AppCompatImageView>(R.id.tv_tab_purchase).setImageResource(R.drawable.history_purchase_tab_selected)
                requireView().findViewById<AppCompatImageView>(R.id.tv_tab_reward).setImageResource(R.drawable.history_reward_tab)
                requireView().findViewById<View>(R.id.header_purchase).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.header_reward).visibility = View.GONE
                viewModel.loadPurchaseHistory()
            }
        })
        // Reward tab mirrors the purchase handler with the images and headers swapped and a
        // play-history request. Both handlers must stay in step so exactly one tab looks selected
        // and one header is visible.
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_reward).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                isPurchase = false
                requireView().findViewById<AppCompatImageView>(R.id.tv_tab_purchase).setImageResource(R.drawable.history_purchase_tab)
                requireView().findViewById<AppCompatImageView>(R.id.tv_tab_reward).setImageResource(R.drawable.history_reward_tab_selected)
                requireView().findViewById<View>(R.id.header_purchase).visibility = View.GONE
                requireView().findViewById<View>(R.id.header_reward).visibility = View.VISIBLE
                viewModel.loadPlayHistory()
            }
        })
    }

    override fun initView() {
        // Both must be set before the first load at the end of this method. loadPurchaseHistory
        // passes activity to the loading dialog and reports back through a null-checked navigator,
        // so an unset navigator would silently drop the result.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<LinearLayout>(R.id.ivBack).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // The masked phone number takes the place of the call-center label in the header.
        requireView().findViewById<AppCompatTextView>(R.id.tv_call_center).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number).text = Utilities.maskLastThreeDigits(AccountBusiness.getInstance().getPhoneNumberWithoutZero())

        // Pull-to-refresh is handled by the view model's listener rather than by this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(viewModel.onRefreshListener)
        adapter = HistoryMoneyAdapter()
        adapter.setHasStableIds(true)
        val layoutManager: RecyclerView.LayoutManager = CustomLinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()
        // The screen always opens on the purchase tab, the same state that retryLoadData restores.
        isPurchase = true
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_purchase).setImageResource(R.drawable.history_purchase_tab_selected)
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_reward).setImageResource(R.drawable.history_reward_tab)
        requireView().findViewById<View>(R.id.header_purchase).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.header_reward).visibility = View.GONE
        viewModel.loadPurchaseHistory()
    }

    private lateinit var viewModel: HistoryMoneyViewModel
    private lateinit var adapter: HistoryMoneyAdapter

    /**
     * A failed load leaves the adapter untouched, so rows from the previous tab or load stay on
     * screen. Both callbacks feed the same adapter, so whichever response arrives last decides the
     * visible list.
     */
    override fun onLoadHistoryPlay(isSuccess: Boolean, model: List<MoneyPlayHistoryModel>?) {
        if (isSuccess) {
            adapter.updateItems(model)
        }
    }

    override fun onLoadHistoryPurchase(isSuccess: Boolean, model: List<MoneyPurchaseHistoryModel>?) {
        if (isSuccess) {
            adapter.updateItems(model)
        }
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
    }

    override fun loadError() {
        // Already loaded rows stay visible instead of the error page. The isInitialized check
        // keeps this from throwing if it runs before initView creates the adapter.
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showErrorOrNoNetwork()
        }
    }

    override fun loadFinished() {
        // The empty page appears only when the adapter holds zero rows, for example after a
        // successful response with no items.
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
        }
    }

    override fun retryLoadData() {
        // Always goes back to the purchase tab, whichever tab was selected when the error
        // occurred.
        loadBegin()

        isPurchase = true
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_purchase).setImageResource(R.drawable.history_purchase_tab_selected)
        requireView().findViewById<AppCompatImageView>(R.id.tv_tab_reward).setImageResource(R.drawable.history_reward_tab)
        requireView().findViewById<View>(R.id.header_purchase).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.header_reward).visibility = View.GONE
        viewModel.loadPurchaseHistory()
    }

    override fun autoOffWipeRefresh() {
        // Switches the refresh spinner off 800 ms after this call rather than at once.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            postDelayed({
                // The fragment's view may already be gone when this runs
                this@HistoryMoneyFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                    isRefreshing = false
                }
            }, 800)
        }
    }
}
