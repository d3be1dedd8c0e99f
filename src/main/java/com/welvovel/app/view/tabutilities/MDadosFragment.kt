/*
 * Screen with a back button and two buttons that switch a product on or off. Either switch opens a
 * confirmation dialog first, and only a positive answer calls MDadosViewModel.onOffMDados with ON
 * or OFF. initData must have created and wired the view model before any confirmation runs.
 */
package com.welvovel.app.view.tabutilities

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class MDadosFragment : BaseFragment() {

    private lateinit var viewModel: MDadosViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_m_dados
    }

    override fun initView() {

        view!!.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            requireActivity().finish()
        }

        view!!.findViewById<RoundTextView>(R.id.btn_active).setOnClickListener {
            showConfirmDialog(true)
        }

        view!!.findViewById<RoundTextView>(R.id.btn_de_active).setOnClickListener {
            showConfirmDialog(false)
        }
    }

    fun showConfirmDialog(active: Boolean) {
        // When no dialog may be shown, the click does nothing and no request is sent.
        if (!isCanShowDialog()) {
            return
        }
        val dialogConfirm = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(
                if (active) R.string.are_you_sure_active else R.string.are_you_sure_deactive
            ),
            0
        )
        // Cancelling the dialog sends nothing; only onPositive reaches the view model.
        dialogConfirm.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(data: Any?) {
                if (active) viewModel.onOffMDados(MDadosViewModel.ON) else viewModel.onOffMDados(
                    MDadosViewModel.OFF
                )
            }

        }
        dialogConfirm.show(requireActivity().supportFragmentManager, this::class.java.canonicalName)
    }

    override fun initData() {
        // The view model is scoped to this fragment, and it gets the activity and this fragment as
        // navigator before use.
        viewModel = ViewModelProvider(this).get(MDadosViewModel::class.java)
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)
    }
}
