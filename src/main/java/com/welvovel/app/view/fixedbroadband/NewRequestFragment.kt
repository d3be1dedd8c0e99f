/*
 * Collects a new connection request and sends it through NewRequestViewModel. initView wires the
 * controls and shows the option spinners with only their hints. It then asks for the options,
 * which arrive in updateOptions, and the provinces, which arrive in updateAreas and go to
 * AreaSpinners. The product spinner depends on the service spinner: showProducts filters the
 * products by the service's code, and showDescription follows the product chosen. The map is
 * opened over this form and returns its point as a fragment result into the location field. submit
 * checks the fields and sends one map of named values.
 */
package com.welvovel.app.view.fixedbroadband

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.NewRequestFbbNavigator
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.OptionFbbModel
import com.welvovel.app.network.api.response.FixedBroadbandResponse
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getString
import com.welvovel.app.utils.gone
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.visible
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentNewRequestFbbBinding

/**
 * A request for a new fixed broadband connection: the customer (a person or a company) and a
 * contact, the service and product with the prepaid months, cable pull type and installation
 * location, and the place: province, district, precinct, street, house and address, with the
 * point on the map (NewRequestMapFragment) when chosen. The screen closes once the request is
 * received.
 */
class NewRequestFragment : BaseFragment(), NewRequestFbbNavigator {

    private lateinit var viewModel: NewRequestViewModel
    private lateinit var binding: FragmentNewRequestFbbBinding
    private lateinit var areas: AreaSpinners
    /**
     * Holds all option lists from the server. It starts empty so updateOptions can run before any
     * answer, with each null list treated as empty.
     */
    private var options = FixedBroadbandResponse()

    /** The products of the service chosen. */
    private var products: List<OptionFbbModel> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_new_request_fbb

