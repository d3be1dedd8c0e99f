package com.welvovel.app.view.tabselfcare

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.utils.Log
import com.ralvario.selfcare.R

class SelfRegistrationInfoFragment : BaseFragment(),
    SelfRegistrationNavigator {

    /**
     * The date codes (0 to 5) and the document codes (1 to 6) overlap numerically, so a value from
     * one group must never be compared against the other.
     */
    companion object {
        private var DATE_ISSUE: Int = 0
        private var DATE_EXPIRE: Int = 1
        private var DATE_ISSUE_GUARDIAN: Int = 2
        private var DATE_EXPIRE_GUARDIAN: Int = 3
        private var DATE_BIRTH: Int = 4
        private var DATE_BIRTH_GUARDIAN: Int = 5
        private var DOCUMENT_FIRST: Int = 1
        private var DOCUMENT_SECOND: Int = 2
        private var PORTRAIT: Int = 3
        private var DOCUMENT_FIRST_GUARDIAN: Int = 4
        private var DOCUMENT_SECOND_GUARDIAN: Int = 5
        private var PORTRAIT_GUARDIAN: Int = 6
        private var REQUEST_IMAGE_CAPTURE: Int = 1190
        private var LIST_DOC_TYPE_2: List<String> =
            listOf("BI", "Passport", "Driving Card", "Dire", "Combatant Card", "Military Census Card", "Demobilized Card")
        private var LIST_DOC_TYPE_0: List<String> = listOf("Voter Card")
        private var TYPE_DOCUMENT_BOTH: Int = 1
        private var TYPE_DOCUMENT_ONLY_DATE: Int = 2
        private var TYPE_DOCUMENT_FOREVER_EXPIRE: Int = 0
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment
         * and outlives any single one.
         */
        var isPassStep1: Boolean = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_self_registration_info
    private lateinit var viewModel: SelfRegistrationInfoViewModel
    private var customerData: CustomerSelfRegistrationResponse? = null
    private var listProvince: List<AddressSpinnerModel> = mutableListOf()
    private var listProvinceGuardian: List<AddressSpinnerModel> = mutableListOf()
    private var listDistrict: List<AddressSpinnerModel> = mutableListOf()
    private var listDistrictGuardian: List<AddressSpinnerModel> = mutableListOf()
    private var listPrecint: List<AddressSpinnerModel> = mutableListOf()
    private var listPrecintGuardian: List<AddressSpinnerModel> = mutableListOf()
    private var listDocType: List<AddressSpinnerModel> = mutableListOf()
    private var currentPhotoPath: String? = ""

    private var listNation: List<AddressSpinnerModel> = mutableListOf()
    private var currentDoc: AddressSpinnerModel = AddressSpinnerModel()
    private var currentDocGuardian: AddressSpinnerModel = AddressSpinnerModel()
    private var currentProvince: AddressSpinnerModel = AddressSpinnerModel()
    private var currentDistrict: AddressSpinnerModel = AddressSpinnerModel()
    private var currentPrecinct: AddressSpinnerModel = AddressSpinnerModel()
    private var currentNation: AddressSpinnerModel = AddressSpinnerModel()
    private var currentCountry: AddressSpinnerModel = AddressSpinnerModel()
    private var currentNationGuardian: AddressSpinnerModel = AddressSpinnerModel()
    private var currentGender: String? = "1"
    private var currentGenderGuardian: String? = "1"
    private var currentTypeJob: AddressSpinnerModel = AddressSpinnerModel()
    private var currentOccupationName: AddressSpinnerModel = AddressSpinnerModel()
    private var currentIncome: AddressSpinnerModel = AddressSpinnerModel()
    private var currentProvinceBirth: AddressSpinnerModel = AddressSpinnerModel()
    private var currentDistrictBirth: AddressSpinnerModel = AddressSpinnerModel()
    private var currentProvinceGuardian: AddressSpinnerModel = AddressSpinnerModel()
    private var currentDistrictGuardian: AddressSpinnerModel = AddressSpinnerModel()
    private var currentPrecinctGuardian: AddressSpinnerModel = AddressSpinnerModel()
    private var currentMarital: String? = "0"
    private var currentDistrictGuardianBirth: AddressSpinnerModel = AddressSpinnerModel()

    private var currentPlaceOfBirth: AddressSpinnerModel = AddressSpinnerModel()
    private var currentPlaceOfBirthGuardian: AddressSpinnerModel = AddressSpinnerModel()

    private var typeChooseDate = 0
    private var isCheckLiveness: Boolean = false
    private var isCheckLivenessGuardian: Boolean = false

    private var numberUploaded: Int = 0
    private var numberNeedUpload: Int = 3
    private var isOcr: Boolean = false
    private var isOcrGuardian: Boolean = false
    private var isOCRDone: Boolean = false
    private var isDoneFirstIn: Int = 0
    private var livenessFail: Boolean = false

    private var phone: String? = null
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    private var typeTakePicture: Int = 0
    private var doneCheckBPin: Boolean = false

    private var lastNutel: String? = ""
    private var isSubmitGuardian: Boolean = false
    private var currentStep: Int = 1
    private var stepThreshHold: Int = 4

    /**
     * Appends a red marker after the label: " *" normally, " **" when hasRemove is true. With
     * hasRemove, every " *" in the text is removed before appending, so a label that already has a
     * single marker gets the double one instead.
     */
    private fun setTextWithRedAsterisk(
        textView: AppCompatTextView,
        text: String,
        hasRemove: Boolean = false
    ) {
        var textD = text
        val additionalText = if (!hasRemove) " *" else " **"
        if (hasRemove) textD = textD.replace(" *", "")
        val fullText = textD + additionalText
        val spannableString = SpannableString(fullText)

        // Only the appended marker is coloured. For example, "Name" gives "Name *" with red on
        // 4..6, and with hasRemove, "Name *" gives "Name **" with red on 4..7.
        val start = textD.length
        val end = fullText.length

        // Đặt ForegroundColorSpan thành màu đỏ
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Gán văn bản đã hiệu chỉnh vào TextView
        textView.text = spannableString
    }

    override fun initData() {
        // Both arguments are null when the fragment was created without them, so customerData and
        // phone stay nullable.
        customerData = arguments?.getParcelable("customerData")
        phone = arguments?.getString("phone")
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProvider(this).get(SelfRegistrationInfoViewModel::class.java)
        Log.e("isOcr", isOcr)
        Log.e("customerData", customerData?.customerPre?.name)
        // Must run after customerData is read above, and it receives null when the argument was
        // absent.
        setUpSpinner(customerData)

    }

}
