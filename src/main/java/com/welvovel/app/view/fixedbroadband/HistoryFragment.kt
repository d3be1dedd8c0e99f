/*
 * Shows one account's fixed broadband history through HistoryViewModel, finding views by id
 * instead of through a binding. initView loads the accounts first. updateAccounts then fills the
 * spinner and loads the first account's history, and later spinner picks load others. Both history
 * lists arrive together in updateHistory and are kept, so flipping the radio switch only redraws
 * from memory through showHistory and sends no request. currentAccount stops a second load of the
 * same account and is cleared on failure so a retry goes through.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.HistoryFbbNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.model.ClosingHistoryFbbModel
import com.welvovel.app.model.PaymentHistoryFbbModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.AccountFbbSpinnerAdapter
import com.welvovel.app.view.adapter.HistoryFbbAdapter
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R

/**
 * The history of one of the subscriber's fixed broadband accounts (chosen in the spinner, the
 * first one at the start): its closed billing cycles or its payments, as the switch above the
 * list chooses.
 */
class HistoryFragment : BaseFragment(), HistoryFbbNavigator {

    private lateinit var viewModel: HistoryViewModel
    private lateinit var adapter: HistoryFbbAdapter
    /**
     * Holds the accounts at the same positions as the account spinner's rows.
     */
    private var accounts: List<AccountFbbModel> = emptyList()
    /**
     * Both kinds from the last answer are kept, so the switch can change the view without a new
     * request.
     */
    private var closing: List<ClosingHistoryFbbModel> = emptyList()
    private var payment: List<PaymentHistoryFbbModel> = emptyList()

    /** The account whose history shows or loads; empty for none. */
    private var currentAccount = ""

    override fun getLayoutId(): Int = R.layout.fragment_history_fbb

    override fun initData() {
        viewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    checkLastStackAndFinish(lifecycleActivity)
                }
            })
        adapter = HistoryFbbAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
            adapter = this@HistoryFragment.adapter
        }
        // Any change of the checked button redraws from the lists already held.
        requireView().findViewById<RadioGroup>(R.id.radio_group_history)
            .setOnCheckedChangeListener { _, _ -> showHistory() }
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_account).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // If the spinner reports position 0 after updateAccounts has already loaded
                    // that account, loadHistory ignores the repeat because currentAccount matches.
                    accounts.getOrNull(position)?.let { loadHistory(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        statusView().setOnRetryClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spinner_account)
                // No account at the spinner's position means the accounts never loaded, so those
                // are retried; otherwise the history of the selected account is retried.
                val model = accounts.getOrNull(spinner.selectedItemPosition)
                if (model == null) {
                    statusView().showLoading()
                    viewModel.loadAccounts()
                } else {
                    loadHistory(model)
                }
            }
        })

        statusView().showLoading()
        viewModel.loadAccounts()
    }

    private fun statusView(): MultipleStatusView =
        requireView().findViewById(R.id.multi_status_view)

    private fun loadHistory(model: AccountFbbModel) {
        val account = model.account ?: return
        // Skips the account that is already shown or loading. For example, picking the same row
        // again during a load sends no second request.
        if (account == currentAccount) return
        // currentAccount is set before the request, so a repeat pick during loading is already
        // caught.
        currentAccount = account
        statusView().showLoading()
        viewModel.loadHistory(account)
    }

    /** The records of the kind the switch shows, or the empty view. */
    private fun showHistory() {
        val showPayment = requireView().findViewById<RadioGroup>(R.id.radio_group_history)
            .checkedRadioButtonId == R.id.radio_payment_history
        // Shows payments when the payment button is checked, and closing history otherwise,
        // including when no button is checked.
        val items: List<Any> = if (showPayment) payment else closing
        adapter.updateItems(items)
        if (items.isEmpty()) statusView().showEmpty() else statusView().showContent()
    }

    override fun updateAccounts(items: List<AccountFbbModel>) {
        accounts = items
        if (items.isEmpty()) {
            // With no accounts, the spinner gets no adapter and no history loads, so the
            // no-account layout stays.
            statusView().showEmpty(R.layout.layout_no_ffb_account)
            return
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinner_account).adapter =
            AccountFbbSpinnerAdapter(requireContext(), R.layout.item_spinner, items)
        // The spinner starts on its first row, so that account's history loads straight away.
        loadHistory(items[0])
    }

    override fun updateHistory(closing: List<ClosingHistoryFbbModel>, payment: List<PaymentHistoryFbbModel>) {
        this.closing = closing
        this.payment = payment
        showHistory()
    }

    /**
     * accounts stays empty after this, so the retry button takes the branch that reloads the
     * accounts.
     */
    override fun onLoadAccountsFailure() {
        statusView().showErrorOrNoNetwork()
    }

    /** Choosing the same account again retries. */
    override fun onLoadHistoryFailure() {
        currentAccount = ""
        statusView().showErrorOrNoNetwork()
    }
}
