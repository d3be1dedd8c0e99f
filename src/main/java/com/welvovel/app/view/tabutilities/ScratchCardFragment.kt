/*
 * Checks a scratch card's status from a serial the user types in and shows the returned text.
 * Submit rejects an empty serial and otherwise passes it to ScratchCardViewModel.loadData. The
 * view model answers through the ResponseListener callbacks, and onUpdateItem and onLoadFailure
 * both write into tvContent.
 */
package com.welvovel.app.view.tabutilities

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.ResponseListener
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_scratch_card.*

class ScratchCardFragment : BaseFragment(), ResponseListener {
    private lateinit var viewModel: ScratchCardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_scratch_card

    override fun initData() {
        viewModel = ViewModelProvider(this)[ScratchCardViewModel::class.java]
        btnSubmit.setBackgroundDrawable(R.drawable.bg_btn_gradient)
    }

    override fun initView() {
        viewModel.apply {
            activity = lifecycleActivity
            navigator = this@ScratchCardFragment
        }
        btn_back.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        btnSubmit.setOnClickListener {
            // An empty serial only shows a toast and sends no request.
            if (TextUtils.isEmpty(edtSerial.text)) {
                lifecycleActivity.showToast(null, R.string.msg_serial_empty)
                return@setOnClickListener
            }

            viewModel.loadData(edtSerial.getString())
        }
    }

    override fun onUpdateItem(response: String) {
        if (StringUtils.isNotEmpty(response)) {
            // Newlines become <br/> before the text is put into the card_information template and
            // parsed as HTML, so line breaks survive; for example, "Used\nValue 10" becomes
            // "Used<br/>Value 10".
            tvContent.text = EncodeUtils.htmlDecode(requireContext().getString(R.string.card_information, response.replace("\n", "<br/>")))
        }
    }

    override fun onLoadFailure(message: String?) {
        // An empty or null message leaves the previous text in place, whereas PinPukFragment
        // clears it.
        if (StringUtils.isNotEmpty(message)) {
            tvContent.text = message
        }
    }

    override fun onLoadComplete() {
    }

}
