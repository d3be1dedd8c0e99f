package com.welvovel.app.view.tabselfcare

import android.view.View
import android.widget.AdapterView
import com.welvovel.app.view.tabselfcare.holder.AddressSpinnerAdapter

// The address spinners of the self-registration form: each choice is kept on the fragment and
// asks the server for the next level (a province's districts, a district's precincts).

/** The owner's province of birth: its districts fill the district spinner. */
class BirthProvinceSelectedListener(
    private val adapter: AddressSpinnerAdapter,
    private val fragment: SelfRegistrationInfoFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val province = adapter.itemId(position) ?: return
        fragment.currentProvinceBirth = province
        fragment.viewModel.customerRegistration?.provinceBirth = province.id
        fragment.viewModel.requestDistrict(province.id, isBirth = true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The owner's district of birth: its precincts are loaded. */
class BirthDistrictSelectedListener(
    private val adapter: AddressSpinnerAdapter,
    private val fragment: SelfRegistrationInfoFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val district = adapter.itemId(position) ?: return
        fragment.currentDistrictBirth = district
        fragment.viewModel.requestPrecinct(district.id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The guardian's province: its districts are loaded. */
class GuardianProvinceSelectedListener(
    private val adapter: AddressSpinnerAdapter,
    private val fragment: SelfRegistrationInfoFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val province = adapter.itemId(position) ?: return
        fragment.currentProvinceGuardian = province
        fragment.viewModel.requestDistrict(province.id, isGuardian = true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The guardian's district of birth: its precincts are loaded. */
class GuardianBirthDistrictSelectedListener(
    private val adapter: AddressSpinnerAdapter,
    private val fragment: SelfRegistrationInfoFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val district = adapter.itemId(position) ?: return
        fragment.viewModel.requestPrecinct(district.id, isGuardian = true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
