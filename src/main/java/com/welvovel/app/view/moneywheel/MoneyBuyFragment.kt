/*
 * Shows money packages in a two-column grid along with the masked phone number and a turn count,
 * and buys a package after the user confirms. initView reads the lateinit viewModel, so initData
 * has to run first. initView also hands the view model the activity and this fragment as
 * navigator, and the view model reports every result back through the navigator overrides below.
 * The MultipleStatusView starts in loading and then switches to content, empty or error depending
 * on whether the adapter holds any items. The turn count is reloaded on each resume and after a
 * successful purchase.
 */
package com.welvovel.app.view.moneywheel

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.MoneyPackagesNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.network.api.response.MoneyPackageModel
import com.welvovel.app.network.api.response.TurnsRuleResponse
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.adapter.MoneyPackagesAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomGridLayoutManager
import com.ralvario.selfcare.R

class MoneyBuyFragment : BaseFragment(),
    MoneyPackagesNavigator {

    private lateinit var adapter: MoneyPackagesAdapter
    private lateinit var viewModel: MoneyBuyViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_money_buy
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[MoneyBuyViewModel::class.java]
    }

    override fun initView() {
        // Both values must be set before loadData or loadPackage run below, since every response
        // and the loading dialogs go through them.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<LinearLayout>(R.id.ivBack).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.tv_call_center).visibility =
            View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number).visibility =
            View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number)
            .text = Utilities.maskLastThreeDigits(
            AccountBusiness.getInstance().phoneNumberWithoutZero
        )

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(viewModel.onRefreshListener)
        // adapter
        adapter = MoneyPackagesAdapter()
        adapter.setHasStableIds(true)

        // Two columns, so packages are laid out in pairs per row.
        val spanCount = 2
        val layoutManager = CustomGridLayoutManager(
            lifecycleActivity,
            spanCount,
            RecyclerView.VERTICAL,
            false
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()

        addListener()

        // Puts the status view into loading so it stays there until loadFinished or loadError
        // replaces it.
        loadBegin()


         // The turn count is requested here and again in onResume, while packages are only
         // requested here, on retry and on swipe refresh.
         viewModel.loadData()
        viewModel.loadPackage()
    }

    override fun onResume() {
         viewModel.loadData()
        super.onResume()

    }

    /**
     * Nothing is bought until the user presses the positive button; cancelling or dismissing the
     * dialog sends no request. The code is the value the adapter passes on click, forwarded
     * unchanged to requestBuyPackage.
     */
    private fun showConfirm(code: Int) {
        val dialog = DialogConfirm.newInstance(
            getString(R.string.alert), getString(R.string.confirm_buy_code),
            0, R.string.no, R.string.yes
        )
        dialog.setCancelable(true)
        dialog.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(result: Any?) {
                 viewModel.requestBuyPackage( code)
            }
        }
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Updates that arrive before initView assigns the adapter are dropped. The click handler is
     * re-attached on each update and passes the clicked package id to the confirm dialog.
     */
    override fun updateItems(items: List<MoneyPackageModel>?) {
        if (this::adapter.isInitialized) {
            adapter.updateItems(items)

            adapter.onItemClicked = {
                showConfirm(it)
            }
        }
    }

    /**
     * The turn count is re-requested and then the screen is closed through
     * checkLastStackAndFinish, so the reload's answer may arrive after this screen is gone.
     */
    override fun buyPackageSuccess(message: String?) {
        viewModel.loadData()
        lifecycleActivity.showToast(message = message, iconRes = R.drawable.ic_toast_success, duration = 0)
        checkLastStackAndFinish(lifecycleActivity)
    }

    override fun buyPackageFailure(message: String?) {
        lifecycleActivity.showToast(message = message, iconRes = R.drawable.ic_toast_warning, duration = 0)
    }

    /**
     * isSuccess is not read; when the view model passes a null response, null goes in as the
     * format argument of money_times.
     */
    override fun onLoadTurnSpin(isSuccess: Boolean, response: TurnsRuleResponse?) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_times).text = requireContext().getString(R.string.money_times, response?.numberOfTurn)
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
        }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
    }

    /**
     * If a reload fails while packages are already listed, the existing content stays visible. The
     * error view appears only when there is nothing to show, including before the adapter exists.
     */
    override fun loadError() {
        if (this::adapter.isInitialized) {
            if (adapter.itemCount > 0) {
                requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
            } else {
                requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showErrorOrNoNetwork()
            }
        }else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showErrorOrNoNetwork()
        }
    }

    /**
     * Same decision as loadError, but an empty list shows the empty view; for example, null or an
     * empty packages list from the view model leads here to showEmpty.
     */
    override fun loadFinished() {
        if (this::adapter.isInitialized) {
            if (adapter.itemCount > 0) {
                requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
            } else {
                requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
            }
        }else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showEmpty()
        }
    }

    /**
     * Retry reloads only the packages; the turn count is not re-requested here.
     */
    override fun retryLoadData() {
        loadBegin()
         viewModel.loadPackage()
    }

    /**
     * The spinner is cleared after a fixed 800 ms, whatever the state of the package request. The
     * delayed block uses view?. because the fragment's view may already be destroyed by the time
     * it runs.
     */
    override fun autoOffWipeRefresh() {
         viewModel.loadPackage()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.postDelayed({
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }, 800)
    }
}
