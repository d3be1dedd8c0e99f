/*
 * Shows the rule as HTML in a web view under a header with the subscriber's name and number, and
 * Back leaves through checkLastStackAndFinish. The binding is created in initData and only used in
 * initView, so initData must run first or the lateinit binding throws.
 */
package com.welvovel.app.view.luckywheel

import android.view.View
import androidx.core.content.ContextCompat
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentLuckyRulesBinding

/**
 * The lucky wheel's rule: the HTML the server sent, handed over under "KEY_CONTENT", under the
 * subscriber's name and number.
 */
class RuleLuckyFragment : BaseFragment() {

    private lateinit var binding: FragmentLuckyRulesBinding

    override fun getLayoutId(): Int = R.layout.fragment_lucky_rules

    override fun initData() {
        // bind() wraps the fragment's existing view instead of inflating a second copy of the
        // layout.
        binding = FragmentLuckyRulesBinding.bind(requireView())
    }

    override fun initView() {
        binding.header.tvName.text = AccountBusiness.getInstance().name
        binding.header.tvPhoneNumber.text = AccountBusiness.getInstance().phoneNumberWithoutZero
        binding.tvTitleBox.setText(R.string.lucky_rule_title)
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // Transparent, so the screen's own background shows behind the HTML.
        binding.webView.setBackgroundColor(ContextCompat.getColor(App.getInstance(), android.R.color.transparent))
        // With no arguments, or no string under the key, an empty page loads instead of a crash;
        // with a null base URL the content loads as about:blank.
        binding.webView.loadDataWithBaseURL(null, arguments?.getString(Constants.KEY_CONTENT) ?: "", "text/html", "UTF-8", null)
    }
}
