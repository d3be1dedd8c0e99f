/*
 * Shows the result of a top-up or purchase from the TopupResultModel in the "KEY_DATA" argument:
 * the recipient, the amount, the transaction id and the status message. The back button and the
 * done button both call checkLastStackAndFinish, so they behave the same. When a family name is
 * present, it replaces the account number and its label changes to the family group label.
 */
package com.welvovel.app.view.product

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setMarginTop
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class ProductResultFragment : BaseFragment() {

    /**
     * Stays null if there are no arguments or unparcelling fails; every result field then keeps
     * its layout default.
     */
    private var data: TopupResultModel? = null
    private val layoutId = R.layout.fragment_product_result
    private lateinit var viewModel: ProductResultViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(ProductResultViewModel::class.java)
        arguments?.let {
            try {
                data = it.getParcelable("KEY_DATA")
            } catch (e: Exception) {
                safeLog(e)
            }
        }
        // The back button is moved down by the status bar height, as on the product detail screen.
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setMarginTop(App.heightStatusBar)
    }


    override fun initView() {
        viewModel.setActivity(lifecycleActivity)

        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }

        })
        requireView().findViewById<RoundTextView>(R.id.btn_done).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                lifecycleActivity.checkLastStackAndFinish()
            }

        })

        data?.let {
            // A non-empty familyName wins. For example, familyName "Home" shows "Home" under the
            // family group label, while a null or empty familyName shows accountNumber under the
            // account number label.
            requireView().findViewById<AppCompatTextView>(R.id.tv_account_number).text= if(it.familyName.isNullOrEmpty()) it.accountNumber else it.familyName
            requireView().findViewById<AppCompatTextView>(R.id.label_account_number).text= getString(if(it.familyName.isNullOrEmpty()) R.string.label_account_number else R.string.family_group)
            // The amount is put into the total_price format string.
            requireView().findViewById<AppCompatTextView>(R.id.tv_amount).text = getString(R.string.total_price, it.amount)
            requireView().findViewById<AppCompatTextView>(R.id.tv_transaction_id).text = it.transactionId
            // A null message falls back to the transaction-successful text.
            requireView().findViewById<AppCompatTextView>(R.id.tv_status).text = it.message ?: getString(R.string.label_transaction_successfully)
        }

    }
}
