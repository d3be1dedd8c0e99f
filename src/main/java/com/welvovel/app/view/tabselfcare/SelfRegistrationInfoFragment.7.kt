package com.welvovel.app.view.tabselfcare

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.Utilities
import com.welvovel.app.view.tabselfcare.holder.AddressSpinnerAdapter
import com.ralvario.selfcare.R

/**
 * Screen for the identity-document and guardian details of self-registration, prefilled from a
 * CustomerSelfRegistrationResponse.
 */
class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    private var customerData: CustomerSelfRegistrationResponse? = null
    private var isDoneFirstIn = 0
    private var isOcr = false
    private var listDocType: MutableList<AddressSpinnerModel> = ArrayList()

    private var currentDoc: AddressSpinnerModel? = null
    private var currentDocGuardian: AddressSpinnerModel? = null
    private var currentOccupationName: AddressSpinnerModel? = null
    private var currentIncome: AddressSpinnerModel? = null

    /**
     * Builds every spinner, then prefills fields from customerData. With null data it returns
     * before any adapter or listener is attached.
     */
    private fun setUpSpinner(data: CustomerSelfRegistrationResponse?) {
        val answers: MutableList<AddressSpinnerModel> = ArrayList()
        val incomes: MutableList<AddressSpinnerModel> = ArrayList()
        val occupationNames: MutableList<AddressSpinnerModel> = ArrayList()
        // Income and occupation get a placeholder with id "0" at position 0, so real entries start
        // at position 1. The document lists have no placeholder.
        incomes.add(0, AddressSpinnerModel("0", getString(R.string.choose_income)))
        occupationNames.add(0, AddressSpinnerModel("0", getString(R.string.choose_occupation)))
        // The placeholders above are built even when this returns early.
        if (data == null) return
        data.listIdType?.forEach { str ->
            answers.add(AddressSpinnerModel("${answers.size + 1}", str))
            listDocType.add(AddressSpinnerModel("${listDocType.size + 1}", str))
        }
        data.listIncome?.forEach { str ->
            incomes.add(AddressSpinnerModel(str, str))
        }

        data.listOccupation?.forEach { str ->
            occupationNames.add(AddressSpinnerModel(str, str))
        }
        val spin = requireView().findViewById<Spinner>(R.id.spinner_document_type)
        spin.adapter = AddressSpinnerAdapter(
            requireContext(), R.layout.item_spinner,
            answers
        )


        // Holder and guardian spinners share one list, so both use the same ids.
        val spinGuardian = requireView().findViewById<Spinner>(R.id.spinner_doc_guardian)
        spinGuardian.adapter = AddressSpinnerAdapter(
            requireContext(), R.layout.item_spinner,
            answers
        )

        requireView().findViewById<Spinner>(R.id.spinner_income).adapter = AddressSpinnerAdapter(
            requireContext(), R.layout.item_spinner,
            incomes, isLabel = true
        )
        requireView().findViewById<Spinner>(R.id.spinner_income).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    val adapter =
                        requireView().findViewById<Spinner>(R.id.spinner_income).adapter as AddressSpinnerAdapter

                    val adapterChosen = adapter.itemId(position)
                    // If no item is found, the previous choice stays in place.
                    if (adapterChosen != null) {
                        currentIncome = adapterChosen
                    }
                    Log.e("12345", position)

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }
        requireView().findViewById<Spinner>(R.id.spinner_occupation).adapter = AddressSpinnerAdapter(
            requireContext(),
            R.layout.item_spinner,
            occupationNames,
            isLabel = true
        )
        requireView().findViewById<Spinner>(R.id.spinner_occupation).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    val adapter =
                        requireView().findViewById<Spinner>(R.id.spinner_occupation).adapter as AddressSpinnerAdapter

                    val adapterChosen = adapter.itemId(position)


                    Log.e("12345", position)
                    if (adapterChosen != null) {
                        currentOccupationName = adapterChosen
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }


        requireView().findViewById<Spinner>(R.id.spinner_doc_guardian).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    val adapter =
                        requireView().findViewById<Spinner>(R.id.spinner_doc_guardian).adapter as AddressSpinnerAdapter
                    val adapterChosen = adapter.itemId(position)
                    if (adapterChosen != null) {
                        currentDocGuardian = adapterChosen
                    }
                    // Type "2" shows the guardian note. Any other type hides it.
                    if (adapterChosen?.id == "2") {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note_guardian).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note_guardian).visibility = View.GONE
                    }
                    Log.e("12345", position)
                    // Both document listeners increment this one shared counter.
                    isDoneFirstIn++;
                    // true marks the guardian call. A null item throws here.
                    configDateExpire(adapterChosen!!, true)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }

        val idType: Int? =
            customerData?.customerPre?.idType
        if (idType != null && idType >= 0) {
            // customerPre.idType is 0-based and list ids are 1-based. For example, idType 2 gives
            // id "3", which is position 2.
            val index = answers.indexOfFirst { it.id == "${idType + 1}" }
            requireView().findViewById<Spinner>(R.id.spinner_document_type)
                .setSelection(index)
        }
        val idNo: String? = (customerData?.customerPre?.idNo)
        if (!idNo.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.id_no_te).setText(idNo)
        }
        val idIssueDate: String? = customerData?.customerPre?.idIssueDate
        if (idIssueDate.toString().isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text =
                Utilities.stringToDate(idIssueDate, "dd/MM/yyyy")
        }
        if ((customerData?.customerPre?.idExpireDate).toString().isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text = Utilities.stringToDate(
                customerData?.customerPre?.idExpireDate,
                "dd/MM/yyyy"
            )
        }

        if (customerData?.customerPreGuardian != null) {
            val idTypeGuardian: Int? =
                customerData?.customerPreGuardian?.idType
            // Unlike the holder's type, a guardian idType of 0 is not applied here.
            if (idTypeGuardian != null && idTypeGuardian > 0) {
                val index = answers.indexOfFirst { it.id == "${idTypeGuardian + 1}" }
                requireView().findViewById<Spinner>(R.id.spinner_doc_guardian)
                    .setSelection(index)
            }

            if (!customerData?.customerPreGuardian?.idNo.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                    .setText(customerData?.customerPreGuardian?.idNo)
            }
            if (!customerData?.customerPreGuardian?.phoneNumber.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te)
                    .setText(customerData?.customerPreGuardian?.phoneNumber)
            }

            if (!customerData?.customerPreGuardian?.name.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te)
                    .setText(customerData?.customerPreGuardian?.name)
            }
            if (!customerData?.customerPreGuardian?.birthDate.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te)
                    .setText(
                        Utilities.stringToDate(
                            customerData?.customerPreGuardian?.birthDate,
                            "dd/MM/yyyy"
                        )
                    )
            }
        }

        requireView().findViewById<CheckBox>(R.id.checkbox_forever).setOnCheckedChangeListener { button, z ->
            setUpSpinnerLambda32(this, button, z)
        }
        // The listener is attached after the prefill selection above.
        requireView().findViewById<Spinner>(R.id.spinner_document_type).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    val adapter =
                        requireView().findViewById<Spinner>(R.id.spinner_document_type).adapter as AddressSpinnerAdapter
                    val adapterChosen = adapter.itemId(position)

                    if (adapterChosen != null) {
                        currentDoc = adapterChosen
                    }
                    if (adapterChosen?.id == "2") {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note).visibility = View.GONE
                    }
                    // This re-enables the checkbox on every pick, so leaving type "3" unlocks it
                    // again.
                    requireView().findViewById<CheckBox>(R.id.checkbox_forever).isEnabled = true

                    // Only types "1", "3", "4" and "5" are flagged for OCR.
                    isOcr = adapterChosen?.id in listOf(
                        "1", "3", "5", "4"
                    )
                    // Types "1", "3" and "8" reset the nation spinner to its first entry and lock
                    // it. Other types unlock it.
                    if (adapterChosen?.id in listOf("1", "3", "8")) {
                        requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(0)
                        requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = false
                    } else {
                        requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = true
                    }

                    // Only types "1", "6" and "7" offer the "forever" option. Any other type
                    // clears the checkbox and hides it.
                    if (adapterChosen?.id in listOf("1", "6", "7")) {
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked = false
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.GONE
                    }
                    // This must run after the block above. Type "3" is hidden and unchecked there,
                    // then forced checked, locked and shown here.
                    if (adapterChosen?.id == "3") {
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked = true
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isEnabled = false
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.VISIBLE
                    }
                    // false marks the holder call. A null item throws here. The counter is
                    // incremented after this call, while the guardian listener increments it
                    // before its call.
                    configDateExpire(adapterChosen!!, false)
                    isDoneFirstIn++;
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }
    }
}
