package com.welvovel.app.view.tabselfcare

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.EKYCInfoResponse
import com.welvovel.app.utils.showToast
import com.welvovel.app.view.dialog.DialogConfirm
import com.ralvario.selfcare.R

/**
 * Registration form screen. It moves from step 1 to step 2 after the liveness check, uploads the
 * document and portrait images, and then submits the registration.
 */
class SelfRegistrationInfoFragment : BaseFragment(), SelfRegistrationNavigator {

    lateinit var viewModel: SelfRegistrationInfoViewModel
    private var currentDoc: AddressSpinnerModel? = null
    private var currentDocGuardian: AddressSpinnerModel? = null
    var currentNation: AddressSpinnerModel? = null
    var currentCountry: AddressSpinnerModel? = null

    private var currentGender: String? = null
    private var currentGenderGuardian: String? = null

    var currentTypeJob: AddressSpinnerModel? = null

    private var currentOccupationName: AddressSpinnerModel? = null
    private var currentIncome: AddressSpinnerModel? = null

    var currentProvinceBirth: AddressSpinnerModel? = null
    var currentDistrictBirth: AddressSpinnerModel? = null

    var currentProvinceGuardian: AddressSpinnerModel? = null

    private var currentMarital: String? = null

    private var numberUploaded: Int = 0
    private var phone: String? = null

    private var numberNeedUpload = 0
    private var currentStep = 0
    private var stepThreshHold = 0

    private var isCheckLiveness = false
    private var isCheckLivenessGuardian = false

    /**
     * A guardian liveness result only records the flag. The holder's result also moves the form to
     * step 2, but only when checkRequireStep1 passes.
     */
    override fun onLivenessCheckSuccess(liveness: EKYCInfoResponse.EkycResponse?, isGuardian: Boolean) {
        if (isGuardian){
            isCheckLivenessGuardian = true
        }else{
            isCheckLiveness = true
            if (checkRequireStep1()) {
                requireView().findViewById<LinearLayout>(R.id.layout_info_1).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility = View.VISIBLE
                // The step dots show progress by height: the finished step's dot shrinks to 5 dp
                // and the current step's dot grows to 14 dp.
                val layoutParams1 = requireView().findViewById<View>(R.id.dot_1).layoutParams
                layoutParams1.height = dpToPx(5, requireContext())
                requireView().findViewById<View>(R.id.dot_1).layoutParams = layoutParams1
                val layoutParams = requireView().findViewById<View>(R.id.dot_2).layoutParams
                layoutParams.height = dpToPx(14, requireContext())
                requireView().findViewById<View>(R.id.dot_2).layoutParams = layoutParams
                isPassStep1 = true
                currentStep++
            }
        }

    }

