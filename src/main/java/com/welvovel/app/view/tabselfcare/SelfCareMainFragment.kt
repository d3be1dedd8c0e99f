/*
 * Hosts the self-care tab. Each button opens a utility screen in AloneFragmentActivity through an
 * OnSingleClickListener that asks for login, except the stores button, which calls
 * openNearbyStore. The self-registration button runs a chain: DialogSelfRegistration records the
 * OCR choice in isOcr, registrationViewModel.checkRegistrator asks the server, and the view model
 * answers through this fragment as its SelfRegistrationNavigator. onCheckSuccess then starts
 * SelfRegistrationInfoFragment with the customer data, the account phone and the OCR flag. Both
 * view models are lateinit and are set in initData, so the click paths rely on initData having run
 * first.
 */
package com.welvovel.app.view.tabselfcare

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.utils.changeStatusBar
import com.welvovel.app.utils.openNearbyStore
import com.welvovel.app.view.tabutilities.ChangeScratchCardFragment
import com.welvovel.app.view.tabutilities.ChangeSimFragment
import com.welvovel.app.view.tabutilities.MDadosFragment
import com.welvovel.app.view.tabutilities.PinPukFragment
import com.welvovel.app.view.tabutilities.ScratchCardFragment
import com.welvovel.app.view.tabutilities.SubInfoFragment
import com.welvovel.app.view.tabutilities.TabUtilitiesViewModel
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.ralvario.selfcare.R

/**
 * Implements SelfRegistrationNavigator so the registration view model can call back here. Of its
 * callbacks, only onCheckSuccess is overridden in this class.
 */
class SelfCareMainFragment : BaseFragment(), SelfRegistrationNavigator {

    private lateinit var viewModel: TabUtilitiesViewModel
    override fun getLayoutId(): Int = R.layout.fragment_tab_selfcare

    /** Checks the number before self-registration. */
    private lateinit var registrationViewModel: SelfRegistrationInfoViewModel
    /**
     * Holds the dialog's answer, which is true for reading the card by OCR. It starts true and is
     * read later by onCheckSuccess when it builds the bundle.
     */
    private var isOcr = true

    /**
     * ViewModelProvider(this) scopes both view models to this fragment. activity and navigator are
     * filled in so that checkRegistrator can show its processing dialog and toasts and report back
     * here.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(TabUtilitiesViewModel::class.java)
        registrationViewModel = ViewModelProvider(this).get(SelfRegistrationInfoViewModel::class.java)
        // activity is Fragment.getActivity(), so it is null if this runs while the fragment is
        // detached.
        registrationViewModel.activity = activity
        registrationViewModel.navigator = this
    }

    override fun initView() {
        // Every findViewById below casts to a concrete type, so the layout's view types must
        // match. btn_stores, btn_change_scratch_card, btn_m_dados and btn_share_data are
        // RoundLinearLayout, and the rest are RoundTextView. Otherwise a ClassCastException is thrown.
        changeStatusBar(lifecycleActivity, true, R.color.status_bar)

        (requireView().findViewById<View>(R.id.btn_sub_info) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            // All nine buttons set isCheckLogin to true. New entries here should do the same to
            // keep that behaviour.
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                // lifecycleActivity!! throws if the fragment has lost its activity when the click
                // arrives.
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(SubInfoFragment::class.java)
            }
        })

        (requireView().findViewById<View>(R.id.btn_scatch) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ScratchCardFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btn_change_sim) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ChangeSimFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btn_pin_puk) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(PinPukFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btn_stores) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                // Unlike the other buttons, this one opens no fragment and uses no !!. It calls
                // openNearbyStore on lifecycleActivity as it stands.
                lifecycleActivity.openNearbyStore()
            }
        })
        (requireView().findViewById<View>(R.id.btn_change_scratch_card) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ChangeScratchCardFragment::class.java)
            }
        })

        (requireView().findViewById<View>(R.id.btn_m_dados) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(MDadosFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btn_share_data) as RoundLinearLayout).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                AloneFragmentActivity.with(lifecycleActivity!!)
                        .start(ShareDataFragment::class.java)
            }
        })
        (requireView().findViewById<View>(R.id.btn_self_registration) as RoundTextView).setOnClickListener(object : OnSingleClickListener() {
            override fun isCheckLogin() = true

            override fun onSingleClick(view: View) {
                chooseSelfRegistration()
            }
        })

    }

    /** The owner chooses between reading the ID card (OCR) and typing it; then the number is checked. */
    private fun chooseSelfRegistration() {
        // Nothing is shown when the base class's isCanShowDialog is false.
        if (!isCanShowDialog) return
        val dialog = DialogSelfRegistration()
        dialog.positiveListener = object : PositiveListener<Boolean> {
            override fun onPositive(result: Boolean?) {
                // A null result counts as OCR. Both true and null give true, and only false
                // selects typed entry.
                isOcr = result != false
                // Only the positive button starts the number check, so the number is not checked
                // unless that button is clicked.
                registrationViewModel.checkRegistrator()
            }
        }
        // The dialog goes into childFragmentManager, tagged with the class's simple name.
        dialog.show(childFragmentManager, DialogSelfRegistration::class.java.simpleName)
    }

    /** The number may self-register: the form opens with what the operator holds of its owner. */
    override fun onCheckSuccess(dataCutomer: CustomerSelfRegistrationResponse) {
        // If the activity is gone by the time the answer arrives, the form is not opened and the
        // result is dropped.
        AloneFragmentActivity.with(lifecycleActivity ?: return)
                .parameters(Bundle().apply {
                    // The form receives the response under "customerData", the phone under "phone"
                    // and the OCR flag under the KEY_OCR constant.
                    putParcelable("customerData", dataCutomer)
                    // The phone is taken from the AccountBusiness singleton at this moment, not
                    // from the server response.
                    putString("phone", AccountBusiness.getInstance().phoneNumber)
                    putBoolean(SelfRegistrationInfoFragment.KEY_OCR, isOcr)
                })
                .start(SelfRegistrationInfoFragment::class.java)
    }

    fun autoFetchData() {

    }

    companion object {
        /**
         * Builds the fragment, and the bundle, when given, becomes its arguments.
         */
        fun newInstance(bundle: Bundle? = null): SelfCareMainFragment {
            val fragment = SelfCareMainFragment()
            // With no bundle, arguments are left untouched rather than set to null.
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

}
