/*
 * Shows the money wheel rules screen. The HTML passed in the KEY_CONTENT argument is drawn in a
 * transparent WebView, and the header shows the user's masked phone number in place of the
 * call-center label. initView relies on initData having run first, because initData creates the
 * view model and reads the content that initView loads. The fragment makes itself the view model's
 * navigator.
 */
package com.welvovel.app.view.moneywheel

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.ralvario.selfcare.R

class RuleMoneyFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_money_rules
    private lateinit var viewModel: RuleMoneyViewModel
    private var webContent: String? = null

    override fun initData() {
        viewModel = ViewModelProvider(this)[RuleMoneyViewModel::class.java]

        arguments?.let {
            webContent = it.getString("KEY_CONTENT")
        }
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        requireView().findViewById<LinearLayout>(R.id.ivBack).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.tv_call_center).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_phone_number).text =
            Utilities.maskLastThreeDigits(AccountBusiness.getInstance().phoneNumberWithoutZero)

        // A transparent background lets the fragment's layout show through behind the HTML.
        requireView().findViewById<WebView>(R.id.web_view)
            .setBackgroundColor(ContextCompat.getColor(App.getInstance(), android.R.color.transparent))
        requireView().findViewById<WebView>(R.id.web_view)
            .loadDataWithBaseURL(null, webContent ?: "", "text/html", "UTF-8", null)

        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
    }
}
