/*
 * Shows the utilities tab, where each button opens another screen once the click gets past
 * OnSingleClickListener. initData creates the TabUtilitiesViewModel through ViewModelProvider.
 * initView then sets the status bar and wires seven buttons found in the inflated view. Six of
 * them start a fragment inside a separate AloneFragmentActivity, and one calls openNearbyStore on
 * the hosting activity.
 */
package com.welvovel.app.view.tabutilities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.changeStatusBar
import com.welvovel.app.utils.openNearbyStore
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

class TabUtilitiesFragment : BaseFragment() {

    private lateinit var viewModel: TabUtilitiesViewModel
    override val layoutId: Int = R.layout.fragment_tab_utilities

    override fun initData() {
        // viewModel is lateinit, so any read before initData has run throws.
        viewModel = ViewModelProvider(this).get(TabUtilitiesViewModel::class.java)
    }

    override fun initView() {
        changeStatusBar(lifecycleActivity, true, R.color.status_bar)

        (requireView().findViewById<View>(R.id.btnSubInfo) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            // Every button in this screen overrides isCheckLogin with true. What the flag does is
            // decided inside OnSingleClickListener.
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                // lifecycleActivity!! throws if the fragment has no activity when the click
                // arrives.
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(SubInfoFragment::class.java)
            }
        })

        (requireView().findViewById<View>(R.id.btnScatch) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ScratchCardFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btnChangeSim) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ChangeSimFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btnPinPuk) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(PinPukFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btnStores) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                // This is the only button that does not open a fragment; it acts through the
                // current activity instead.
                lifecycleActivity.openNearbyStore()
            }
        })
        (requireView().findViewById<View>(R.id.btnChangeScratchCard) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ChangeScratchCardFragment::class.java)
            }
        })

        (requireView().findViewById<View>(R.id.btnMDados) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override val isCheckLogin: Boolean = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(MDadosFragment::class.java)
            }
        })

    }

    fun autoFetchData() {

    }

    companion object {
        /**
         * A null bundle leaves arguments unset; otherwise the bundle becomes the fragment's
         * arguments as given.
         */
        fun newInstance(bundle: Bundle? = null): TabUtilitiesFragment {
            val fragment = TabUtilitiesFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

}
