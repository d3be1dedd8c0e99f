/*
 * Fetches and shows the SIM's PIN and PUK codes for the signed-in account. initData creates the
 * PinPukViewModel. initView makes this fragment the view model's navigator, so the view model's
 * results come back through the PinPukListener callbacks here. Submit calls loadData. A result
 * arrives as onUpdateItem with the parsed response, or as onLoadFailure with a message.
 */
package com.welvovel.app.view.tabutilities

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PinPukListener
import com.welvovel.app.network.api.response.PinPukResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.setBackgroundDrawable
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_pin_puk.*

class PinPukFragment : BaseFragment(), PinPukListener {
    // initData assigns this and initView reads it, so initData must run first or the lateinit
    // access throws.
    private lateinit var viewModel: PinPukViewModel

    override fun getLayoutId(): Int = R.layout.fragment_pin_puk

    override fun initData() {
        viewModel = ViewModelProvider(this)[PinPukViewModel::class.java]
        btnSubmit.setBackgroundDrawable(R.drawable.bg_btn_gradient)
    }

    override fun initView() {
        viewModel.apply {
            // loadData uses this activity for its processing dialog and error string, and reports
            // through navigator.
            activity = lifecycleActivity
            navigator = this@PinPukFragment
        }
        btn_back.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        // The field only displays the account's number; the request that loadData builds never
        // reads it.
        edtPhone.setText(AccountBusiness.instance.phoneNumberWithoutZero)

        btnSubmit.setOnClickListener {
            viewModel.loadData()
        }
    }

    override fun onUpdateItem(response: PinPukResponse) {
        val pinPUK = response.pinPUK
        // Each code defaults to empty, so a missing pinPUK object or a null field hides that row
        // instead of printing null.
        var pin1 = ""
        var pin2 = ""
        var puk1 = ""
        var puk2 = ""
        pinPUK?.let {
            pin1 = it.pin1 ?: ""
            pin2 = it.pin2 ?: ""
            puk1 = it.puk1 ?: ""
            puk2 = it.puk2 ?: ""
        }
        // Each of the four rows is shown only when its own code is non-empty; for example, pin1
        // "1234" with a null puk2 shows layout_pin1 and hides layout_puk2.
        if (!TextUtils.isEmpty(pin1)) {
            tvPin1.text = pin1
            layout_pin1.visibility = View.VISIBLE
        } else layout_pin1.visibility = View.GONE

        if (!TextUtils.isEmpty(pin2)) {
            tvPin2.text = pin2
            layout_pin2.visibility = View.VISIBLE
        } else layout_pin2.visibility = View.GONE

        if (!TextUtils.isEmpty(puk1)) {
            tvPuk1.text = puk1
            layout_puk1.visibility = View.VISIBLE
        } else layout_puk1.visibility = View.GONE

        if (!TextUtils.isEmpty(puk2)) {
            tvPuk2.text = puk2
            layout_puk2.visibility = View.VISIBLE
        } else layout_puk2.visibility = View.GONE
    }

    override fun onLoadFailure(message: String?) {
        // A null message becomes empty, which clears any earlier failure text; the PIN and PUK
        // rows are left as they were.
        tvContent.text = message ?: ""
    }

    override fun onLoadComplete() {

    }
}
