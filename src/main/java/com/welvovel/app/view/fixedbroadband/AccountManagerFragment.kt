/*
 * Runs the fixed broadband account list screen on top of AccountManagerViewModel. initData builds
 * the view model and binds the view, and initView reads both, so initData has to run first.
 * initView then makes this fragment the view model's navigator, sets up the list and starts the
 * first load. Each load starts with loadBegin and ends when the view model calls either updateItem
 * and loadFinished, or loadError. Adding and removing also go through the view model, and each
 * success reloads the whole list rather than editing rows in place.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.AccountManagerFbbAdapterListener
import com.welvovel.app.listener.AccountManagerFbbNavigator
import com.welvovel.app.listener.DialogAddAccountFbbListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.AccountManagerFbbAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentAccountManagerFbbBinding

/**
 * The subscriber's fixed broadband accounts: the list, the add button (a dialog asking for the
 * account and the code sent to its contact number) and, on each row, remove (after a confirm).
 */
class AccountManagerFragment : BaseFragment(), AccountManagerFbbNavigator,
    AccountManagerFbbAdapterListener, DialogAddAccountFbbListener {

    private lateinit var viewModel: AccountManagerViewModel
    private lateinit var binding: FragmentAccountManagerFbbBinding
    private lateinit var adapter: AccountManagerFbbAdapter

    override fun getLayoutId(): Int = R.layout.fragment_account_manager_fbb

    override fun initData() {
        viewModel = ViewModelProvider(this)[AccountManagerViewModel::class.java]
        binding = FragmentAccountManagerFbbBinding.bind(requireView())
    }

    override fun initView() {
        // The view model reports back through navigator and shows its toasts and dialogs on
        // activity, so both are set before loadData below sends a request.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        binding.multiStatusView.setOnRetryClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                retryLoadData()
            }
        })
        binding.fab.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The tag lets onAddAccountSuccessfully find this same dialog later to close it.
                if (isCanShowDialog) {
                    DialogAddAccountFbb().show(childFragmentManager, TAG_ADD_ACCOUNT)
                }
            }
        })

        adapter = AccountManagerFbbAdapter()
        adapter.setListener(this)
        binding.recyclerView.layoutManager =
            CustomLinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // The loading view shows before the request, and loadFinished or loadError replaces it.
        loadBegin()
        viewModel.loadData()
    }

    override fun updateItem(items: List<AccountFbbModel>?) {
        adapter.updateItems(items)
    }

    /**
     * Left empty because send in the view model already shows the server's message, and the add
     * dialog stays open so the code can be typed.
     */
    override fun onRequestOtpSuccessfully() {}

    /**
     * The dialog is looked up by TAG_ADD_ACCOUNT instead of being kept in a field; if it is gone,
     * the as? cast gives null and nothing is dismissed. dismissAllowingStateLoss still closes it
     * after the fragment's state has been saved.
     */
    override fun onAddAccountSuccessfully() {
        (childFragmentManager.findFragmentByTag(TAG_ADD_ACCOUNT) as? DialogAddAccountFbb)
            ?.dismissAllowingStateLoss()
        retryLoadData()
    }

    override fun onRemoveAccountSuccessfully() {
        retryLoadData()
    }

    override fun onClickRemoveAccount(view: View, position: Int, model: AccountFbbModel) {
        // A row with no account number can't be removed, so the tap is ignored.
        val account = model.account ?: return
        if (!isCanShowDialog) return
        val dialog = DialogConfirm.newInstance(
            getString(R.string.title_remove_account_fbb),
            getString(R.string.msg_remove_account_fbb, account),
            0
        )
        // Removal starts only when the user confirms. The captured account string is the tapped
        // row's, not a position that could shift before the confirm.
        dialog.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(result: Any?) {
                viewModel.removeAccount(account)
            }
        }
        dialog.show(childFragmentManager, TAG_REMOVE_ACCOUNT)
    }

    override fun onRequestOtpAccount(account: String) {
        viewModel.requestOtp(account)
    }

    override fun onAddAccount(account: String, otpCode: String) {
        viewModel.addAccount(account, otpCode)
    }

    override fun loadBegin() {
        binding.multiStatusView.showLoading()
    }

    override fun loadEmpty() {
        binding.multiStatusView.showEmpty(R.layout.layout_no_ffb_account)
    }

    override fun loadError() {
        binding.multiStatusView.showErrorOrNoNetwork()
    }

    override fun loadFinished() {
        // The view model calls this after updateItem, so the count is of the new list. With 0 rows
        // the no-account layout shows; with 3 rows the list shows.
        if (adapter.itemCount > 0) binding.multiStatusView.showContent() else loadEmpty()
    }

    override fun retryLoadData() {
        loadBegin()
        viewModel.loadData()
    }

    override fun autoOffWipeRefresh() {}

    companion object {
        private const val TAG_ADD_ACCOUNT = "DialogAddAccountFbb"
        private const val TAG_REMOVE_ACCOUNT = "DialogConfirmRemoveFbb"
    }
}
