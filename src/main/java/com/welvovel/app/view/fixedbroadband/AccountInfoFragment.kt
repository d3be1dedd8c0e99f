/*
 * Fixed broadband account screen: a RecyclerView lists the user's accounts, and a detail card
 * shows the one tapped. initView wires the adapter, calls loadBegin and asks AccountInfoViewModel
 * for the list. The view model answers with updateItem and then loadFinished or loadError, which
 * pick the MultipleStatusView state. Tapping an item goes through onClickAccountItem to
 * loadAccountInfo, whose onPrepareGetAccountInfo, onGetAccountInfoSuccessfully and
 * onGetAccountInfoFailure callbacks switch between the progress bar and the detail card.
 * currentAccount holds the account whose details were last requested.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.AccountInfoFbbAdapterListener
import com.welvovel.app.listener.AccountInfoFbbNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.AccountInfoFbbAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.roundview.RoundRelativeLayout
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R

class AccountInfoFragment : BaseFragment(), AccountInfoFbbNavigator, AccountInfoFbbAdapterListener {
    private val layoutId: Int = R.layout.fragment_account_info_fbb
    private lateinit var viewModel: AccountInfoViewModel

    /**
     * Empty means no details have been requested or the last request failed; see
     * onClickAccountItem.
     */
    private var currentAccount: String = ""
    private lateinit var adapter: AccountInfoFbbAdapter

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[AccountInfoViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .setOnRetryClickListener(
                object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        retryLoadData()
                    }
                })

        adapter = AccountInfoFbbAdapter()
        adapter.setListener(this)
        // Stable ids let RecyclerView keep item views across updates, which relies on the
        // adapter's getItemId.
        adapter.setHasStableIds(true)
        val linearLayoutManager =
            CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()

        addListener()

        // The loading state is shown before the request starts, and retryLoadData repeats the same
        // pair of calls.
        loadBegin()
        viewModel.loadData()
    }

    /**
     * Fills the detail card and hides the progress bar. Each value is placed into its string
     * resource, and the result is parsed by EncodeUtils.htmlDecode, so markup in the resources
     * renders as styled text. debitAmount and hotCharge are turned into text with toString first.
     */
    fun setupAccountInfo(model: AccountFbbModel) {
        requireView().findViewById<ProgressBar>(R.id.progress_loading).visibility = View.GONE
        requireView().findViewById<RoundRelativeLayout>(R.id.layout_detail).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_name).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_name_fbb, model.customerName)
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_contact_number).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_contact_number_fbb, model.isdn)
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_status).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_status_fbb, model.actStatus)
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_address).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_address_fbb, model.address)
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_service_type).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_service_type_fbb, model.serviceType)
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_debit_age).text =
            EncodeUtils.htmlDecode(
                requireContext()
                    .getString(R.string.label_debit_age_fbb, model.debitAmount.toString())
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_hot_charge).text =
            EncodeUtils.htmlDecode(
                requireContext().getString(
                    R.string.label_hot_charge_fbb,
                    model.hotCharge.toString()
                )
            )
    }

    override fun autoOffWipeRefresh() {

    }

    override fun updateItem(items: List<AccountFbbModel>?) {
        // The adapter is created in initView; a list arriving before then is dropped.
        if (::adapter.isInitialized) {
            adapter.updateItems(items)
        }
    }

    override fun onPrepareGetAccountInfo() {
        requireView().findViewById<ProgressBar>(R.id.progress_loading).visibility = View.VISIBLE
        requireView().findViewById<RoundRelativeLayout>(R.id.layout_detail).visibility = View.GONE
    }

    override fun onGetAccountInfoSuccessfully(model: AccountFbbModel) {
        setupAccountInfo(model)
    }

    /**
     * Hiding both views leaves neither spinner nor card on screen. Clearing currentAccount lets
     * the same account be tapped again to retry.
     */
    override fun onGetAccountInfoFailure() {
        requireView().findViewById<ProgressBar>(R.id.progress_loading).visibility = View.GONE
        requireView().findViewById<RoundRelativeLayout>(R.id.layout_detail).visibility = View.GONE
        currentAccount = ""
    }

    override fun loadBegin() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()
    }

    override fun loadEmpty() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
            .showEmpty(R.layout.layout_no_ffb_account)
    }

    override fun loadError() {
        // When a list is already shown, a failed reload keeps it on screen instead of replacing it
        // with the error view.
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view)
                .showErrorOrNoNetwork()
        }
    }

    /**
     * Called after every response that is not a stream error, including unsuccessful ones, so the
     * item count decides the state: one or more items show the list, and zero shows the no-account
     * layout.
     */
    override fun loadFinished() {
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
        } else {
            loadEmpty()
        }
    }

    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData()
    }

    /**
     * Requests details only for a non-empty account that differs from currentAccount. For example,
     * tapping account A loads it and sets currentAccount to A, and tapping A again does nothing.
     * After a failure currentAccount is empty, so tapping A loads it again. A null item or a null
     * account is treated as empty.
     */
    override fun onClickAccountItem(item: AccountFbbModel?) {
        val account = item?.account ?: ""
        if (StringUtils.isNotEmpty(account) && account != currentAccount) {
            viewModel.loadAccountInfo(account)
            // Set as soon as the request starts, so a repeat tap while it is still running is
            // ignored too.
            currentAccount = account
        }
    }
}