    override fun initData() {
        viewModel = ViewModelProvider(this)[NewRequestViewModel::class.java]
        binding = FragmentNewRequestFbbBinding.bind(requireView())
    }

    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this

        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })
        // The contact name field shows only for a company.
        binding.radioGroupFBB.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rabComp) binding.editContactName.visible() else binding.editContactName.gone()
        }
        // This is set after the listener so that, when it changes the checked button, the contact
        // name starts hidden for a person.
        binding.rabIndi.isChecked = true
        // A new service filters the products again, and a new product redraws its description.
        binding.spinnerService.onSelected { showProducts() }
        binding.spinnerChooseProduct.onSelected { showDescription() }
        binding.btnMap.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                openMap()
            }
        })
        // The same key names both the request and the value in the bundle. The listener is on
        // parentFragmentManager, the manager that openMap adds the map to.
        parentFragmentManager.setFragmentResultListener(NewRequestMapFragment.KEY_LOCATION, viewLifecycleOwner) { _, result ->
            binding.editLocation.setText(result.getString(NewRequestMapFragment.KEY_LOCATION))
        }
        binding.btnSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyboard(lifecycleActivity)
                submit()
            }
        })
        areas = AreaSpinners(
            listOf(binding.spinnerProvince, binding.spinnerDistrict, binding.spinnerPrecinct)
        ) { level, parentCode -> viewModel.loadAreas(level, parentCode) }
        // Draws the option spinners with only their hints before any answer, and hides the product
        // row because no service is chosen yet.
        updateOptions(options)

        viewModel.loadOptions()
        areas.start()
    }

    /** The map over this form, at the point chosen before (if any). */
    private fun openMap() {
        // add, not replace, keeps this form and its input under the map. id is this fragment's
        // container, so the map covers the form, and the back stack entry lets back return here.
        parentFragmentManager.beginTransaction()
            .add(id, NewRequestMapFragment.newInstance(binding.editLocation.getString().trim()))
            .addToBackStack(null)
            .commit()
    }

    private fun showProducts() {
        val service = binding.spinnerService.selectedOption(options.listService ?: emptyList())
        // With no service chosen the filter keeps nothing, so only the hint shows. For example, a
        // service with code A keeps only the products whose parentCode is A.
        products = (options.listProduct ?: emptyList()).filter { service != null && it.parentCode == service.code }
        // Refilling the product spinner drops its earlier choice, so the description is redrawn
        // right after.
        binding.spinnerChooseProduct.showOptions(getString(R.string.please_select_product_fbb), products)
        if (service == null) binding.rllChooseProduct.gone() else binding.rllChooseProduct.visible()
        showDescription()
    }

    private fun showDescription() {
        val product = binding.spinnerChooseProduct.selectedOption(products)
        binding.tvProductDescription.text = product?.description
        // The description row shows only when the chosen product has a non-empty description.
        if (product?.description.isNullOrEmpty()) binding.rllProductDescription.gone() else binding.rllProductDescription.visible()
    }

    override fun updateOptions(options: FixedBroadbandResponse) {
        this.options = options
        // Replacing the adapters drops any earlier choices. showProducts then rebuilds the
        // products for the service, which is none at this point.
        binding.spinnerService.showOptions(getString(R.string.please_select_service_fbb), options.listService ?: emptyList())
        binding.spinnerPrepaidMonth.showOptions(
            getString(R.string.please_select_prepaid_month_fbb), options.listPrepaidMonth ?: emptyList()
        )
        binding.spinnerCablePullType.showOptions(
            getString(R.string.please_select_cable_pull_type_fbb), options.listCablePullType ?: emptyList()
        )
        binding.spinnerInstallationLocation.showOptions(
            getString(R.string.please_select_installation_location_fbb), options.listInstallationLocation ?: emptyList()
        )
        showProducts()
    }

    override fun updateAreas(level: Int, items: List<OptionFbbModel>) {
        areas.update(level, items)
    }

    /** Checks the form in order (customer, contact, product, options, place) and sends it. */
    private fun submit() {
        val name = binding.editName.getString().trim()
        val mobile = binding.editContactMobile.getString().trim()
        // Each choice is read against the same list its spinner was filled from, so the position
        // maps back to the right item.
        val service = binding.spinnerService.selectedOption(options.listService ?: emptyList())
        val product = binding.spinnerChooseProduct.selectedOption(products)
        val month = binding.spinnerPrepaidMonth.selectedOption(options.listPrepaidMonth ?: emptyList())
        val cable = binding.spinnerCablePullType.selectedOption(options.listCablePullType ?: emptyList())
        val location = binding.spinnerInstallationLocation
            .selectedOption(options.listInstallationLocation ?: emptyList())
        // The first failing check wins, and 0 means all checks passed. For example, with a name
        // but no mobile, only the mobile warning shows.
        val message = when {
            name.isEmpty() -> R.string.msg_fbb_name_empty
            mobile.isEmpty() -> R.string.msg_fbb_mobile_empty
            service == null || product == null -> R.string.msg_fbb_product_empty
            month == null || cable == null || location == null -> R.string.msg_fbb_option_empty
            !areas.isComplete() -> R.string.msg_fbb_place_empty
            // A street or an address is enough; the form is refused only when both are blank.
            binding.editAddress.getString().isBlank() && binding.editStreet.getString().isBlank() ->
                R.string.msg_fbb_address_empty
            else -> 0
        }
        if (message != 0) {
            lifecycleActivity.showToast(null, message, R.drawable.ic_toast_warning)
            return
        }
        // customerType is "2" for a company and "1" for a person. Optional fields left blank go as
        // empty strings, and the checks above have made sure each code comes from a chosen item.
        viewModel.submit(
            mapOf(
                "customerType" to if (binding.rabComp.isChecked) "2" else "1",
                "name" to name,
                "contactName" to binding.editContactName.getString().trim(),
                "contactMobile" to mobile,
                "email" to binding.editEmailAddress.getString().trim(),
                "serviceCode" to service?.code,
                "productCode" to product?.code,
                "prepaidMonth" to month?.code,
                "cablePullType" to cable?.code,
                "installationLocation" to location?.code,
                "provinceCode" to areas.selected(0)?.code,
                "districtCode" to areas.selected(1)?.code,
                "precinctCode" to areas.selected(2)?.code,
                "street" to binding.editStreet.getString().trim(),
                "home" to binding.editHome.getString().trim(),
                "address" to binding.editAddress.getString().trim(),
                "location" to binding.editLocation.getString().trim()
            )
        )
    }

    override fun onSubmitSuccessfully() {
        checkLastStackAndFinish(lifecycleActivity)
    }
}