    override fun onCheckbPinSuccess() {
        // Returns without showing any dialog when isCanShowDialog is false.
        if (!isCanShowDialog()) return
        val dialogConfirm = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.ask_update),
            0
        )
        dialogConfirm.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(model: Any?) {
                requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.VISIBLE
                // Reset the counter before any upload starts, so a repeated confirmation counts
                // from zero.
                numberUploaded = 0
                // A stepThreshHold of 5 marks the guardian path. That path sends six images (the
                // holder's three plus the guardian's three); the other path sends three.
                val listUpload = if (stepThreshHold == 5) listOf(1,2,3, 4, 5, 6) else listOf(1,2,3)
                numberNeedUpload = listUpload.size
                // All uploads start at once. Completion is counted in onUploadImageSuccess, so the
                // order in which the callbacks arrive does not matter.
                listUpload.forEach {
                    when(it){
                        1 -> {
                            viewModel.uploadImageSelfRegis(
                                1,
                                getLv1Folder("Front"),
                                getFileName("F0"),
                                viewModel.imageDocFront
                            )
                        }
                        2 -> {
                            viewModel.uploadImageSelfRegis(
                                2,
                                getLv1Folder("Back"),
                                getFileName("B1"),
                                viewModel.imageDocBack
                            )
                        }
                        3 -> {
                            viewModel.uploadImageSelfRegis(
                                3,
                                getLv1Folder("Portrait"),
                                getFileName("P3"),
                                viewModel.portraitImage
                            )
                        }
                        4 -> {
                            viewModel.uploadImageSelfRegis(
                                4,
                                getLv1Folder("Front"),
                                getFileName("F4"),
                                viewModel.imageDocFrontGuardian
                            )
                        }
                        5 -> {
                            viewModel.uploadImageSelfRegis(
                                5,
                                getLv1Folder("Back"),
                                getFileName("B5"),
                                viewModel.imageDocBackGuardian
                            )
                        }
                        6 -> {
                            viewModel.uploadImageSelfRegis(
                                6,
                                getLv1Folder("Portrait"),
                                getFileName("P6"),
                                viewModel.portraitImageGuardian
                            )
                        }
                    }
                }
            }
        }
        dialogConfirm.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    override fun onUploadImageSuccess() {
        numberUploaded += 1
        // Submission happens only on the callback that brings the count to numberNeedUpload. For
        // example, on the guardian path the sixth success submits and the first five do not.
        if (numberUploaded == numberNeedUpload){
            // step upload tc
            if (numberNeedUpload == 3 && (viewModel.imageDocFront.isNullOrEmpty() ||
                        viewModel.imageDocBack.isNullOrEmpty() ||
                        viewModel.portraitImage.isNullOrEmpty())){
                lifecycleActivity.showToast(null, R.string.upload_again, R.drawable.ic_toast_warning)
                requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
                return
            }

            // The count alone does not show that every image was stored. Any empty image field
            // stops submission, shows a retry toast and lifts the cover.
            if (numberNeedUpload == 6 && (viewModel.imageDocFront.isNullOrEmpty() ||
                        viewModel.imageDocBack.isNullOrEmpty() ||
                        viewModel.portraitImage.isNullOrEmpty() ||
                        viewModel.imageDocFrontGuardian.isNullOrEmpty() ||
                        viewModel.imageDocBackGuardian.isNullOrEmpty() ||
                        viewModel.portraitImageGuardian.isNullOrEmpty() )){
                lifecycleActivity.showToast(null, R.string.upload_again, R.drawable.ic_toast_warning)
                requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
                return
            }

               // phone, currentIncome.name and currentOccupationName.name must be non-null by now;
               // otherwise the !! operators throw.
               requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.VISIBLE
               // Guardian arguments are filled only when stepThreshHold is 5. Otherwise they get
               // empty strings or an empty AddressSpinnerModel.
               viewModel.updateCustomerRegistration(
                   phone = phone!!,
                   email = requireView().findViewById<AppCompatEditText>(R.id.name_te).text.toString().trim(),
                   fullName = requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                   birthDay = requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                   gender = if (requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked) "" else requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                   nationality = requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.toString().trim(),
                   documentIssueDate = currentGender,
                   documentIssuedBy = requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text.toString(),
                   documentNumber = currentIncome!!.name!!,
                   documentExpiry = requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.toString().trim(),
                   job = currentOccupationName!!.name!!,
                   guardianDob = if (stepThreshHold == 5) requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString() else "",
                   guardian_msisdn = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString() else "",
                   guardian_document_issue_date = if (stepThreshHold == 5) currentGenderGuardian else "",
                   guardian_document_number = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te).text.toString() else "",
                   province = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.toString() else "",
                   district = if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.new_address_rb) currentDistrictBirth else currentCountry,
                   ward = if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.new_address_rb) currentProvinceBirth else currentCountry,
                   unit = currentDoc,
                   typeInvoice = currentMarital,
                   referralCode = currentNation,
                   idno = currentTypeJob,

                   guardianType = if (stepThreshHold == 5) currentDocGuardian else AddressSpinnerModel(),
                   guardianFullName = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text.toString().trim() else "",
                   guardianProvince = if (stepThreshHold == 5) currentProvinceGuardian else AddressSpinnerModel()
               )

        }else{
            requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
        }
    }

    override fun onUpdateSuccess(description: String?) {
// "NOT_SUCCESS" is the failure marker. In that case only the cover is lifted and the user stays on
// the form.
if (description=="NOT_SUCCESS"){
    requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
   }else {  lifecycleActivity.showToast(description, 0, R.drawable.ic_toast_success, length = 1)
            // The 3000 ms delay leaves the success toast visible before leaving the screen.
            Handler(Looper.getMainLooper()).postDelayed({
                // With flags 0, entries are popped until SelfCareMainFragment is on top; that
                // entry itself stays.
                parentFragmentManager.popBackStack(SelfCareMainFragment::class.simpleName, 0)
            }, 3000)}

    }

    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every instance of this
         * fragment and stays set after the fragment is destroyed.
         */
        private var isPassStep1 = false
    }

}
