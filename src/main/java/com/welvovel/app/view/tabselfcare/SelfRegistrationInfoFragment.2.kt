package com.welvovel.app.view.tabselfcare

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.network.api.response.ListNation
import com.welvovel.app.utils.Utilities
import com.welvovel.app.view.tabselfcare.holder.AddressSpinnerAdapter
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.GsonUtils
import com.esafirm.imagepicker.features.ImagePicker
import com.ralvario.selfcare.R

class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    private lateinit var viewModel: SelfRegistrationInfoViewModel
    /**
     * Spinner positions on spinner_nation index straight into this list, so its order must match
     * the adapter built from it.
     */
    private val listNation = mutableListOf<AddressSpinnerModel>()

    private var currentGender: String? = null
    private var currentMarital: String? = null

    private var customerData: CustomerSelfRegistrationResponse? = null

    override fun initView() {
        viewModel.activity = activity
        viewModel.navigator = this
        viewModel.requestProvince()
        val listLabelRequire = listOf<AppCompatTextView>(
            requireView().findViewById(R.id.label_to_name),
            requireView().findViewById(R.id.label_to_dob),
            requireView().findViewById(R.id.label_national),
            requireView().findViewById(R.id.label_gender),
            requireView().findViewById(R.id.label_type_job),
            requireView().findViewById(R.id.label_occupation),
            requireView().findViewById(R.id.label_income),
            requireView().findViewById(R.id.label_doc_type),
            requireView().findViewById(R.id.label_doc_no),
            requireView().findViewById(R.id.label_dos),
            requireView().findViewById(R.id.label_doe),
            requireView().findViewById(R.id.label_to_father_name),
            requireView().findViewById(R.id.label_to_mother_name),
            requireView().findViewById(R.id.label_province_pob),
            requireView().findViewById(R.id.label_district_pob),
            requireView().findViewById(R.id.label_doc_type_guardian),
            requireView().findViewById(R.id.label_doc_no_guardian),
            requireView().findViewById(R.id.label_name_guardian),
            requireView().findViewById(R.id.label_dob_guardian),
            requireView().findViewById(R.id.label_gender_guardian),
            requireView().findViewById(R.id.label_province_guardian)
        )
        // Each listed label is marked as required by rewriting its current text with a red
        // asterisk.
        listLabelRequire.forEach { textView ->
            setTextWithRedAsterisk(textView, textView.text.toString())
        }
        // The address layout is hidden when the place of birth is Mozambique and shown for any
        // other choice.
        requireView().findViewById<RadioGroup>(R.id.pob_radio).setOnCheckedChangeListener { _, _ ->
            if (requireView().findViewById<RadioButton>(R.id.radio_is_mz).isChecked) {
                //Mozambique
                requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.GONE
            } else {
                //Non-Mozambique
                requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.VISIBLE
            }
        }

        // Any checked id other than radio_male yields "0". This includes -1, which RadioGroup
        // reports when the selection is cleared.
        requireView().findViewById<RadioGroup>(R.id.gender_radio).setOnCheckedChangeListener { group, checkedId ->
            currentGender = if (checkedId == R.id.radio_male) {
                "1"
            } else {
                "0"
            }
        }

        requireView().findViewById<RadioGroup>(R.id.gender_radio_guardian).setOnCheckedChangeListener { _, _ ->
            viewModel.customerRegistration?.gender_guardian =
                    if (requireView().findViewById<RadioButton>(R.id.radio_male).isChecked) "1" else "0"
        }
        // The marital codes "0" to "3" match the ids used in listMaritalStatus and in the prefill
        // below. They are only updated on click, not when a button is checked from code.
        requireView().findViewById<RadioButton>(R.id.radio_single).setOnClickListener {
            currentMarital = "0"
        }
        requireView().findViewById<RadioButton>(R.id.radio_married).setOnClickListener {
            currentMarital = "1"
        }
        requireView().findViewById<RadioButton>(R.id.radio_divorced).setOnClickListener {
            currentMarital = "2"
        }
        requireView()
                .findViewById<RadioButton>(R.id.radio_divorced2).setOnClickListener {
            currentMarital = "3"
        }


        // Nationalities are read from a bundled asset, so this list does not depend on the
        // network.
        val lstNationality = GsonUtils.fromJson(
                Utilities.ReadJSONFromAssets(requireContext(), "nationality.json"),
                ListNation::class.java
        ).lstNationality
        // A missing lstNationality in the asset leaves listNation empty, and both nationality
        // spinners then show nothing.
        for (model in lstNationality ?: emptyList()) {
            listNation.add(model)
        }
        val arrayAdapter = AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listNation)
        // The country list leaves out "MZ". The Mozambique case is chosen through the radio_is_mz
        // button instead.
        val arrayAdapterC =
                AddressSpinnerAdapter(
                        requireContext(),
                        R.layout.item_spinner,
                        listNation.filter { it.id != "MZ" }.toMutableList()
                )
        requireView().findViewById<Spinner>(R.id.spinner_country).adapter = arrayAdapterC
        requireView().findViewById<Spinner>(R.id.spinner_nation).adapter = arrayAdapter
        requireView().findViewById<Spinner>(R.id.spinner_nation).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        viewModel.customerRegistration?.nationality = listNation[position].id
                        if (listNation[position].id != "MZ") requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.GONE
                        else requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.GONE

                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
        requireView().findViewById<Spinner>(R.id.spinner_country).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        viewModel.customerRegistration?.countryId = listNation[position].id
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
        // Entry "0" is a prompt, not a real job type. When it is selected, typeOfJob is still set
        // to "0".
        val listTypeJob = mutableListOf<AddressSpinnerModel>(
            AddressSpinnerModel("0", getString(R.string.choose_type_of_job)),
            AddressSpinnerModel("1", "Formal"),
            AddressSpinnerModel("2", "Informal")
        )
        val arrayAdapterType =
            AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listTypeJob, true)
        requireView().findViewById<Spinner>(R.id.spinner_type_job).adapter = arrayAdapterType
        requireView().findViewById<Spinner>(R.id.spinner_type_job).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    // At position 0 the shown text gets the hint colour, so the prompt looks like
                    // a placeholder.
                    if (position == 0) {
                        (parent?.getChildAt(0) as TextView).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.text_hint_select_spinner)
                        )
                    }
                    viewModel.customerRegistration?.typeOfJob = listTypeJob[position].id

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }

        val listMaritalStatus =
                mutableListOf(
                        AddressSpinnerModel("0", resources.getString(R.string.Single)),
                        AddressSpinnerModel("1", resources.getString(R.string.Married)),
                        AddressSpinnerModel("2", resources.getString(R.string.Divorced)),
                        AddressSpinnerModel("3", resources.getString(R.string.Divorced2)))
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The text view shows the date in DD_MM_YYYY, while customerRegistration keeps its own
        // dd/MM/yyyy string. Both come from the same pick.
        requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).setOnClickListener {
            showDateTimeDialog(it.id, { day, month, year, daySelected ->
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).apply {
                    text = Utilities.getStringFromFormat(
                        Utilities.YYYY_MM_DD_HH_MM_SS,
                        Utilities.DD_MM_YYYY,
                        daySelected
                    ).toString()
                    // The picker month is zero-based, so 1 is added before padding. Day and month
                    // are padded to two digits. For example, day 5, month 0, year 2000 is stored
                    // as "05/01/2000".
                    viewModel.customerRegistration?.issueDateIdentity =
                        "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                }
            }, 0, 0, truncateTime = true, maxDateToday = true, callbackAdvice = {})
        }

        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).setOnClickListener {
            showDateTimeDialog(it.id, { day, month, year, daySelected ->
                requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).apply {
                    text = Utilities.getStringFromFormat(
                        Utilities.YYYY_MM_DD_HH_MM_SS,
                        Utilities.DD_MM_YYYY,
                        daySelected
                    ).toString()
                    // Same dd/MM/yyyy build as the issue date. maxDateToday is false here, so an
                    // expiry date in the future can be picked.
                    viewModel.customerRegistration?.expiryDateIdentity =
                        "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                }
            }, 0, 0, truncateTime = true, maxDateToday = false, callbackAdvice = {})
        }

        requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).setOnClickListener {
            // For the guardian, the stored string is written before the text view is updated.
            // maxDateToday keeps the date from being in the future.
            showDateTimeDialog(it.id, { day, month, year, daySelected ->
                viewModel.customerRegistration?.dob_guardian =
                    "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).apply {
                    text = Utilities.getStringFromFormat(
                        Utilities.YYYY_MM_DD_HH_MM_SS,
                        Utilities.DD_MM_YYYY,
                        daySelected
                    ).toString()
                }
            }, 0, 0, truncateTime = true, maxDateToday = true, callbackAdvice = {
            })
        }


        requireView().findViewById<AppCompatTextView>(R.id.dob_te).setOnClickListener {
            showDateTimeDialog(
                it.id,
                { day, month, year, daySelected ->
                    requireView().findViewById<AppCompatTextView>(R.id.dob_te).apply {
                        text = Utilities.getStringFromFormat(
                            Utilities.YYYY_MM_DD_HH_MM_SS,
                            Utilities.DD_MM_YYYY,
                            daySelected
                        )
                        viewModel.customerRegistration?.dob =
                            "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                    }
                },
                maxYearAgo = 0,
                18,
                truncateTime = true,
                maxDateToday = true
            )
        }

        requireView().findViewById<RelativeLayout>(R.id.dialog_guardian).setOnClickListener {
            // A null flag counts as false, so the first tap expands the section. If
            // customerRegistration is null, the flag cannot be stored and the section stays
            // hidden.
            viewModel.customerRegistration?.guardianInfoVisible =
                !(viewModel.customerRegistration?.guardianInfoVisible ?: false)
            // The visibility of list_guardian and the background both follow the stored flag, not
            // the previous view state.
            requireView().findViewById<RelativeLayout>(R.id.dialog_guardian).also {
                if (viewModel.customerRegistration?.guardianInfoVisible == true) {
                    it?.background = ContextCompat.getDrawable(it.context, R.drawable.bg_item_guardian_off)
                    requireView().findViewById<RelativeLayout>(R.id.list_guardian).visibility = View.VISIBLE
                } else {
                    it?.background = ContextCompat.getDrawable(it.context, R.drawable.bg_item_guardian)
                    requireView().findViewById<RelativeLayout>(R.id.list_guardian).visibility = View.GONE
                }
            }
        }

        // The same tag goes into choosePhotoOrder and onto the picker, so the picked image can be
        // matched to this slot. limit(1) allows one image per slot. The other five image slots
        // follow this pattern with their own tags.
        requireView().findViewById<ImageView>(R.id.document_first).setOnClickListener {
            openImageBottomSheet {
                choosePhotoOrder = "openImagePickerDocFirst"
                ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                    notetype = "openImagePickerDocFirst"
                    limit(1)
                }
                        .showCamera(true)
                        .start()
            }

        }
        requireView().findViewById<ImageView>(R.id.document_second).setOnClickListener {

            openImageBottomSheet {
                choosePhotoOrder = "openImagePickerDocSecond"
                ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                    notetype = "openImagePickerDocSecond"
                    limit(1)
                }
                        .showCamera(true)
                        .start()
            }

        }
        requireView().findViewById<ImageView>(R.id.portrait).setOnClickListener {

            openImageBottomSheet {
                choosePhotoOrder = "openImagePickerPortrait"
                ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                    notetype = "openImagePickerPortrait"
                    limit(1)
                }
                        .showCamera(true)
                        .start()
            }

        }

        requireView().findViewById<ImageView>(R.id.image_doc_front_guardian)
            .setOnClickListener {

                openImageBottomSheet {
                    choosePhotoOrder = "openImagePickerDocFirstGuardian"
                    ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                        notetype = "openImagePickerDocFirstGuardian"
                        limit(1)
                    }
                     .showCamera(true)
                     .start()
                }

            }
        requireView().findViewById<ImageView>(R.id.image_doc_back_guardian)
            .setOnClickListener {

                openImageBottomSheet {
                    choosePhotoOrder = "openImagePickerDocSecondGuardian"
                    ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                        notetype = "openImagePickerDocSecondGuardian"
                        limit(1)
                    }
                     .showCamera(true)
                     .start()
                }

            }
        requireView().findViewById<ImageView>(R.id.image_portrait_guardian)
            .setOnClickListener {

                openImageBottomSheet {
                    choosePhotoOrder = "openImagePickerPortraitGuardian"
                    ImagePicker.create(this@SelfRegistrationInfoFragment).apply {
                        notetype = "openImagePickerPortraitGuardian"
                        limit(1)
                    }
                     .showCamera(true)
                     .start()
                }

            }


        // This prefill runs only when customerData is present. It must stay after the spinner
        // adapters and radio listeners are set up, because it selects items and checks buttons
        // that those listeners react to.
        if (customerData != null) {
            setTextWithRedAsterisk(
                requireView().findViewById<AppCompatTextView>(R.id.label_to_name),
                requireView().findViewById<AppCompatTextView>(R.id.label_to_name).text.toString(),
                true
            )
            requireView().findViewById<AppCompatEditText>(R.id.name_te).setText(customerData?.customerPre?.name)
            // TYPE_NULL stops the keyboard from editing the prefilled name. Alpha 150 dims the
            // background so the field reads as locked.
            requireView().findViewById<AppCompatEditText>(R.id.name_te).inputType =
                InputType.TYPE_NULL
            requireView().findViewById<AppCompatEditText>(R.id.name_te).background.alpha = 150
            requireView().findViewById<AppCompatTextView>(R.id.label_to_name).visibility =
                View.VISIBLE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_to_name).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).text =
                Utilities.stringToDate(customerData?.customerPre?.birthDate ?: "", "dd/MM/yyyy")
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).inputType =
                InputType.TYPE_NULL
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).background.alpha = 150
            // Any editBirthDate other than 1, including null, locks the birth date. The label gets
            // the asterisk treatment with true, and the click listener is replaced, which drops
            // the picker set up above.
            if (!(customerData?.editBirthDate == 1)) {
                setTextWithRedAsterisk(
                    requireView().findViewById<AppCompatTextView>(R.id.label_to_dob),
                    requireView().findViewById<AppCompatTextView>(R.id.label_to_dob).text.toString(),
                    true
                )
                // Birth date is locked: replace the date picker with a no-op
                requireView().findViewById<AppCompatTextView>(R.id.dob_te)
                    .setOnClickListener { }
            }
            // Only sex "M" maps to male ("1"). Any other value, including null or empty, selects
            // female and stores "0".
            if (customerData?.customerPre?.sex == "M") {
                currentGender = "1"
                requireView().findViewById<RadioButton>(R.id.radio_male).isChecked = true
            } else {
                currentGender = "0"
                requireView().findViewById<RadioButton>(R.id.radio_female).isChecked = true
            }
            // A nationality that is null or empty leaves the spinner on its default item.
            if (!(customerData?.customerPre?.nationality).isNullOrEmpty()) {
                requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(listNation.indexOfFirst { it.id == customerData?.customerPre?.nationality.toString() })
            }
            requireView().findViewById<AppCompatEditText>(R.id.father_name_te)
                .setText(customerData?.customerPre?.fatherName)
            requireView().findViewById<AppCompatEditText>(R.id.mother_name_te)
                .setText(customerData?.customerPre?.motherName)
            if (!(customerData?.customerPre?.maritalStatusId).isNullOrEmpty()) {
                // The stored code is kept as received even when it is not one of "0" to "3". In
                // that case no radio button is checked.
                currentMarital = customerData?.customerPre?.maritalStatusId.toString()
                when (customerData?.customerPre?.maritalStatusId) {
                    "0" -> { // single
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
                    }
                    "1" -> { // married
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
                    }
                    "2" -> { // Divorced
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
                    }
                    "3" -> {
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
                    }
                }

            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.resend_otp_guardian).setOnClickListener {
            // Resending the guardian OTP only calls checkRegistrator when the guardian form
            // validates with no errors. Otherwise nothing happens.
            if (Validate.validateGuardianForm(viewModel.customerRegistration).isEmpty()) {
                viewModel.checkRegistrator()
            }
        }
        requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration).setOnClickListener {
            // isMZ is written before validateForm runs, so the place-of-birth choice is stored
            // even when validation then fails.
            viewModel.customerRegistration?.isMZ =
                requireView().findViewById<RadioButton>(R.id.radio_is_mz).isChecked
            if (validateForm().isEmpty()) {
                // isFormality is only written once the main form has passed validation.
                viewModel.customerRegistration?.isFormality =
                    requireView().findViewById<RadioButton>(R.id.radio_formality).isChecked

                // With no customerRegistration in the view model, pressing register submits
                // nothing.
                if (viewModel.customerRegistration != null) {
                    // The guardian form is checked only while the guardian section is expanded.
                    // When it is collapsed, registration is submitted without any guardian
                    // validation.
                    if (viewModel.customerRegistration!!.guardianInfoVisible) {
                        if (Validate.validateGuardianForm(viewModel.customerRegistration!!).isEmpty()) {
                            viewModel.createRegistrate()
                        }
                    } else {
                            viewModel.createRegistrate()
                    }
                }
            }
        }
    }
}
