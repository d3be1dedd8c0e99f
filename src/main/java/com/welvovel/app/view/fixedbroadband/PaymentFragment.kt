/*
 * Shows the user's fixed broadband accounts, looks up the debt of the one picked and pays an
 * amount of it. The fragment works with PaymentViewModel through the PaymentFbbNavigator
 * callbacks: loadAccounts fills the spinner, search fills the debt figures and the payment form,
 * and pay ends by opening the result screen. current is set only by a successful search, so pay
 * uses the account whose debt is on screen, not whatever the spinner shows now. moneyFbb formats
 * every amount, on the result screen too.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PaymentFbbNavigator
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.openPaymentResultFbb
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.visible
import com.welvovel.app.view.adapter.AccountFbbSpinnerAdapter
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentPaymentFbbBinding
import java.util.Locale

/** An amount of money as the screens show it. */
internal fun moneyFbb(amount: Double): String = String.format(Locale.US, "%,.2f MT", amount)

/**
 * Pays a fixed broadband debt with the main balance: choose the account, search its debt (the
 * figures of the billing period and the subscriber's balance), then pay all of it or a part. The
 * result opens on a screen of its own.
 */
class PaymentFragment : BaseFragment(), PaymentFbbNavigator {

    private lateinit var viewModel: PaymentViewModel
    private lateinit var binding: FragmentPaymentFbbBinding
    // Kept in the same order as the spinner's items, so a selected position indexes straight into
    // it.
    private var accounts: List<AccountFbbModel> = emptyList()

    /** The account whose debt shows; null before a search. */
    private var current: AccountFbbModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_payment_fbb

    override fun initData() {
        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        binding = FragmentPaymentFbbBinding.bind(requireView())
    }

    override fun initView() {
        // The activity and navigator are set before loadAccounts, which reports through them.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        binding.btnSearch.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // No selection (position -1) or an empty list gives null, and then the click does
                // nothing.
                val account = accounts.getOrNull(binding.spinnerAccount.selectedItemPosition)?.account
                    ?: return
                hideKeyboard(lifecycleActivity)
                binding.multiStatusView.showLoading()
                viewModel.search(account)
            }
        })
        binding.btnPayment.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val account = current?.account ?: return
                // Blank, non-numeric, zero or negative input is refused with a toast. "abc" and
                // "0" stop here, while "150.5" goes on to pay.
                val amount = binding.editAmount.getString().trim().toDoubleOrNull()
                if (amount == null || amount <= 0) {
                    lifecycleActivity.showToast(null, R.string.msg_fbb_amount_empty, R.drawable.ic_toast_warning)
                    binding.editAmount.requestFocus()
                    return
                }
                hideKeyboard(lifecycleActivity)
                viewModel.pay(account, amount)
            }
        })
        // The debt is paid from the subscriber's own main balance.
        binding.editPhoneNumber.setText(AccountBusiness.getInstance().phoneNumber)
        // Locked so the number shown is always the logged-in subscriber's.
        binding.editPhoneNumber.isEnabled = false
        // Both sections stay hidden until a search succeeds.
        binding.layoutPaymentInfo.gone()
        binding.layoutPayment.gone()

        viewModel.loadAccounts()
    }

    override fun updateAccounts(items: List<AccountFbbModel>) {
        accounts = items
        // With no accounts the empty layout shows and search is hidden, so no search can start.
        if (items.isEmpty()) {
            binding.multiStatusView.showEmpty(R.layout.layout_no_ffb_account)
            binding.btnSearch.gone()
            return
        }
        binding.spinnerAccount.adapter =
            AccountFbbSpinnerAdapter(requireContext(), R.layout.item_spinner, items)
    }

    override fun onSearchSuccessfully(model: AccountFbbModel, remainMoney: Double?) {
        current = model
        binding.multiStatusView.showContent()
        binding.tvBillingPeriod.text = getString(R.string.label_billing_period_fbb, model.billingPeriod ?: "")
        binding.tvStartDebit.text = getString(R.string.label_start_debit_fbb, moneyFbb(model.startDebit))
        binding.tvPayValue.text = getString(R.string.label_pay_value_fbb, moneyFbb(model.payValue))
        binding.tvAdjustValue.text = getString(R.string.label_adjust_value_fbb, moneyFbb(model.adjustValue))
        binding.tvTotalRemainDebit.text =
            getString(R.string.label_total_remain_debit_fbb, moneyFbb(model.debitAmount))
        binding.tvDebitAge.text = getString(R.string.label_debit_age_months_fbb, model.debitAge)
        binding.layoutPaymentInfo.visible()
        if (model.debitAmount > 0) {
            binding.tvRemainMoney.text = getString(R.string.label_remain_money_fbb, moneyFbb(remainMoney ?: 0.0))
            binding.editAmount.setText(String.format(Locale.US, "%.2f", model.debitAmount))
            binding.layoutPayment.visible()
        } else {
            binding.layoutPayment.gone()
        }
    }

    override fun onSearchFailure() {
        // Clears current so a pay click after a failed search does nothing.
        current = null
        binding.multiStatusView.showContent()
        binding.layoutPaymentInfo.gone()
        binding.layoutPayment.gone()
    }

    override fun onPaymentSuccessfully(account: String, amount: Double, transactionId: String?, message: String?) {
        lifecycleActivity.openPaymentResultFbb(account, amount, transactionId, message)
    }
}
