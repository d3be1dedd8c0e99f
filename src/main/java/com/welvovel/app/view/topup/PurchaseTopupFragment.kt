/*
 * Confirms a top-up, collects the e-wallet PIN and shows the paid result on one screen. initData
 * must run before initView, which uses the view model that initData creates. The PIN from the
 * dialog goes with data to PurchaseTopupViewModel.purchaseTopup, which writes the transaction id
 * and message into that same model. Only its success callback sets isPaid and calls showState,
 * which then reads those fields.
 */
package com.welvovel.app.view.topup

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.EnterPinListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.OnSubmitCodeListener
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.utils.Constants
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.showDialogEnterPin
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R
import java.util.Locale

/**
 * Confirms an e-wallet top-up from "KEY_DATA" (a TopupResultModel from the discount call): the
 * receiving account's name and number, the amount, the discount and what the e-wallet pays. "Pay"
 * asks for the e-wallet PIN; once paid the screen shows the transaction and "Done" closes it.
 */
class PurchaseTopupFragment : BaseFragment() {

    private var data: TopupResultModel? = null
    /**
     * False until purchaseTopup reports success, and never reset. It decides what the done button
     * does and which views showState shows.
     */
    private var isPaid = false
    /**
     * Kept so that the purchase result can close this dialog on success or show the error inside
     * it on failure.
     */
    private var dialogEnterPin: DialogEnterPin? = null
    private lateinit var viewModel: PurchaseTopupViewModel

    override fun getLayoutId(): Int = R.layout.fragment_topup_result

    override fun initData() {
        viewModel = ViewModelProvider(this)[PurchaseTopupViewModel::class.java]
        try {
            data = arguments?.getParcelable(Constants.KEY_DATA)
        } catch (e: Exception) {
            // A failed read leaves data null, so the next check leaves the screen as if no
            // argument had been given.
            safeLog(e)
        }
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setMarginTop(App.heightStatusBar)
        if (data == null) lifecycleActivity.checkLastStackAndFinish()
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        val root = requireView()
        root.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }
        })
        root.findViewById<RoundTextView>(R.id.btn_done).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (isPaid) lifecycleActivity.checkLastStackAndFinish() else showPopupInputPassword()
            }
        })
        // Without a model the buttons still work but the fields keep the layout's text. Tapping
        // done still opens the PIN dialog, whose submit then does nothing.
        val model = data ?: return
        root.findViewById<AppCompatTextView>(R.id.tv_account_name).text = model.accountName
        root.findViewById<AppCompatTextView>(R.id.tv_account_number).text = model.accountNumber
        showState()
    }

    private fun showState() {
        val root = view ?: return
        val model = data ?: return
        val paidViews = listOf(R.id.iv_tick, R.id.label_transaction_id, R.id.tv_transaction_id)
        // The tick and the transaction id appear only once the top-up is paid.
        paidViews.forEach { root.findViewById<View>(it).visibility = if (isPaid) View.VISIBLE else View.GONE }
        root.findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(if (isPaid) R.string.title_topup_result else R.string.title_topup_confirm)
        root.findViewById<RoundTextView>(R.id.btn_done).setText(if (isPaid) R.string.done else R.string.pay_now)
        root.findViewById<AppCompatTextView>(R.id.tv_status).text = if (isPaid) {
            model.message ?: getString(R.string.label_transaction_successfully)
        } else {
            // Each figure gets two decimals: an amount of "150" shows as 150.00, and an amount
            // that is not a number shows as 0.00.
            getString(R.string.msg_topup_summary, money(model.amount.toDoubleOrNull()), money(model.totalDiscount), money(model.total))
        }
        root.findViewById<AppCompatTextView>(R.id.tv_transaction_id).text = model.transactionId
    }

    private fun showPopupInputPassword() {
        // Closes any earlier PIN dialog first, so repeated taps never stack two of them.
        dialogEnterPin?.dismissAllowingStateLoss()
        if (!isCanShowDialog) return
        dialogEnterPin = lifecycleActivity.showDialogEnterPin(object : EnterPinListener {
            override fun onSubmitPinCode(pinCode: String) {
                // With no model the PIN is dropped and no request goes out.
                val model = data ?: return
                viewModel.purchaseTopup(model, pinCode, object : OnSubmitCodeListener {
                    override fun onSubmitCodeSuccessfully() {
                        dialogEnterPin?.dismissAllowingStateLoss()
                        isPaid = true
                        showState()
                    }

                    override fun onSubmitCodeFailure(message: String?) {
                        // The dialog stays open so the PIN can be typed again. The message is null
                        // at least when the request itself failed.
                        dialogEnterPin?.showMessageError(message)
                    }
                })
            }
        })
    }

    /**
     * Locale.US keeps a point as the decimal separator whatever the device locale: 12.5 gives
     * 12.50, and null gives 0.00.
     */
    private fun money(value: Double?): String = String.format(Locale.US, "%.2f", value ?: 0.0)
}
