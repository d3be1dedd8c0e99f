package com.welvovel.app.view.luckywheel

import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.GiftLuckyModel
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.view.adapter.CategoryAdapter
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentLuckyHistoryBinding

/**
 * The gifts the subscriber won on the lucky wheel, newest first, as the wheel screen hands them
 * over under "KEY_DATA" (rows of CategoryAdapter's tab 21: date and gift).
 */
class HistoryLuckyFragment : BaseFragment() {

    private lateinit var binding: FragmentLuckyHistoryBinding

    override fun getLayoutId(): Int = R.layout.fragment_lucky_history

    override fun initData() {
        binding = FragmentLuckyHistoryBinding.bind(requireView())
    }

    override fun initView() {
        binding.header.tvName.text = AccountBusiness.getInstance().name
        binding.header.tvPhoneNumber.text = AccountBusiness.getInstance().phoneNumberWithoutZero
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // The list comes with the screen: there is nothing to pull again.
        binding.swipeRefreshLayout.isEnabled = false

        val items = arguments?.let {
            BundleCompat.getParcelableArrayList(it, Constants.KEY_DATA, GiftLuckyModel::class.java)
        } ?: arrayListOf()
        binding.tvTitleBox.setText(if (items.isEmpty()) R.string.lucky_history_empty else R.string.lucky_history_title)

        val adapter = CategoryAdapter(requireContext()).setTabId(TAB_LUCKY_HISTORY)
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.updateItems(items)
    }

    companion object {
        /** CategoryAdapter's tab of lucky-history rows. */
        private const val TAB_LUCKY_HISTORY = 21
    }
}
