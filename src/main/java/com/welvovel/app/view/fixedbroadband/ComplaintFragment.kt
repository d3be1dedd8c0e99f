/*
 * Builds the complaint form and hands it to ComplaintViewModel. initView makes this fragment the
 * view model's navigator and sets up AreaSpinners over the three place spinners, which send their
 * loads to viewModel.loadAreas. It then starts two loads: the accounts, which arrive in
 * updateAccounts, and the provinces, which arrive in updateAreas and go on to AreaSpinners. submit
 * checks the form and sends it, and onSubmitSuccessfully closes the screen.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.ComplaintFbbNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.model.OptionFbbModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.adapter.AccountFbbSpinnerAdapter
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentComplaintFbbBinding

/**
 * A complaint about a fixed broadband account: the account, the place of the problem (province,
 * district, precinct), what is wrong and an optional e-mail for the answer. The screen closes
 * once the complaint is received.
 */
class ComplaintFragment : BaseFragment(), ComplaintFbbNavigator {

    private lateinit var viewModel: ComplaintViewModel
    private lateinit var binding: FragmentComplaintFbbBinding
    private lateinit var areas: AreaSpinners
    /**
     * Holds the accounts behind the account spinner, at the same positions. It stays empty until
     * updateAccounts runs, so a submit before then gets the no-account warning.
     */
    private var accounts: List<AccountFbbModel> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_complaint_fbb

    override fun initData() {
        viewModel = ViewModelProvider(this)[ComplaintViewModel::class.java]
        binding = FragmentComplaintFbbBinding.bind(requireView())
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        binding.btnSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyboard(lifecycleActivity)
                submit()
            }
        })
        // The district and precinct loads start only when AreaSpinners sees a choice at the level
        // above them.
        areas = AreaSpinners(
            listOf(binding.spinnerProvince, binding.spinnerDistrict, binding.spinnerPrecinct)
        ) { level, parentCode -> viewModel.loadAreas(level, parentCode) }

        // The two loads run side by side, and their answers may arrive in either order.
        viewModel.loadAccounts()
        areas.start()
    }

    /** Checks the form in order (account, place, content) and sends it. */
    private fun submit() {
        // The account spinner has no hint row, so its position indexes accounts directly.
        // getOrNull covers an empty list and the -1 position of no selection.
        val account = accounts.getOrNull(binding.spinnerAccount.selectedItemPosition)?.account
        if (account == null) {
            lifecycleActivity.showToast(null, R.string.msg_fbb_no_account, R.drawable.ic_toast_warning)
            return
        }
        // isComplete means all three levels have a choice, so the three codes sent below come from
        // chosen areas.
        if (!areas.isComplete()) {
            lifecycleActivity.showToast(null, R.string.msg_fbb_place_empty, R.drawable.ic_toast_warning)
            return
        }
        // Content made only of spaces counts as empty after trim.
        val content = binding.editContent.getString().trim()
        if (content.isEmpty()) {
            lifecycleActivity.showToast(null, R.string.msg_enter_problem_content, R.drawable.ic_toast_warning)
            binding.editContent.requestFocus()
            return
        }
        // The e-mail is optional, so an empty string is sent when none is typed.
        viewModel.submit(
            account,
            areas.selected(0)?.code,
            areas.selected(1)?.code,
            areas.selected(2)?.code,
            content,
            binding.editEmail.getString().trim()
        )
    }

    override fun updateAccounts(items: List<AccountFbbModel>) {
        accounts = items
        // The toast warns right away, and the spinner still gets a new adapter so any earlier list
        // is replaced.
        if (items.isEmpty()) {
            lifecycleActivity.showToast(null, R.string.msg_fbb_no_account, R.drawable.ic_toast_warning)
        }
        binding.spinnerAccount.adapter =
            AccountFbbSpinnerAdapter(requireContext(), R.layout.item_spinner, items)
    }

    /**
     * loadAreas calls this with the level it was asked to fill.
     */
    override fun updateAreas(level: Int, items: List<OptionFbbModel>) {
        areas.update(level, items)
    }

    override fun onSubmitSuccessfully() {
        checkLastStackAndFinish(lifecycleActivity)
    }
}
