package com.welvovel.app.view.tabselfcare

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.widget.RadioButton
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.network.api.response.DistrictResponse
import com.welvovel.app.network.api.response.EKYCInfoResponse
import com.welvovel.app.network.api.response.PrecinctResponse
import com.welvovel.app.network.api.response.ProvinceResponse
import com.welvovel.app.view.tabselfcare.holder.AddressSpinnerAdapter
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.ralvario.selfcare.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fills the self-registration form from the province, district, precinct and OCR callbacks,
 * preselecting spinners from the saved customer data where it can.
 */
class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    /**
     * When this is null no spinner is preselected, and the date-of-birth field is locked because
     * editBirthDate cannot equal 1.
     */
    private var customerData : CustomerSelfRegistrationResponse? = null


    /*
    * Variable used for Address Spinner
    * */
    private lateinit var listProvince: MutableList<AddressSpinnerModel>
    /**
     * These lateinit lists must be assigned before any callback below runs, or accessing them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listDistrict: MutableList<AddressSpinnerModel>
    private lateinit var listDistrictGuardian: MutableList<AddressSpinnerModel>
    private lateinit var listPrecint: MutableList<AddressSpinnerModel>
    private lateinit var listPrecintGuardian: MutableList<AddressSpinnerModel>

    /*
    * Variable current GENDER of customer
    * */
    private var currentGender: String? = null

    /*
    * Variable current MARITAL STATUS of customer
    * */
    private var currentMarital: String? = null

    /**
     * open date pickker dialog
     * to choose a date time
     *
     * @param view
     */
    private fun openDatePicker(
        view: AppCompatTextView
    ) {
        // Only day, month and year wheels are shown, so the picked time of day never reaches the
        // text, which is formatted as dd/MM/yyyy; for example 5 March 1990 becomes "05/03/1990".
        SingleDateAndTimePickerDialog.Builder(context)
            .curved()
            .bottomSheet()
            .mainColor(resources.getColor(R.color.deep_orange_400))
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .displayListener(OpenDatePickerDisplayListener())
            .listener {
                /**
                 * Update UI
                 */
                view.setText(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it))
            }
            .display()
    }

    override fun onGetProvinceSuccess(list: List<ProvinceResponse.Province>) {

        // Cleared first so a repeated callback replaces the entries instead of appending
        // duplicates.
        listProvince.clear()
        for (obj in list) {
            listProvince.add(
                AddressSpinnerModel(
                    obj.province,
                    obj.name
                )
            )
        }

        val provinceAdapterGuardian = AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listProvince)
        // This one adapter backs both the place-of-birth and guardian province spinners, so both
        // show the same listProvince entries.
        val provinceAdapter = AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listProvince)
        requireView().findViewById<Spinner>(R.id.spinner_place_birth).adapter =
            provinceAdapter
        requireView().findViewById<Spinner>(R.id.spinner_province_guardian).adapter =
            provinceAdapter

        // Saved values look like "code - name". Only the text between the first and second dash is
        // trimmed and compared to the model name, so "01 - Maputo" matches "Maputo". Without a
        // dash nothing is preselected.
        if (customerData?.customerPreGuardian != null
            && customerData?.customerPreGuardian?.provinceCodePlaceOfBirth.isNullOrEmpty().not()
            && customerData?.customerPreGuardian?.provinceCodePlaceOfBirth?.contains("-") == true) {
            val indexSelect = listProvince.indexOfFirst {
                it.name == customerData?.customerPreGuardian?.provinceCodePlaceOfBirth?.split("-")
                    ?.get(1)?.trim()
            };

            // indexOfFirst gives -1 when no name matches, and the spinner then keeps its default
            // position.
            if (indexSelect > -1) {
                requireView().findViewById<Spinner>(R.id.spinner_province_guardian)
                    .setSelection(indexSelect)
            }
        }

        // province code
        if (customerData?.customerPre != null
            && customerData?.customerPre?.province.isNullOrEmpty().not()
            && customerData?.customerPre?.province?.contains("-") == true) {

            val indexSelect = listProvince.indexOfFirst {
                it.name == customerData?.customerPre?.province?.split("-")
                    ?.get(1)?.trim()
            };
            if (indexSelect > -1) {
                requireView().findViewById<Spinner>(R.id.spinner_place_birth).setSelection(indexSelect)
            }
        }

        // handle province
        requireView().findViewById<Spinner>(R.id.spinner_province_guardian).onItemSelectedListener =
            GuardianProvinceSelectedListener(
                provinceAdapter, this
            )

        requireView().findViewById<Spinner>(R.id.spinner_place_birth).onItemSelectedListener =
            BirthProvinceSelectedListener(
                provinceAdapter, this
            )
    }

    /**
     * The flags are checked in order: isBirth wins over isGuardianBirth, and both win over
     * isGuardian. The two birth branches bind a new adapter and return. The other branches only
     * refill a stored list.
     */
    override fun onGetDistrictSuccess(
        lstDistricts: List<DistrictResponse.District>,
        isGuardian: Boolean,
        isBirth: Boolean,
        isGuardianBirth: Boolean
    ) {

        if (isBirth) {
            // A fresh list is built for each response, so the adapter bound below never shares its
            // data with another spinner.
            val tempListDistrict = mutableListOf<AddressSpinnerModel>()
            for (obj in lstDistricts) {
                tempListDistrict.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }

            val districtAdapterBirth =
                AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, tempListDistrict)
            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district)
                .setAdapter(districtAdapterBirth)

            // district code
            if (customerData?.customerPre != null
                && customerData?.customerPre?.district.isNullOrEmpty().not()
                && customerData?.customerPre?.district?.contains("-") == true) {
                // This uses the same "code - name" match as the province preselection.
                val indexSelect = tempListDistrict.indexOfFirst {
                    it.name == customerData?.customerPre?.district?.split("-")?.get(1)
                        ?.trim()
                };

                if (indexSelect > -1) {
                    requireView().findViewById<Spinner>(R.id.spinner_place_birth_district)
                        .setSelection(indexSelect)
                }
            }

            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district).onItemSelectedListener = BirthDistrictSelectedListener(
                districtAdapterBirth, this
            )

            return
        }

        if (isGuardianBirth) {
            val tempListDistrict = mutableListOf<AddressSpinnerModel>()
            for (obj in lstDistricts) {
                tempListDistrict.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }

            val districtAdapterGuardianBirth =
                AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, tempListDistrict)
            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district)
                .setAdapter(districtAdapterGuardianBirth)

            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district).onItemSelectedListener = GuardianBirthDistrictSelectedListener(
                districtAdapterGuardianBirth, this
            )

            return
        }

        // The list is cleared and refilled in place, so the same instance is kept and anything
        // holding it sees the new entries.
        if (isGuardian) {
            listDistrictGuardian.clear()
            for (obj in lstDistricts) {
                listDistrictGuardian.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }
        } else {
            listDistrict.clear()
            for (obj in lstDistricts) {
                listDistrict.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }
        }
    }

    override fun onGetPrecinctSuccess(
        lstPreincts: List<PrecinctResponse.Precinct>,
        isGuardian: Boolean
    ) {
        // isGuardian chooses which stored precinct list is replaced.
        if (isGuardian) {
            listPrecintGuardian.clear()
            for (obj in lstPreincts) {
                listPrecintGuardian.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }
        } else {
            listPrecint.clear()
            for (obj in lstPreincts) {
                listPrecint.add(
                    AddressSpinnerModel(
                        obj.district,
                        obj.name
                    )
                )
            }
        }
    }

    override fun onGetOCRInfoSuccess(ocrData: EKYCInfoResponse.InfomationEKYC?) {
        // A null result leaves the whole form unchanged.
        if (ocrData != null) {
            // Date
            if (customerData?.editBirthDate != 1) {
                // Unless editBirthDate is exactly 1, the birth date cannot be typed into, and its
                // background is dimmed to alpha 150 of 255. The OCR birthday is written only when
                // editing is allowed.
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).inputType =
                    InputType.TYPE_NULL;
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).background.alpha =
                    150;
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text =
                    ocrData.birthday
            }

            // Identity code
            if (!ocrData.id.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text =
                    Editable.Factory.getInstance().newEditable(ocrData.id)
            }

            // Birthplace
            if (ocrData.birthplace != null) {
                // Any non-null birthplace, even an empty one, selects radio_mozam.
                requireView().findViewById<RadioButton>(R.id.radio_mozam).isChecked =
                    true
            } else {
                requireView().findViewById<RadioButton>(R.id.radio_other).isChecked = true
            }

            // Gender
            if (ocrData.sex == "M") {
                // "M" maps to gender "1". Any other non-empty value maps to "0". A null or empty
                // sex leaves the current gender and radio buttons untouched.
                currentGender = "1";
                requireView().findViewById<RadioButton>(R.id.radio_male).isChecked =
                    true
            } else if (!ocrData.sex.isNullOrEmpty()){
                currentGender = "0";
                requireView().findViewById<RadioButton>(R.id.radio_female).isChecked =
                    true
            }

            // Day of issue
            if (!ocrData.issueDate.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text =
                    ocrData.issueDate;
            }

            // Date of expire
            if (!ocrData.expiredDate.isNullOrEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text =
                    ocrData.expiredDate;

            }

            // Father name
            if (!ocrData.fatherName.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text =
                    Editable.Factory.getInstance().newEditable(ocrData.fatherName)
            }

            // Mother name
            if (!ocrData.motherName.isNullOrEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text =
                    Editable.Factory.getInstance().newEditable(ocrData.motherName)
            }

            // Marriage status text
            if (!ocrData.marriageStatus.isNullOrEmpty()) {
                // Codes "0" to "3" each check one button and clear the other three, so only one
                // stays checked. Any other code changes nothing.
                when(ocrData.marriageStatus) {
                    "0" -> {
                        currentMarital = "0"
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked =
                            true
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked =
                            false
                    }
                    "1" -> {
                        currentMarital = "1"
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked =
                            true
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked =
                            false
                    }
                    "2" -> {
                        currentMarital = "2"
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked =
                            true
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked =
                            false
                    }
                    "3" -> {
                        currentMarital = "3"
                        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked =
                            true
                        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked =
                            false
                        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked =
                            false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This takes the fragment explicitly because it lives in the companion object. It needs
         * the fragment's view to exist, since requireView throws IllegalStateException otherwise.
         */
        fun setOtpText(fragment: SelfRegistrationInfoFragment, otpCode: String) {
            val edtOtp = fragment.requireView().findViewById<AppCompatEditText>(R.id.otp_te)
            edtOtp.setText(otpCode)
            // Move the cursor to the end of the filled-in code
            Selection.setSelection(
                edtOtp.text as Spannable,
                edtOtp.text!!.length
            )
        }
    }
}
