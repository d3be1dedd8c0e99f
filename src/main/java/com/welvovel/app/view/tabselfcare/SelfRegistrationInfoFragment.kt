/*
 * Runs the self-registration form. It prefills fields from the CustomerSelfRegistrationResponse
 * argument and leads the user through numbered pages: images and liveness, personal data, document
 * dates, then family and job, with a guardian page added when the holder is not over 21. View
 * input and spinner choices collect in fields such as currentDoc, currentGender and
 * currentMarital, while camera shots pass through onActivityResult into the view model as base64
 * strings. The view model answers through the SelfRegistrationNavigator callbacks: address lists,
 * OCR data, liveness, the bpinCheck result, uploads and the final update. Submission runs in a
 * fixed order: onNextClicked validates the last page and calls bpinCheck, onCheckbPinSuccess
 * confirms and starts the uploads, onUploadImageSuccess counts them and sends the registration,
 * and onUpdateSuccess closes the screen.
 */
package com.welvovel.app.view.tabselfcare

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.broadcast.SmsBroadcastReceiver
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.network.api.response.DistrictResponse
import com.welvovel.app.network.api.response.EKYCInfoResponse
import com.welvovel.app.network.api.response.ListNation
import com.welvovel.app.network.api.response.PrecinctResponse
import com.welvovel.app.network.api.response.ProvinceResponse
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.startSmsUserConsent
import com.welvovel.app.utils.toGuavaBase64
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.tabselfcare.holder.AddressSpinnerAdapter
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.image.compressor.Compressor
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.BottomSheetMenuPhotoCardBinding
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Validates the self-registration form, either all at once in checkRequire or step by step; each
 * check shows a warning toast and returns false at the first failure.
 *
 * Screen for the identity-document and guardian details of self-registration, prefilled from a
 * CustomerSelfRegistrationResponse.
 *
 * Fills the self-registration form from the province, district, precinct and OCR callbacks,
 * preselecting spinners from the saved customer data where it can.
 *
 * Registration form screen. It moves from step 1 to step 2 after the liveness check, uploads the
 * document and portrait images, and then submits the registration.
 */
class SelfRegistrationInfoFragment : BaseFragment(),
    SelfRegistrationNavigator {

    /**
     * Constants shared by every instance. The date codes 0 to 5 name which date field a picker is
     * for. The image codes 1 to 6 are the values typeTakePicture takes. The numbers 1 to 6 in
     * onCheckbPinSuccess's upload list follow the same front, back, portrait, guardian front,
     * guardian back, guardian portrait order.
     */
    companion object {
        private var DATE_ISSUE: Int = 0
        private var DATE_EXPIRE: Int = 1
        private var DATE_ISSUE_GUARDIAN: Int = 2
        private var DATE_EXPIRE_GUARDIAN: Int = 3
        private var DATE_BIRTH: Int = 4
        private var DATE_BIRTH_GUARDIAN: Int = 5
        /**
         * The six image slots. A take-picture click stores one of them in typeTakePicture before
         * the camera opens, and onActivityResult branches on it to decide which ImageView shows
         * the shot and which view-model setter receives its base64 text.
         */
        private var DOCUMENT_FIRST: Int = 1
        private var DOCUMENT_SECOND: Int = 2
        private var PORTRAIT: Int = 3
        private var DOCUMENT_FIRST_GUARDIAN: Int = 4
        private var DOCUMENT_SECOND_GUARDIAN: Int = 5
        private var PORTRAIT_GUARDIAN: Int = 6
        /**
         * Request code for the camera intent, matched in onActivityResult. The SMS consent flow
         * uses 10 and the permission request uses 2730, so these three codes must stay distinct or
         * a result would be handled by the wrong branch.
         */
        private var REQUEST_IMAGE_CAPTURE: Int = 1190
        private var LIST_DOC_TYPE_2: List<String> =
            listOf("BI", "Passport", "Driving Card", "Dire", "Combatant Card", "Military Census Card", "Demobilized Card")
        private var LIST_DOC_TYPE_0: List<String> = listOf("Voter Card")
        private var TYPE_DOCUMENT_BOTH: Int = 1
        private var TYPE_DOCUMENT_ONLY_DATE: Int = 2
        private var TYPE_DOCUMENT_FOREVER_EXPIRE: Int = 0
        /**
         * Lives in the companion, so one value is shared by all instances in the process and
         * outlives a recreated fragment. onLivenessCheckSuccess sets it to true after the first
         * liveness pass, and step 1 passes it to resquestCheckLiveness.
         */
        var isPassStep1: Boolean = false

        /** Argument: false when the owner chose to type the ID card's data rather than have it read. */
        const val KEY_OCR = "isOcr"
        /**
         * Writes a received OTP into otp_te. It calls requireView, so it may only run while the
         * fragment's view exists; at any other time requireView throws IllegalStateException.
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

    override fun getLayoutId(): Int = R.layout.fragment_self_registration_info
    lateinit var viewModel: SelfRegistrationInfoViewModel
    /**
     * Read from the "customerData" argument in initData. When it is null, setUpSpinner returns
     * before building the document, income and occupation adapters, and the prefill block in
     * initView is skipped.
     */
    private var customerData: CustomerSelfRegistrationResponse? = null
    /*
    * Variable used for Address Spinner
    * */
    private var listProvince: MutableList<AddressSpinnerModel> = mutableListOf()
    /**
     * The guardian's province list. onGetProvinceSuccess binds its one adapter, built on
     * listProvince, to both province spinners.
     */
    private var listProvinceGuardian: List<AddressSpinnerModel> = mutableListOf()
    /**
     * Refilled by onGetDistrictSuccess when the call is for neither place of birth. The guardian
     * list below is filled the same way when isGuardian is true. In both cases the list is cleared
     * first, so entries from an earlier province do not pile up.
     */
    private var listDistrict: MutableList<AddressSpinnerModel> = mutableListOf()
    private var listDistrictGuardian: MutableList<AddressSpinnerModel> = mutableListOf()
    /**
     * Refilled by onGetPrecinctSuccess, cleared first, with one list for the holder and one for
     * the guardian chosen by the isGuardian flag.
     */
    private var listPrecint: MutableList<AddressSpinnerModel> = mutableListOf()
    private var listPrecintGuardian: MutableList<AddressSpinnerModel> = mutableListOf()
    /**
     * Built in setUpSpinner next to the document-type spinner's list. It uses the same 1-based ids
     * ("1" for the first type in listIdType, "2" for the second, and so on).
     */
    private var listDocType: MutableList<AddressSpinnerModel> = ArrayList()
    /**
     * Absolute path of the temp file that createImageFile makes for the next camera shot.
     * onActivityResult loads and compresses from it. Only one path is kept, so each new capture
     * replaces the one before.
     */
    private var currentPhotoPath: String? = null

    private val listNation = mutableListOf<AddressSpinnerModel>()
    /**
     * The holder's chosen document type, set by the document-type spinner listener.
     * checkRequireStep2 and checkRequire dereference it with !!, so a type must have been selected
     * before those checks run.
     */
    private var currentDoc: AddressSpinnerModel? = null
    private var currentDocGuardian: AddressSpinnerModel? = null
    private var currentProvince: AddressSpinnerModel = AddressSpinnerModel()
    private var currentDistrict: AddressSpinnerModel = AddressSpinnerModel()
    private var currentPrecinct: AddressSpinnerModel = AddressSpinnerModel()
    var currentNation: AddressSpinnerModel? = null
    var currentCountry: AddressSpinnerModel? = null
    private var currentNationGuardian: AddressSpinnerModel = AddressSpinnerModel()
    /**
     * Gender code sent to bpinCheck and the update: "1" for male and "0" for anything else. It
     * starts as "1" and is overwritten by the radio listeners, the prefill from customerPre.sex
     * and the OCR result.
     */
    private var currentGender: String? = "1"
    private var currentGenderGuardian: String? = "1"
    var currentTypeJob: AddressSpinnerModel? = null
    private var currentOccupationName: AddressSpinnerModel? = null
    private var currentIncome: AddressSpinnerModel? = null
    var currentProvinceBirth: AddressSpinnerModel? = null
    var currentDistrictBirth: AddressSpinnerModel? = null

    var currentProvinceGuardian: AddressSpinnerModel? = null
    private var currentDistrictGuardian: AddressSpinnerModel? = null
    private var currentPrecinctGuardian: AddressSpinnerModel? = null
    /**
     * Marital code "0" to "3", in the same order as radio_single, radio_married, radio_divorced
     * and radio_divorced2. The same codes come in as customerPre.maritalStatusId and as
     * ocrData.marriageStatus.
     */
    private var currentMarital: String? = "0"
    private var currentDistrictGuardianBirth: AddressSpinnerModel = AddressSpinnerModel()

    private var currentPlaceOfBirth: AddressSpinnerModel = AddressSpinnerModel()
    private var currentPlaceOfBirthGuardian: AddressSpinnerModel = AddressSpinnerModel()

    private var typeChooseDate = 0
    /**
     * Set to true by onLivenessCheckSuccess for the holder and back to false whenever a new
     * portrait is captured, so checkRequireStep1 only passes for a portrait that has itself passed
     * liveness.
     */
    private var isCheckLiveness = false
    /**
     * The guardian's liveness flag. onLivenessCheckSuccess sets it when called with isGuardian,
     * after the guardian portrait capture has started the check, and checkRequireStepGuardian
     * rejects the guardian page while it is false.
     */
    private var isCheckLivenessGuardian: Boolean = false

    /**
     * Upload counter for the submit phase. onCheckbPinSuccess resets it to 0 and sets
     * numberNeedUpload to 3 or 6; onUploadImageSuccess adds one per callback and only acts when
     * the two numbers become equal.
     */
    private var numberUploaded: Int = 0
    private var numberNeedUpload: Int = 3
    /**
     * Whether capturing both document sides should start an OCR request. The document-type
     * listener recomputes it from the chosen type and the KEY_OCR argument.
     */
    private var isOcr: Boolean = false
    private var isOcrGuardian: Boolean = false
    private var isOCRDone: Boolean = false
    /**
     * Incremented by both document-type spinner listeners on each selection.
     */
    private var isDoneFirstIn: Int = 0
    private var livenessFail: Boolean = false

    private var phone: String? = null
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    private var doneCheckBPin: Boolean = false
    /**
     * The image slot of the pending camera shot, or -1 before any take-picture click. It is set
     * before the permission check, so it is still correct when the camera is opened from
     * onRequestPermissionsResult.
     */
    var typeTakePicture = -1

    private var lastNutel: String? = ""
    private var isSubmitGuardian: Boolean = false
    /**
     * The 1-based page currently shown. onNextClicked moves it up, onLivenessCheckSuccess moves it
     * from 1 to 2, and onBackClick moves it down.
     */
    private var currentStep: Int = 1
    /**
     * The number of the last page. It is 4 when there is no guardian page and 5 when there is one.
     * onNextClicked submits once currentStep reaches it, and onCheckbPinSuccess and
     * onUploadImageSuccess send the six-image guardian variant when it is 5.
     */
    private var stepThreshHold: Int = 4

    /**
     * Adds a red marker to a label. With hasRemove false, " *" is appended. With hasRemove true,
     * any " *" already in the text is removed and " **" is appended, so a label marked on an
     * earlier pass ends up with a single double marker.
     */
    private fun setTextWithRedAsterisk(
        textView: AppCompatTextView,
        text: String,
        hasRemove: Boolean = false
    ) {
        var textD = text
        // Example: "Name" becomes "Name *". With hasRemove, "Name *" first becomes "Name" and then
        // "Name **".
        val additionalText = if (!hasRemove) " *" else " **"
        if (hasRemove) textD = textD.replace(" *", "")
        val fullText = textD + additionalText
        val spannableString = SpannableString(fullText)

        // The span covers only the appended marker. For "Name *", start is 4 and end is 6, so the
        // word keeps its normal color and only " *" turns red.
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

    /**
     * Reads the arguments and creates the view model before initView uses it.
     */
    override fun initData() {
        customerData = arguments?.getParcelable("customerData")
        phone = arguments?.getString("phone")
        // The view model is scoped to this fragment, so its customerRegistration and image strings
        // survive configuration changes but are not shared with other screens.
        viewModel = ViewModelProvider(this).get(SelfRegistrationInfoViewModel::class.java)
        Log.e("isOcr", isOcr)
        Log.e("customerData", customerData?.customerPre?.name)
        // setUpSpinner looks views up with requireView, so this must run after the fragment's view
        // has been created.
        setUpSpinner(customerData)

    }

    /**
     * Wires every view of the form. The early listeners serve the one-page form; the block at the
     * end replaces several of them with the stepped-form handlers, and for those views the later
     * assignment is the one that stays in effect.
     */
    override fun initView() {
        // The view model reports back through navigator, so it must be set before requestProvince
        // or any other request whose result lands in a callback of this class.
        viewModel.activity = activity
        viewModel.navigator = this
        // Asynchronous: the province list arrives later in onGetProvinceSuccess, which builds the
        // province spinners and preselects them from customerData.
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
        // Each label gets " *" appended. The prefill block further down redoes the name and
        // date-of-birth labels with hasRemove so they end up with " **".
        listLabelRequire.forEach { textView ->
            setTextWithRedAsterisk(textView, textView.text.toString())
        }
        // Radio_is_mz checked hides address_layout and any other choice shows it. The pob_radio
        // listener set at the end of initView replaces this one.
        requireView().findViewById<RadioGroup>(R.id.pob_radio).setOnCheckedChangeListener { _, _ ->
            if (requireView().findViewById<RadioButton>(R.id.radio_is_mz).isChecked) {
                //Mozambique
                requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.GONE
            } else {
                //Non-Mozambique
                requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.VISIBLE
            }
        }

        // Any checked id other than radio_male maps to "0". onGenderRadioChanged applies the same
        // mapping.
        requireView().findViewById<RadioGroup>(R.id.gender_radio).setOnCheckedChangeListener { group, checkedId ->
            currentGender = if (checkedId == R.id.radio_male) {
                "1"
            } else {
                "0"
            }
        }

        // Writes the guardian's gender code both into the view model's registration object and
        // into currentGenderGuardian. The null-safe call leaves currentGenderGuardian null when
        // customerRegistration is null.
        requireView().findViewById<RadioGroup>(R.id.gender_radio_guardian).setOnCheckedChangeListener { _, _ ->
            viewModel.customerRegistration?.gender_guardian =
                    if (requireView().findViewById<RadioButton>(R.id.radio_male_guardian).isChecked) "1" else "0"
            currentGenderGuardian = viewModel.customerRegistration?.gender_guardian
        }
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


        // Nationalities are read from the bundled nationality.json asset. A null lstNationality
        // gives an empty list, and the nation spinner then has no entries.
        val lstNationality = GsonUtils.fromJson(
                Utilities.ReadJSONFromAssets(requireContext(), "nationality.json"),
                ListNation::class.java
        ).lstNationality
        for (model in lstNationality ?: emptyList()) {
            listNation.add(model)
        }
        // The nation spinner lists every nationality, while the country spinner leaves out id
        // "MZ". Positions in the two adapters therefore differ, which is why the country listener
        // reads from arrayAdapterC and not from listNation.
        val arrayAdapter = AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listNation)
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
                        // The nation adapter is built on listNation itself, so a spinner position
                        // indexes listNation directly.
                        viewModel.customerRegistration?.nationality = listNation[position].id
                        currentNation = listNation[position]
                        // Address inputs stay visible only when nationality "MZ" is selected. The
                        // document-type logic can force position 0 here and disable the spinner.
                        if (listNation[position].id != "MZ") requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.GONE
                        else requireView().findViewById<LinearLayout>(R.id.address_layout).visibility = View.VISIBLE

                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
        requireView().findViewById<Spinner>(R.id.spinner_country).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // itemId looks the item up by position in the filtered country adapter.
                        // Its id becomes the registration's countryId and, in the stepped flow,
                        // the birth place sent when the Mozambique radio is not checked.
                        currentCountry = arrayAdapterC.itemId(position)
                        viewModel.customerRegistration?.countryId = currentCountry?.id
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {

                    }

                }
        // Position 0 is a prompt with id "0". checkRequireStep4 rejects position 0, so a job type
        // must be picked before the last page can pass.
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
                    // While the prompt is selected, its row is drawn in the hint color so it reads
                    // as a placeholder, not as a chosen value.
                    if (position == 0) {
                        (parent?.getChildAt(0) as TextView).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.text_hint_select_spinner)
                        )
                    }
                    viewModel.customerRegistration?.typeOfJob = listTypeJob[position].id
                    currentTypeJob = listTypeJob[position]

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
        // Replaced at the end of initView by onBackClick, which walks back through the pages
        // before leaving.
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Opens the picker with no year offset and with the maximum date at today, because an
        // issue date cannot lie in the future. The field shows dd/MM/yyyy, the format later parsed
        // by checkDateWithNow and compareDates.
        requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).setOnClickListener {
            showDateTimeDialog(it.id, { day, month, year, daySelected ->
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).apply {
                    text = Utilities.getStringFromFormat(
                        Utilities.YYYY_MM_DD_HH_MM_SS,
                        Utilities.DD_MM_YYYY,
                        daySelected
                    ).toString()
                    // Month arrives 0-based from Calendar, hence month + 1. Day and month get a
                    // leading zero below 10, so day 5 and month index 0 give "05/01/…". The year
                    // is padded only below 10, which never happens for a four-digit year.
                    viewModel.customerRegistration?.issueDateIdentity =
                        "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                }
            }, 0, 0, truncateTime = true, maxDateToday = true, callbackAdvice = {})
        }

        // Same as the issue date except that maxDateToday is false, so future dates can be picked;
        // checkRequireStep3 in fact demands an expiry date after today.
        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).setOnClickListener {
            showDateTimeDialog(it.id, { day, month, year, daySelected ->
                requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).apply {
                    text = Utilities.getStringFromFormat(
                        Utilities.YYYY_MM_DD_HH_MM_SS,
                        Utilities.DD_MM_YYYY,
                        daySelected
                    ).toString()
                    viewModel.customerRegistration?.expiryDateIdentity =
                        "${if (day < 10) "0$day" else day}/${if (month + 1 < 10) "0${month + 1}" else month + 1}/${if (year < 10) "0$year" else year}"
                }
            }, 0, 0, truncateTime = true, maxDateToday = false, callbackAdvice = {})
        }

        // Stores the zero-padded day/month/year in the registration object first, then shows the
        // picked date in the field as dd/MM/yyyy.
        requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).setOnClickListener {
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


        // yearsAgo is 18, so when the field holds no parseable date the picker opens 18 years
        // before today; maxYearAgo is 0 with maxDateToday, so the latest date that can be picked
        // is today.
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

        // Flips guardianInfoVisible on the registration object. The same flag decides whether the
        // background switches and list_guardian is shown, and whether the one-page register button
        // also validates the guardian form.
        requireView().findViewById<RelativeLayout>(R.id.dialog_guardian).setOnClickListener {
            viewModel.customerRegistration?.guardianInfoVisible =
                !(viewModel.customerRegistration?.guardianInfoVisible ?: false)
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

        // The one-page form's image inputs: each click records its slot in choosePhotoOrder and
        // opens a single-image ImagePicker with a camera option. The handlers set at the end of
        // initView replace these with the camera-intent flow.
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


        // Prefill from the saved customer. Name and date of birth get the double marker and are
        // locked against typing, while the remaining personal fields are filled in but stay
        // editable.
        if (customerData != null) {
            setTextWithRedAsterisk(
                requireView().findViewById<AppCompatTextView>(R.id.label_to_name),
                requireView().findViewById<AppCompatTextView>(R.id.label_to_name).text.toString(),
                true
            )
            requireView().findViewById<AppCompatEditText>(R.id.name_te).setText(customerData?.customerPre?.name)
            // TYPE_NULL stops the soft keyboard from editing the field. The background alpha drops
            // to 150 out of 255, about 59 percent, to show that the value cannot be changed.
            requireView().findViewById<AppCompatEditText>(R.id.name_te).inputType =
                InputType.TYPE_NULL
            requireView().findViewById<AppCompatEditText>(R.id.name_te).background.alpha = 150
            requireView().findViewById<AppCompatTextView>(R.id.label_to_name).visibility =
                View.VISIBLE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_to_name).visibility =
                View.VISIBLE
            // stringToDate turns the stored birth date into the text shown, with the dd/MM/yyyy
            // pattern passed to it. An empty string is passed when the birth date is null.
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).text =
                Utilities.stringToDate(customerData?.customerPre?.birthDate ?: "", "dd/MM/yyyy")
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).inputType =
                InputType.TYPE_NULL
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).background.alpha = 150
            // Unless editBirthDate is exactly 1, the birth date stays locked. A null value also
            // counts as locked, because the comparison with 1 is then false.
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
            // Only "M" selects male; any other value, including null, selects female and sets the
            // code to "0".
            if (customerData?.customerPre?.sex == "M") {
                currentGender = "1"
                requireView().findViewById<RadioButton>(R.id.radio_male).isChecked = true
            } else {
                currentGender = "0"
                requireView().findViewById<RadioButton>(R.id.radio_female).isChecked = true
            }
            // The nation spinner moves to the entry whose id equals the saved nationality.
            // listNation is filled earlier in this method, so the lookup sees the full list.
            if (!(customerData?.customerPre?.nationality).isNullOrEmpty()) {
                requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(listNation.indexOfFirst { it.id == customerData?.customerPre?.nationality.toString() })
            }
            requireView().findViewById<AppCompatEditText>(R.id.father_name_te)
                .setText(customerData?.customerPre?.fatherName)
            requireView().findViewById<AppCompatEditText>(R.id.mother_name_te)
                .setText(customerData?.customerPre?.motherName)
            // The saved code is copied to currentMarital before the radios are set, so the value
            // sent on submit matches the radio shown even though no click handler runs. Codes
            // outside "0" to "3" are copied but check no radio.
            if (!(customerData?.customerPre?.maritalStatusId).isNullOrEmpty()) {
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
        // On the one-page form, an empty error list from Validate.validateGuardianForm lets
        // checkRegistrator run. This listener is replaced by onResendOtpGuardianClick at the end
        // of initView.
        requireView().findViewById<AppCompatTextView>(R.id.resend_otp_guardian).setOnClickListener {
            if (Validate.validateGuardianForm(viewModel.customerRegistration).isEmpty()) {
                viewModel.checkRegistrator()
            }
        }
        // One-page submit: records the Mozambique choice, runs validateForm, records the
        // formal-job radio and creates the registration. The guardian form must also validate when
        // guardianInfoVisible is set. The stepped handler set below replaces this listener.
        requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration).setOnClickListener {
            viewModel.customerRegistration?.isMZ =
                requireView().findViewById<RadioButton>(R.id.radio_is_mz).isChecked
            if (validateForm().isEmpty()) {
                viewModel.customerRegistration?.isFormality =
                    requireView().findViewById<RadioButton>(R.id.radio_formality).isChecked

                if (viewModel.customerRegistration != null) {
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
        // The stepped form (dots 1 to 4, then the guardian's page) takes over these views.
        requireView().findViewById<RadioGroup>(R.id.pob_radio).setOnCheckedChangeListener(::onBirthPlaceRadioChanged)
        // The marital radios get handlers that clear the other three buttons, so exactly one stays
        // checked.
        requireView().findViewById<RadioButton>(R.id.radio_single).setOnClickListener(::onSingleMaritalClick)
        requireView().findViewById<RadioButton>(R.id.radio_married).setOnClickListener(::onMarriedClick)
        requireView().findViewById<RadioButton>(R.id.radio_divorced).setOnClickListener(::onDivorcedClick)
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).setOnClickListener(::onDivorced2Click)
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(::onBackClick)
        requireView().findViewById<ImageView>(R.id.document_first).setOnClickListener(::onTakeDocumentFirstClick)
        requireView().findViewById<ImageView>(R.id.document_second).setOnClickListener(::onTakeDocumentSecondClick)
        requireView().findViewById<ImageView>(R.id.portrait).setOnClickListener(::onTakePortraitClick)
        requireView().findViewById<ImageView>(R.id.image_doc_front_guardian).setOnClickListener(::onTakeDocumentFirstGuardianClick)
        requireView().findViewById<ImageView>(R.id.image_doc_back_guardian).setOnClickListener(::onTakeDocumentSecondGuardianClick)
        requireView().findViewById<ImageView>(R.id.image_portrait_guardian).setOnClickListener(::onTakePortraitGuardianClick)
        requireView().findViewById<AppCompatTextView>(R.id.resend_otp_guardian).setOnClickListener(::onResendOtpGuardianClick)
        // A lambda is used because onNextClicked takes no View parameter, so it cannot be passed
        // as a function reference like the handlers above.
        requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration).setOnClickListener { onNextClicked() }
    }

    /** The slot the one-page form's image picker fills (its ImagePicker tag). */
    private var choosePhotoOrder: String = ""

    /** Offers the camera or the gallery for a picture; either runs [openPicker]. */
    private fun openImageBottomSheet(openPicker: () -> Unit) {
        // Both the camera and the gallery button dismiss the sheet and then run the same
        // openPicker, so the choice only closes the sheet; the picker itself offers the camera via
        // showCamera(true). Cancel only dismisses.
        val sheet = BottomSheetDialog(requireContext())
        val binding = BottomSheetMenuPhotoCardBinding.inflate(layoutInflater)
        binding.btnCamera.setOnClickListener { sheet.dismiss(); openPicker() }
        binding.btnGallery.setOnClickListener { sheet.dismiss(); openPicker() }
        binding.btnCancel.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(binding.root)
        sheet.show()
    }

    /**
     * A date picker for the field [viewId], starting at its date or [yearsAgo] years before today;
     * with [maxDateToday] no date after [maxYearAgo] years before today can be picked. [callback]
     * gets day, month (0-based), year and the date as yyyy-MM-dd HH:mm:ss (midnight with
     * [truncateTime]); [callbackAdvice] runs after it.
     */
    private fun showDateTimeDialog(
        viewId: Int,
        callback: (day: Int, month: Int, year: Int, daySelected: String) -> Unit,
        maxYearAgo: Int,
        yearsAgo: Int,
        truncateTime: Boolean,
        maxDateToday: Boolean,
        callbackAdvice: () -> Unit = {}
    ) {
        // The fallback start date is today minus yearsAgo years; it is replaced by the field's
        // current date when that parses.
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsAgo) }
        val shown = requireView().findViewById<TextView>(viewId).text.toString()
        // The field is parsed with dd/MM/yyyy, the format the callers write, so reopening the
        // picker starts on the date already chosen. Empty or unparseable text keeps the fallback.
        try {
            SimpleDateFormat(Utilities.DD_MM_YYYY, Locale.US).parse(shown)?.let { start.time = it }
        } catch (e: java.text.ParseException) {
            // no date in the field yet
        }
        // The builder uses the fragment's context and the same display listener as openDatePicker.
        val builder = SingleDateAndTimePickerDialog.Builder(context)
            .displayListener(OpenDatePickerDisplayListener())
            .defaultDate(start.time)
            .listener { date ->
                val picked = Calendar.getInstance().apply { time = date }
                // Clearing hour, minute and second makes the formatted string end in 00:00:00.
                // Milliseconds are not cleared, but the yyyy-MM-dd HH:mm:ss text does not show
                // them.
                if (truncateTime) {
                    picked[Calendar.HOUR_OF_DAY] = 0
                    picked[Calendar.MINUTE] = 0
                    picked[Calendar.SECOND] = 0
                }
                // The callback receives the raw Calendar fields, with the month 0-based, plus the
                // formatted text that callers pass to Utilities.getStringFromFormat.
                callback(
                    picked[Calendar.DAY_OF_MONTH], picked[Calendar.MONTH], picked[Calendar.YEAR],
                    SimpleDateFormat(Utilities.YYYY_MM_DD_HH_MM_SS, Locale.US).format(picked.time)
                )
                callbackAdvice()
            }
        // Without maxDateToday no upper limit is set. With it, the limit is today shifted back by
        // maxYearAgo years; every caller passes 0, so the limit is today.
        if (maxDateToday) builder.maxDateRange(Calendar.getInstance().apply { add(Calendar.YEAR, -maxYearAgo) }.time)
        builder.display()
    }

    /**
     * The one-page form's required fields: the first one missing is shown; empty when complete.
     */
    private fun validateForm(): List<Int> {
        // Collects every missing field in order: name, birth date, id number, issue date. Only the
        // first one is shown as a toast, and the list is returned so callers can treat an empty
        // list as valid.
        val errors = mutableListOf<Int>()
        if (requireView().findViewById<AppCompatEditText>(R.id.name_te).text.isNullOrBlank()) errors.add(R.string.name_empty)
        // The birth date counts as present when either the registration object or the visible
        // field holds it, since the prefill fills only the field and the picker fills both.
        if (viewModel.customerRegistration?.dob.isNullOrEmpty() &&
            requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.isNullOrEmpty()) errors.add(R.string.birth_date_empty)
        if (requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text.isNullOrBlank()) errors.add(R.string.id_empty)
        // The issue date works the same way: either the registration's issueDateIdentity or the
        // visible field is enough.
        if (viewModel.customerRegistration?.issueDateIdentity.isNullOrEmpty() &&
            requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.isNullOrEmpty()) errors.add(R.string.date_issue_empty)
        errors.firstOrNull()?.let { lifecycleActivity.showToast(null, it, R.drawable.ic_toast_warning) }
        return errors
    }

    /**
     * Maps the checked id to the gender code: radio_male gives "1" and any other id gives "0".
     */
    private fun onGenderRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_male) {
            currentGender = "1"
        } else {
            currentGender = "0"
        }
    }

    /**
     * The same mapping for the guardian: radio_male_guardian gives "1" and everything else "0".
     */
    private fun onGuardianGenderRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_male_guardian) {
            currentGenderGuardian = "1"
        } else {
            currentGenderGuardian = "0"
        }
    }

    /**
     * radio_mozam shows the place-of-birth field and hides the country selector; any other choice
     * does the reverse.
     */
    private fun onBirthPlaceRadioChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Only radio_mozam counts as born in Mozambique. bpinCheck and the final update also test
        // pob_radio against radio_mozam to choose between the birth province and district and the
        // country.
        if (checkedId == R.id.radio_mozam) {
            requireView().findViewById<LinearLayout>(R.id.layout_te_place_birth).visibility =
                    View.VISIBLE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_country).visibility =
                    View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_te_place_birth).visibility =
                    View.GONE
            requireView().findViewById<RoundLinearLayout>(R.id.layout_country).visibility =
                    View.VISIBLE
        }
    }

    /**
     * Sets the code to "0" and unchecks the other three buttons by hand, so exactly one marital
     * radio is checked.
     */
    private fun onSingleMaritalClick(view: View) {
        currentMarital = "0"
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onMarriedClick(view: View) {
        currentMarital = "1"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onDivorcedClick(view: View) {
        currentMarital = "2"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced2).isChecked = false
    }

    private fun onDivorced2Click(view: View) {
        currentMarital = "3"
        requireView().findViewById<RadioButton>(R.id.radio_single).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_married).isChecked = false
        requireView().findViewById<RadioButton>(R.id.radio_divorced).isChecked = false
    }

    /**
     * On page 1 the screen is left through checkLastStackAndFinish. On any later page the previous
     * page's layout is shown again, the dots are resized, the button goes back to "next", and
     * currentStep drops by one.
     */
    private fun onBackClick(view: View) {
        if (currentStep == 1) {
            checkLastStackAndFinish(lifecycleActivity)
        } else {
            // The branch is chosen by the page being returned to, so leaving page 2 runs branch 1.
            when (currentStep - 1) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_info_1).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.dot_1).layoutParams =
                            requireView().findViewById<View>(R.id.dot_1).layoutParams.apply {
                                // The current page's dot is 14 dp tall and the others 5 dp; dpToPx
                                // turns 14 dp at density 2.0 into 28 px.
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_2).layoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }
                }
                2 -> {
                    // Returning to page 2 resets the last-page number to 4 for an adult over 21
                    // and to 3 otherwise. Page 2's Next sets it again, to 4 or 5, before it is
                    // used.
                    stepThreshHold = if (isOver21(requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString())) {
                        4
                    } else {
                        3
                    }
                    requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.dot_2).layoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams.apply {
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_3).layoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }

                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.GONE
                    requireView().findViewById<View>(R.id.dot_3).layoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams.apply {
                                height = dpToPx(14, requireContext())
                            }
                    requireView().findViewById<View>(R.id.dot_4).layoutParams =
                            requireView().findViewById<View>(R.id.dot_4).layoutParams.apply {
                                height = dpToPx(5, requireContext())
                            }
                }
                // Leaving the guardian page (page 5) restores the dot indicator and page 4, which
                // the move to the guardian page had hidden.
                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.layout_indicator).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_info_guardian).visibility =
                            View.GONE
                }
            }
            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                    .setText(R.string.next_1)
            currentStep--
        }
    }

    /**
     * These four handlers open the simpler openDatePicker on their field, which writes dd/MM/yyyy
     * straight into it without touching the registration object.
     */
    private fun onDateOfIssueClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv)
                .apply { openDatePicker(this) }
    }

    private fun onDateOfExpireClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv)
                .apply { openDatePicker(this) }
    }

    private fun onGuardianDobClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te)
                .apply { openDatePicker(this) }
    }

    private fun onDobClick(view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.dob_te)
            .apply { openDatePicker(this) }
    }

    /**
     * Hides the whole guardian toggle row.
     */
    private fun onDismissGuardianDialogClick(view: View) {
        requireView().findViewById<RelativeLayout>(R.id.dialog_guardian).visibility = View.GONE
    }

    /**
     * Each take-picture handler stores its slot before checkPermissionCapture. The slot must be
     * set first, because the camera can open right away or only after the permission dialog, and
     * onActivityResult reads it in both cases.
     */
    private fun onTakeDocumentFirstClick(view: View) {
        typeTakePicture = DOCUMENT_FIRST
        checkPermissionCapture()
    }

    private fun onTakeDocumentSecondClick(view: View) {
        typeTakePicture = DOCUMENT_SECOND
        checkPermissionCapture()
    }

    private fun onTakePortraitClick(view: View) {
        typeTakePicture = PORTRAIT
        checkPermissionCapture()
    }

    private fun onTakeDocumentFirstGuardianClick(view: View) {
        typeTakePicture = DOCUMENT_FIRST_GUARDIAN
        checkPermissionCapture()
    }

    private fun onTakeDocumentSecondGuardianClick(view: View) {
        typeTakePicture = DOCUMENT_SECOND_GUARDIAN
        checkPermissionCapture()
    }

    private fun onTakePortraitGuardianClick(view: View) {
        typeTakePicture = PORTRAIT_GUARDIAN
        checkPermissionCapture()
    }

    /**
     * Checks the guardian number before asking for an OTP: it must not be empty and must start
     * with 8 followed by a digit from 2 to 7.
     */
    private fun onResendOtpGuardianClick(view: View) {
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(
                iconResId = R.drawable.ic_toast_warning,
                message = R.string.msg_phone_number_empty
            )
            return
        }
        // The pattern only checks the first two characters. A number starting 84 passes and one
        // starting 81 fails, whatever follows.
        if (!Regex("^8[2-7].*").matches(requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString())
        ) {
            lifecycleActivity.showToast(
                iconResId = R.drawable.ic_toast_warning,
                message = R.string.contact_82_87
            )
            return
        }
        // After the first request the label changes to the resend text.
        requireView().findViewById<AppCompatTextView>(R.id.resend_otp_guardian)
                .setText(R.string.label_resend_otp)
        // Requests an OTP for the guardian's number. The code can come back by SMS through the
        // consent flow handled under request code 10 in onActivityResult.
        viewModel.createOtp(
                requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString()
        )
    }

    // Moves the form to the next step, or submits it once the last step is reached.
    private fun onNextClicked() {
        // While currentStep is below stepThreshHold, the current page is validated and the next
        // one shown. Once currentStep reaches stepThreshHold, the last page is validated and
        // bpinCheck starts the submit chain.
        when {
            currentStep < stepThreshHold -> {
                when (currentStep) {
                    1 -> {
                        // Page 1 needs all three images of the holder. Leaving it does not go
                        // through currentStep++ below: a liveness request is started and
                        // onLivenessCheckSuccess changes the page.
                        if (viewModel.imageDocFront.isNullOrEmpty() || viewModel.imageDocBack.isNullOrEmpty()
                            || viewModel.portraitImage.isNullOrEmpty()
                        ) {
                            getLifecycleActivity().showToast(
                                null,
                                R.string.image_empty,
                                R.drawable.ic_toast_warning
                            )
                            return
                        }
                        // The return skips the increment at the end of the when. Otherwise the
                        // step would move on before liveness has answered.
                        viewModel.resquestCheckLiveness(false, isPassStep1)
                        return
                    }
                    2 -> {
                        if (!checkRequireStep2()) {
                            return
                        }

                        // The page count is decided here from the date of birth checked above.
                        // Over 21 keeps 4 pages. Otherwise a fifth page for the guardian is added,
                        // and page 4 then leads to it.
                        stepThreshHold =
                            if (isOver21(requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString())) {
                                4
                            } else {
                                5
                            }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.VISIBLE
                        // The dots are resized by getting, changing and reassigning layoutParams.
                        // The reassignment makes the view lay itself out again.
                        val params: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_2).layoutParams
                        params.height = dpToPx(5, requireContext())
                        requireView().findViewById<View>(R.id.dot_2).layoutParams = params
                        val params2: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams
                        params2.height = dpToPx(14, requireContext())
                        requireView().findViewById<View>(R.id.dot_3).layoutParams = params2
                    }
                    3 -> {
                        if (!checkRequireStep3()) {
                            return
                        }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_info_3).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.VISIBLE
                        val params: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_3).layoutParams
                        params.height = dpToPx(5, requireContext())
                        requireView().findViewById<View>(R.id.dot_3).layoutParams = params
                        val params2: ViewGroup.LayoutParams =
                            requireView().findViewById<View>(R.id.dot_4).layoutParams
                        params2.height = dpToPx(14, requireContext())
                        requireView().findViewById<View>(R.id.dot_4).layoutParams = params2
                        // With 4 pages, page 4 is the last, so the button now reads submit; with 5
                        // it still reads next.
                        if (stepThreshHold == 4) {
                            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                                .setText(R.string.ftth_submit_1)
                        } else {
                            requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                                .setText(R.string.next_1)
                        }
                    }
                    // Reached only when stepThreshHold is 5. Page 4 is checked, the dots and page
                    // 4 are hidden, and the guardian page is shown with the submit label.
                    4 -> {
                        if (!checkRequireStep4()) {
                            return
                        }
                        //change layout
                        requireView().findViewById<LinearLayout>(R.id.layout_indicator).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_4).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout_info_guardian).visibility =
                            View.VISIBLE
                        requireView().findViewById<RoundTextView>(R.id.btn_registrate_self_registration)
                            .setText(R.string.ftth_submit_1)
                    }
                }
                // Runs for pages 2, 3 and 4; page 1 returned earlier.
                currentStep++
            }

            else -> {
                // With 4 pages the last page is page 4, so its checks run here; with 5 the
                // guardian page is checked instead.
                if (stepThreshHold == 4) {
                    if (!checkRequireStep4()
                    ) {
                        return
                    }
                } else {
                    if (!checkRequireStepGuardian()
                    ) {
                        return
                    }
                }
                // Phone comes from the arguments with !!, so a missing "phone" argument throws
                // here. The place sent is the birth province id when radio_mozam is checked, else
                // the country id, and either being null throws. The date of birth is sent as the
                // dd/MM/yyyy text of the field.
                viewModel.bpinCheck(
                    currentGender,
                    phone!!,
                    requireView().findViewById<AppCompatEditText>(R.id.name_te).text.toString(),
                    requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                    if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.radio_mozam) currentProvinceBirth?.id!! else currentCountry?.id!!
                )
            }
        }
    }

    /**
     * Starts the SMS user-consent request with a sender value from ConfigBusiness and registers a
     * receiver for SMS_RETRIEVED_ACTION. When a message arrives, the consent intent is launched
     * for result under request code 10.
     */
    private fun registerSmsReceiver() {
        startSmsUserConsent(
            getLifecycleActivity(),
            ConfigBusiness.getInstance().aliasMovitel
        )
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The consent activity is launched only when a dialog can be shown and an intent
                // was delivered; the keyboard of edit_pass_otp is hidden first.
                if (isCanShowDialog() && intent != null) {
                    KeyboardUtils.hideSoftInput(requireView().findViewById<AppCompatEditText>(R.id.edit_pass_otp) as View)
                    startActivityForResult(intent, 10)
                }
            }

            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Context.RECEIVER_EXPORTED exists only from API 33, so older versions use the
        // two-argument registerReceiver overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getLifecycleActivity()?.registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            getLifecycleActivity()?.registerReceiver(smsBroadcastReceiver, intentFilter)
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * any such exception is logged and ignored, so calling this twice or before registering does
     * no harm.
     */
    private fun unregisterSmsReceiver() {
        try {
            getLifecycleActivity()?.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            safeLog(e)
        }
    }

    /**
     * Builds the upload folder: a fixed root, the given folder name, a slash and today's date as
     * yyMMdd. Front, back and portrait images of both holder and guardian share a folder per kind
     * and day.
     */
    private fun getLv1Folder(folder: String): String {
        return "/u01/scan_doc/PROFILE_REGISTER_MBCCS/".plus(folder).plus("/").plus(
            SimpleDateFormat("yyMMdd", Locale.getDefault()).format(
                Date()
            )
        )
    }

    /**
     * File names look like HHmmss_SUPER_APP_<account phone>_<type>.jpg. The type tag (F0, B1, P3,
     * F4, B5, P6) keeps the six uploads of one submit apart when they share a folder and second.
     */
    private fun getFileName(typeImage: String): String {
        return SimpleDateFormat("HHmmss", Locale.getDefault()).format(
            Date()
        ).plus("_SUPER_APP_").plus(
            AccountBusiness.getInstance().phoneNumber
        ).plus("_").plus(typeImage).plus(".jpg")
    }

    /**
     * Guardian checks in a fixed order: document number, name, birth date not in the future,
     * province, district, precinct, phone, OTP and the three images. The first failure shows its
     * toast and returns false.
     */
    private fun validateGuardianInfo(): Boolean {
        // The guardian document type is dereferenced with !!, so the guardian type spinner must
        // have a selection first.
        if (!validateDocumentNo(
                currentDocGuardian?.id!!,
                requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
            )
        ) {
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_now, R.drawable.ic_toast_warning)
            return false
        }
        // The !! on the three current guardian address selections makes a missing selection throw
        // instead of showing the toast.
        if (currentProvinceGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.province_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (currentDistrictGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.district_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (currentPrecinctGuardian!!.id.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.province_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.msg_phone_number_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.msg_otp_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (viewModel.imageDocBackGuardian.isNullOrEmpty() || viewModel.imageDocFrontGuardian.isNullOrEmpty()
            || viewModel.portraitImageGuardian.isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.image_empty_guardian, R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

    /**
     * Required for the check information of the User successfully
     *
     * @return boolean
     */
    private fun checkRequire(): Boolean {

        // Combined check for the whole holder form, stopping at the first failure: document
        // number, images, name, birth date, id, issue date, optional expiry and parents' names. A
        // missing document type throws through the !!.
        val docId = currentDoc!!.id!!

        val docNo = requireView().findViewById<AppCompatEditText>(R.id.id_no_te)

        if (!validateDocumentNo(docId, docNo)) return false

        if (viewModel.imageDocFront.isNullOrEmpty()
            || viewModel.imageDocBack.isNullOrEmpty()
            || viewModel.portraitImage.isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.image_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }

        // checkDateWithNow with after false passes only for dates before today, so a birth date of
        // today is rejected.
        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_now, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.id_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.date_issue_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_issue_now, R.drawable.ic_toast_warning)
            return false
        }

        // The expiry date is optional here: an empty field passes, and a filled one must lie after
        // today.
        if (!requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.isNullOrEmpty()
            && !checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                true
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_expire_now, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.father_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.mother_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        return true
    }


    /**
     * Required for the check image of the User successfully
     *
     * @return boolean
     */
    private fun checkRequireStep1(): Boolean {
        // Page 1 passes with all three holder images and a liveness pass for the current portrait.
        // onLivenessCheckSuccess calls this right after setting isCheckLiveness.
        if (viewModel.imageDocFront.isNullOrEmpty() || viewModel.imageDocBack.isNullOrEmpty() || viewModel.portraitImage.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.image_empty, R.drawable.ic_toast_warning)
            return false
        }
        if (!isCheckLiveness) {
            getLifecycleActivity().showToast(null, R.string.msg_liveness_false, R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

    /**
     * Required for the check information of the User successfully
     *
     * @return boolean
     */
    private fun checkRequireStep2(): Boolean {

        // Page 2: document number rules for the chosen type, a name of at least two words, and a
        // birth date in the past with an age of at least 16 and below 100.
        val docId = currentDoc!!.id!!

        val docNo = requireView().findViewById<AppCompatEditText>(R.id.id_no_te)

        // On a bad number the field also takes focus; validateDocumentNo has already shown the
        // matching toast.
        if (!validateDocumentNo(docId, docNo)) {
            requireView().findViewById<AppCompatEditText>(R.id.id_no_te).requestFocus()
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.name_te).text?.trim()
                .isNullOrEmpty()
        ) {
            getLifecycleActivity().showToast(null, R.string.name_empty, R.drawable.ic_toast_warning)
            return false
        } else {
            // At least two words made only of Latin letters
            val regEx =
                Regex("^[A-Za-z]+(?: [A-Za-z]+)+$")
            // The name is trimmed first. Words may contain only ASCII letters and must be
            // separated by exactly one space: two words pass, while one word, a double space or a
            // digit fails.
            if (!regEx.matches(
                    requireView().findViewById<AppCompatEditText>(R.id.name_te).text?.trim() ?: ""
                )
            ) {
                getLifecycleActivity().showToast(null, R.string.name_validate, R.drawable.ic_toast_warning)
                return false
            }
        }

        if (requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.birth_date_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_birth_now, R.drawable.ic_toast_warning)
            return false
        }


        // checkYear returns true when at least the given number of years has passed since the
        // date, so this rejects anyone who has reached 100.
        if (checkYear(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                100
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_again, R.drawable.ic_toast_warning)
            return false
        }

        // This rejects anyone who has not yet reached 16; someone whose sixteenth birthday is
        // today passes, because checkYear counts the same day.
        if (!checkYear(
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                16
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.dob_16, R.drawable.ic_toast_warning)
            return false
        }

        return true
    }

    private fun checkRequireStep3(): Boolean {

        // Page 3: the issue date must be filled, before today and after the date of birth; the
        // expiry date is checked only while its field is shown and the permanent box is clear.
        if (requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.isNullOrEmpty()) {
            getLifecycleActivity().showToast(null, R.string.date_issue_empty, R.drawable.ic_toast_warning)
            return false
        }

        if (!checkDateWithNow(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                false
            )
        ) {
            getLifecycleActivity().showToast(null, R.string.date_issue_now, R.drawable.ic_toast_warning)
            return false
        }

        // compareDates returns 1 only when the issue date is later than the birth date, so an
        // issue date on the birth day is rejected too. An unparseable date makes compareDates
        // throw IllegalArgumentException.
        if (compareDates(
                requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString()
            ) != 1
        ) {
            getLifecycleActivity().showToast(null, R.string.issue_before_dob, R.drawable.ic_toast_warning)
            return false
        }

        // The expiry date is only required when its field is shown and the document is not marked as permanent
        if (requireView().findViewById<RoundLinearLayout>(R.id.layout_doe).visibility == View.VISIBLE) {
            if (!requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked) {
                if (requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.isNullOrEmpty()) {
                    getLifecycleActivity().showToast(null, R.string.date_expire_empty, R.drawable.ic_toast_warning)
                    return false
                }

                // With after true, the expiry date must be strictly after the start of today, so
                // an expiry of today is rejected.
                if (!checkDateWithNow(
                        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                        true
                    )
                ) {
                    getLifecycleActivity().showToast(null, R.string.date_expire_now, R.drawable.ic_toast_warning)
                    return false
                }
            }
        }

        return true
    }

    private fun checkRequireStep4(): Boolean {

        // Page 4: both parents' names present, letters and spaces only, and a real choice in the
        // job-type, occupation and income spinners. The first failure stops the check.
        if (requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.father_name_te).requestFocus()
            getLifecycleActivity().showToast(null, R.string.father_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).requestFocus()
            getLifecycleActivity().showToast(null, R.string.mother_name_invalid, R.drawable.ic_toast_warning)
            return false
        }

        // The trimmed names may contain only ASCII letters and whitespace, so accented letters,
        // digits and hyphens all fail.
        if (!"^[a-zA-Z\\s]+$".toRegex().matches(requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.toString().trim())
            || !"^[a-zA-Z\\s]+$".toRegex().matches(requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.toString().trim())
        ) {
            getLifecycleActivity().showToast(null, R.string.only_alphabet, R.drawable.ic_toast_warning)
            return false
        }

        // Position 0 of each of these spinners is the prompt entry, so a selection at 0 means
        // nothing was chosen.
        if (requireView().findViewById<Spinner>(R.id.spinner_type_job).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_type_of_job, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<Spinner>(R.id.spinner_occupation).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_occupation, R.drawable.ic_toast_warning)
            return false
        }

        if (requireView().findViewById<Spinner>(R.id.spinner_income).selectedItemPosition == 0) {
            getLifecycleActivity().showToast(null, R.string.pls_choose_income, R.drawable.ic_toast_warning)
            return false
        }


        return true
    }

    // Validates the guardian's phone, OTP, document, name, date of birth, province and images
    private fun checkRequireStepGuardian(): Boolean {
        // Guardian page, first to last: phone present and starting 82 to 87, OTP present, document
        // number, a name of letters only with at least two single-spaced words, a birth date in
        // the past with an age of 21 to 99, a province, the three images and a liveness pass.
        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.guardian_phone_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // String.matches needs the whole text to match, so "8[2-7].*" checks only the first two
        // characters, like the anchored pattern in onResendOtpGuardianClick.
        if (!requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString().matches("8[2-7].*".toRegex())) {
            lifecycleActivity.showToast(message = R.string.contact_82_87, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.msg_otp_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(!validateDocumentNo(currentDocGuardian?.id!!, requireView().findViewById(R.id.guardian_document_no_te))) {
            return false
        }

        if (requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim().isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.name_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        // Two separate regex tests give two messages: any non-letter character shows
        // only_alphabet, while a single word or words split by more than one space shows
        // name_validate.
        if(!(requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim() ?: "").toString()
            .matches(Regex("^[A-Za-z\\s]+$"))
        ) {
            lifecycleActivity.showToast(message = R.string.only_alphabet, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(!(requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text?.trim() ?: "").toString()
            .matches(Regex("^[A-Za-z]+(?: [A-Za-z]+)+$"))
        ) {
            lifecycleActivity.showToast(message = R.string.name_validate, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.birth_date_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        if(!checkDateWithNow(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), false)) {
            lifecycleActivity.showToast(message = R.string.dob_now, icon = R.drawable.ic_toast_warning)
            return false
        }


        if (checkYear(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), 100)) {
            lifecycleActivity.showToast(message = R.string.dob_again, icon = R.drawable.ic_toast_warning)
            return false
        }


        // A guardian who has not reached 21 is rejected; a twenty-first birthday today passes.
        if (!checkYear(requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString(), 21)) {
            lifecycleActivity.showToast(message = R.string.dob_21, icon = R.drawable.ic_toast_warning)
            return false
        }

        if(currentProvinceGuardian!!.id.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.province_empty, icon = R.drawable.ic_toast_warning)
            return false
        }

        if (viewModel.imageDocBackGuardian.isNullOrEmpty()
            || viewModel.imageDocFrontGuardian.isNullOrEmpty()
            || viewModel.portraitImageGuardian.isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.image_empty_guardian, icon = R.drawable.ic_toast_warning)
            return false
        }
        // The guardian's liveness flag is set by onLivenessCheckSuccess after the guardian
        // portrait capture has started the check.
        if (!isCheckLivenessGuardian){
            lifecycleActivity.showToast(message = R.string.msg_liveness_false, icon = R.drawable.ic_toast_warning)
            return false
        }
        return true
    }

    /**
     * Checks a document number for the given type id. Three rules apply to every type, then each
     * known id adds its own; ids without a branch, such as "6" and "7", repeat the shared rules on
     * the untrimmed text. Every failure shows a toast.
     */
    private fun validateDocumentNo(doc: String, tv: AppCompatEditText): Boolean {
        // The shared rules use the trimmed text: not empty, at least 6 characters, and only
        // capital letters, digits, "/" and "-".
        if (tv.text?.trim().isNullOrEmpty()) {
            lifecycleActivity.showToast(message = R.string.id_empty, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (tv.text?.trim()?.length!! < 6) {
            lifecycleActivity.showToast(message = R.string.atleast_6_char, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (!(tv.text?.trim() ?: "").toString().matches(Regex("^[A-Z0-9/-]+$"))) {
            lifecycleActivity.showToast(message = R.string.only_accept, icon = R.drawable.ic_toast_warning)
            return false
        }
        when(doc) {
            "1" -> {
                // Type "1": exactly 13 characters with exactly one capital letter. The shared
                // pattern already forbids lowercase letters, so this means twelve digits, slashes
                // or hyphens plus one letter.
                if(tv.text?.length != 13) {
                    lifecycleActivity.showToast(message = R.string.must_13_char, icon = R.drawable.ic_toast_warning)
                    return false
                }
                if (tv.text?.count { it.isUpperCase() } != 1) {
                    lifecycleActivity.showToast(message = R.string.only_1_upper, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "2" -> {
                // Types "2", "8" and "9" allow at most 15 letters and digits and no "/" or "-".
                // The ?:20 only comes into play for a null text, which the first test already
                // catches.
                if (tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "3" -> {
                // Type "3": must contain "-" and be 6 to 40 characters long; the shared rules
                // already require at least 6, so the lower bound adds nothing new.
                if(tv.text?.contains("-") != true) {
                    lifecycleActivity.showToast(message = R.string.voter_card_1, icon = R.drawable.ic_toast_warning)
                    return false
                }
                if (tv.text!!.length <= 5 || tv.text!!.length > 40) {
                    lifecycleActivity.showToast(message = R.string.l5_to_40, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "4" -> {
                // Type "4": exactly 13 letters and digits. A wrong length shows dire_13, and a
                // right length with other characters shows id_invalid.
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 != 13 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    if(tv.text?.length?:20 != 13) lifecycleActivity.showToast(message = R.string.dire_13, icon = R.drawable.ic_toast_warning)
                    else lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "5" -> {
                // Type "5": exactly 10 characters including at least one "/", which matches the
                // 10-character input limit configDateExpire sets for it.
                if (tv.text!!.length != 10) {
                    lifecycleActivity.showToast(message = R.string.dl_10_char, icon = R.drawable.ic_toast_warning)
                    return false
                }
                if (tv.text?.contains("/") != true) {
                    lifecycleActivity.showToast(message = R.string.dl_validate, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "8" -> {
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }

            "9" -> {
                if(tv.text.isNullOrEmpty() || tv.text?.length?:20 > 15 || !tv.text.toString().matches(Regex("^[a-zA-Z0-9]*$"))) {
                    lifecycleActivity.showToast(message = R.string.id_invalid, icon = R.drawable.ic_toast_warning)
                    return false
                }
                return true
            }
        }
        // Ids without their own branch come here. These repeat the shared pattern and length
        // checks on the untrimmed text, so surrounding spaces that passed the trimmed checks fail
        // here.
        if (!tv.text.toString().matches(Regex("^[A-Z0-9/-]+$"))) {
            lifecycleActivity.showToast(message = R.string.only_accept, icon = R.drawable.ic_toast_warning)
            return false
        }
        if (tv.text.toString().length < 6) {
            lifecycleActivity.showToast(message = R.string.atleast_6_char, icon = R.drawable.ic_toast_warning)
            return false
        }
        return true
    }
    //Compares the date with the start of today:
    //- after = true: checks the date is after it
    //- after = false: checks the date is before it
    private fun checkDateWithNow(date: String, after: Boolean): Boolean {
        // The pattern has no locale argument and is lenient by default, so an impossible day rolls
        // over into the next month instead of failing. parse throws ParseException on text that is
        // not a date, which is why callers check for an empty field first.
        val sdf = java.text.SimpleDateFormat("dd/MM/yyyy")
        val date1 = sdf.parse(date)
        // The comparison point is the start of today in the default time zone, and the parsed date
        // is also midnight, so today itself is neither before nor after it.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        if(after) {
            return date1.after(cal.time)
        } else {
            return date1?.before(cal.time)?:true
        }
    }

    /**
     * Returns true when at least year whole years have passed since date, counting a birthday that
     * falls today. Example with year 16: someone born 17 calendar years ago passes at once; born
     * exactly 16 years ago, they pass once the month and day have been reached.
     */
    private fun checkYear(date: String, year: Int): Boolean {
        val sdf = java.text.SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date1: Date = sdf.parse(date)!!
        val cal = Calendar.getInstance()
        cal.time = date1
        val nowCal = Calendar.getInstance()
        var nowYear = nowCal[Calendar.YEAR]
        val myYear = cal[Calendar.YEAR]
        // More calendar years than the limit always passes, fewer always fails, and equal years
        // fall through to compare month and then day.
        if(nowYear - myYear > year)
            return true
        else if(nowYear - myYear == year) {
            val nowMonth = nowCal[Calendar.MONTH]
            val myMonth = cal[Calendar.MONTH]
            if(myMonth < nowMonth)
                return true
            else if(myMonth == nowMonth) {
                val nowDay = nowCal[Calendar.DAY_OF_MONTH]
                val myDay = cal[Calendar.DAY_OF_MONTH]
                // Same month: the day must not be later than today, so the birthday itself counts
                // as reached.
                return myDay <= nowDay
            }
        }
        return false
    }

    /**
     * Builds the document-type, income and occupation spinners from the customer data, preselects
     * document type, number, dates and the guardian's fields, and installs the listeners that
     * react to a document-type change.
     */
    private fun setUpSpinner(data: CustomerSelfRegistrationResponse?) {
        val answers: MutableList<AddressSpinnerModel> = ArrayList()
        val incomes: MutableList<AddressSpinnerModel> = ArrayList()
        val occupationNames: MutableList<AddressSpinnerModel> = ArrayList()
        // The income and occupation lists start with a prompt whose id is "0". checkRequireStep4
        // rejects position 0, which is where these prompts sit.
        incomes.add(0, AddressSpinnerModel("0", getString(R.string.choose_income)))
        occupationNames.add(0, AddressSpinnerModel("0", getString(R.string.choose_occupation)))
        // Without data the method stops here, so the document and the income and occupation
        // spinners get no adapter and none of the later prefill runs.
        if (data == null) return
        // Ids are 1-based positions in listIdType, so the third type gets id "3". The
        // type-specific rules in validateDocumentNo and configDateExpire are keyed on these ids.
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


        // The guardian spinner uses the same answers list, so both spinners share ids and the same
        // validation rules.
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

                    // itemId returns the model at the position; when it returns null the previous
                    // income is kept. The prompt at position 0 is also stored, and step 4 rejects
                    // it by position.
                    val adapterChosen = adapter.itemId(position)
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
                    // Guardian document type: stores the choice, shows the image note for type
                    // "2", and runs configDateExpire in guardian mode, which only changes the
                    // guardian number's length limit.
                    val adapter =
                        requireView().findViewById<Spinner>(R.id.spinner_doc_guardian).adapter as AddressSpinnerAdapter
                    val adapterChosen = adapter.itemId(position)
                    if (adapterChosen != null) {
                        currentDocGuardian = adapterChosen
                    }
                    if (adapterChosen?.id == "2") {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note_guardian).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.image_note_guardian).visibility = View.GONE
                    }
                    Log.e("12345", position)
                    isDoneFirstIn++;
                    // adapterChosen is dereferenced with !!, so a null result from itemId throws
                    // here.
                    configDateExpire(adapterChosen!!, true)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }

        // customerPre.idType is 0-based while the spinner ids start at 1, so idType 0 selects id
        // "1". When no entry matches, indexOfFirst gives -1 and that is what setSelection
        // receives.
        val idType: Int? =
            customerData?.customerPre?.idType
        if (idType != null && idType >= 0) {
            val index = answers.indexOfFirst { it.id == "${idType + 1}" }
            requireView().findViewById<Spinner>(R.id.spinner_document_type)
                .setSelection(index)
        }
        val idNo: String? = (customerData?.customerPre?.idNo)
        if (!idNo.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.id_no_te).setText(idNo)
        }
        // The issue and expiry dates are converted by stringToDate with the dd/MM/yyyy pattern the
        // validators parse.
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
            // The guardian's type is preselected only for idType above 0, so a stored 0 leaves the
            // guardian spinner on its first entry.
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

        // The permanent-document box hides the expiry row and clears its text; see
        // onNoExpireDateCheckedChanged.
        requireView().findViewById<CheckBox>(R.id.checkbox_forever).setOnCheckedChangeListener { button, z ->
            onNoExpireDateCheckedChanged(button, z)
        }
        requireView().findViewById<Spinner>(R.id.spinner_document_type).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // The holder's document type drives several fields at once: the image note,
                    // OCR, the nationality lock, the permanent-document box and, through
                    // configDateExpire, the number length and the expiry picker.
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
                    requireView().findViewById<CheckBox>(R.id.checkbox_forever).isEnabled = true

                    // OCR runs only for types "1", "3", "4" and "5", and only if the KEY_OCR
                    // argument is not false; when the argument is absent the default true leaves
                    // OCR on.
                    isOcr = adapterChosen?.id in listOf(
                        "1", "3", "5", "4"
                    )
                    isOcr = isOcr && arguments?.getBoolean(KEY_OCR, true) != false
                    // For types "1", "3" and "8" the nation spinner jumps to its first entry and
                    // is locked. configDateExpire repeats the lock for the same types after first
                    // re-enabling the spinner.
                    if (adapterChosen?.id in listOf("1", "3", "8")) {
                        requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(0)
                        requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = false
                    } else {
                        requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = true
                    }

                    // The permanent-document box is offered for types "1", "6" and "7". For any
                    // other type it is unchecked before being hidden, so a box left checked from
                    // an earlier type does not hide the expiry date.
                    if (adapterChosen?.id in listOf("1", "6", "7")) {
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked = false
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.GONE
                    }
                    // Type "3" is always permanent: the box is checked and disabled, which through
                    // its listener hides and clears the expiry date.
                    if (adapterChosen?.id == "3") {
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked = true
                        requireView().findViewById<CheckBox>(R.id.checkbox_forever).isEnabled = false
                        requireView().findViewById<LinearLayout>(R.id.layout_check_forever).visibility = View.VISIBLE
                    }
                    // Runs after the checkbox logic, so for type "3" it also clears the expiry
                    // text and replaces its picker with a no-op.
                    configDateExpire(adapterChosen!!, false)
                    isDoneFirstIn++;
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.d("Spinner", "Nothing selected")
                }
            }
    }

    // Hides the expiry date fields and clears the date when the document has no expiry date
    private fun onNoExpireDateCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Checked hides the expiry row and its label and clears the date; unchecked shows them
        // again but does not restore a cleared date.
        requireView()
            .findViewById<RoundLinearLayout>(R.id.layout_doe)
            .visibility = if (!isChecked) View.VISIBLE else View.GONE
        requireView()
            .findViewById<AppCompatTextView>(R.id.label_doe)
            .visibility = if (isChecked) View.GONE else View.VISIBLE
        if (isChecked) {
            requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text = ""
        }
    }

    /**
     * Resets the picker, the 40-character limit and, for the holder, the nation lock before
     * applying the per-type rules. Without the reset, a limit or lock from the previous type would
     * stay in place.
     */
    private fun configDateExpire(type: AddressSpinnerModel, isGuardian: Boolean = false) {

        // The picker listener is attached again on every holder call, so moving away from type "3"
        // (which swaps in a no-op listener) makes the expiry date pickable again.
        if (!isGuardian) {
            requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).setOnClickListener {
                openDatePicker(
                    requireView().findViewById(R.id.date_of_expire_tv)
                )
            }
        }

        // The number field of the side being set up goes back to 40 characters on every call.
        // This keeps a limit from an earlier type from sticking. Types "6", "7" and unknown
        // ids keep 40.
        if (!isGuardian) {
            requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                .filters = arrayOf(InputFilter.LengthFilter(40))
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                .filters = arrayOf(InputFilter.LengthFilter(40))
        }
        if (!isGuardian) {
            requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = true
        }

        // Length limits by type: "1" and "4" get 13, "2", "8" and "9" get 15, "5" gets 10, and
        // "3", "6" and "7" keep 40. These match the lengths validateDocumentNo later requires.
        when (type.id) {
            "1" -> {
                if (!isGuardian) {
                    requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(0)
                    requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = false

                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(13))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(13))
                }
            }

            "2" -> {
                if (!isGuardian) {
                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }

            "3" -> {
                if (!isGuardian) {
                    requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(0)
                    requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = false

                    requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text = ""
                    requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv)
                        .setOnClickListener { }
                }
            }

            "4" -> {
                if (!isGuardian) {
                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(13))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(13))
                }
            }
            "5" -> {
                if (!isGuardian) {
                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(10))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(10))
                }
            }

            "6" -> {
            }
            "7" -> {
            }
            "8" -> {
                if (!isGuardian) {
                    requireView().findViewById<Spinner>(R.id.spinner_nation).setSelection(0)
                    requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = false
                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }
            "9" -> {
                if (!isGuardian) {
                    requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
                        .filters = arrayOf(InputFilter.LengthFilter(15))
                }
            }
        }
    }

    /**
     * From API 30 only CAMERA is requested; earlier versions also need WRITE_EXTERNAL_STORAGE
     * before the camera opens. When everything is granted the camera opens at once, otherwise the
     * request under code 2730 leads to onRequestPermissionsResult.
     */
    private fun checkPermissionCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) openCam()
            else requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                2730
            )
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA) &&
                PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
                openCam()
            else requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                2730
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera opens only when every requested permission was granted. A denial, or an empty
        // result from a cancelled dialog, does nothing. typeTakePicture still holds the slot from
        // the click.
        if (requestCode == 2730 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) openCam()
    }

    private fun openCam() {
        // The capture intent writes the full-size image to a file this app owns, because
        // EXTRA_OUTPUT is set. Without EXTRA_OUTPUT the camera app returns only a small thumbnail.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no camera app can handle the intent, resolveActivity returns null and the click does
        // nothing.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // An IOException while creating the file leaves photoFile null, so the camera is not
            // started and no error is shown.
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.ralvario.selfcare.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Creates a unique .jpg in the app's external pictures folder, named from the account phone
     * and a yyyyMMdd_HHmmss timestamp, and records its path for onActivityResult.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part to the prefix, so two shots in the same second still
        // get different files. A null storageDir makes it fall back to the default temp directory.
        return File.createTempFile(
            "${AccountBusiness.getInstance().phoneNumber}" + "_" + "${timeStamp}", ".jpg", storageDir
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled camera leaves the previous
        // image and its base64 value in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {

                // The pending slot decides where the photo goes. Each branch shows the file in its
                // ImageView with Glide at once, then compresses it, decodes the result and stores
                // the bitmap as base64 in the view model.
                if (typeTakePicture == DOCUMENT_FIRST) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.document_first))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setImageDocFront(imageFile)

                        // OCR starts from whichever side finishes second: the front runs it only
                        // when the back is already stored, and the back only when the front is.
                        // Retaking either side later runs it again.
                        if (isOcr && viewModel.getImageDocBack()
                                .isNullOrEmpty()
                                .not()
                        ) {
                            viewModel.requestOCRCard(phone!!)
                        }
                    }
                } else if (typeTakePicture == DOCUMENT_SECOND) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.document_second))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setImageDocBack(imageFile)

                        if (isOcr && viewModel.getImageDocFront()
                                .isNullOrEmpty()
                                .not()
                        ) {
                            viewModel.requestOCRCard(phone!!)
                        }
                    }
                } else if (typeTakePicture == PORTRAIT) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.portrait))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setPortraitImage(imageFile)

                        // A new portrait has not passed liveness, so the flag is cleared and page
                        // 1's Next must run the check again.
                        isCheckLiveness = false
                    }
                } else if (typeTakePicture == DOCUMENT_FIRST_GUARDIAN) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.image_doc_front_guardian))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setImageDocFrontGuardian(imageFile)
                    }
                } else if (typeTakePicture == DOCUMENT_SECOND_GUARDIAN) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.image_doc_back_guardian))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setImageDocBackGuardian(imageFile)
                    }
                } else if (typeTakePicture == PORTRAIT_GUARDIAN) {
                    Glide
                        .with(requireContext())
                        .load(currentPhotoPath)
                        .into(requireView().findViewById<ImageView>(R.id.image_portrait_guardian))

                    Compressor.compress(
                        requireContext(),
                        false,
                        currentPhotoPath
                    ) { file, path ->
                        val bmp: Bitmap = BitmapFactory.decodeFile(path)
                        val imageFile: String = bmp.toGuavaBase64()
                        viewModel.setPortraitImageGuardian(imageFile)
                        // The guardian portrait starts its own liveness check as soon as it is
                        // stored; there is no separate button for it.
                        viewModel.resquestCheckLiveness(isGuardian = true)
                    }
                }
            }

            // Result of the SMS consent activity launched by the receiver in registerSmsReceiver.
            if (requestCode == 10) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // fetchOTPCode extracts the code from the message text. When it returns an
                    // empty or null code, the field is left as it is.
                    val code = message.fetchOTPCode()
                    if (StringUtils.isNotEmpty(code)) {
                        // The field is updated on the UI thread through the activity.
                        lifecycleActivity?.runOnUiThread {
                            requireView().findViewById<AppCompatEditText>(R.id.otp_te).setText(code)
                            // The form moves on only on the first auto-filled code. The flag is
                            // then cleared, so later SMS only refill the field.
                            if (viewModel.firstEnterOTPCode.get()) {
                                onNextClicked()
                                viewModel.firstEnterOTPCode.set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * open date pickker dialog
     * to choose a date time
     *
     * @param view
     */
    private fun openDatePicker(
        view: AppCompatTextView
    ) {
        // Simple day-month-year picker with hours and minutes hidden. It writes the picked date
        // into the given view as dd/MM/yyyy, the format every validator here parses, and sets no
        // minimum or maximum date.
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

    /**
     * Turns the province list into spinner models with the province code as id, binds the same
     * adapter to both province spinners, preselects saved provinces and then attaches the
     * selection listeners.
     */
    override fun onGetProvinceSuccess(list: List<ProvinceResponse.Province>) {

        // Cleared first so a repeated province request does not append duplicates.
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
        val provinceAdapter = AddressSpinnerAdapter(requireContext(), R.layout.item_spinner, listProvince)
        // Both spinners show the single provinceAdapter built on listProvince.
        requireView().findViewById<Spinner>(R.id.spinner_place_birth).adapter =
            provinceAdapter
        requireView().findViewById<Spinner>(R.id.spinner_province_guardian).adapter =
            provinceAdapter

        if (customerData?.customerPreGuardian != null
            && customerData?.customerPreGuardian?.provinceCodePlaceOfBirth.isNullOrEmpty().not()
            && customerData?.customerPreGuardian?.provinceCodePlaceOfBirth?.contains("-") == true) {
            // Saved provinces look like "CODE - Name". split("-")[1].trim() takes "Name" and
            // matches it against the spinner names. A value without "-" is skipped by the check
            // above, and a name that itself contains "-" keeps only its first part.
            val indexSelect = listProvince.indexOfFirst {
                it.name == customerData?.customerPreGuardian?.provinceCodePlaceOfBirth?.split("-")
                    ?.get(1)?.trim()
            };

            // No match leaves the spinner at its default position.
            if (indexSelect > -1) {
                requireView().findViewById<Spinner>(R.id.spinner_province_guardian)
                    .setSelection(indexSelect)
            }
        }

        // province code
        if (customerData?.customerPre != null
            && customerData?.customerPre?.province.isNullOrEmpty().not()
            && customerData?.customerPre?.province?.contains("-") == true) {

            // The holder's saved province is matched the same way and preselected in the
            // place-of-birth spinner.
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

        // The listeners receive the adapter and this fragment.
        requireView().findViewById<Spinner>(R.id.spinner_place_birth).onItemSelectedListener =
            BirthProvinceSelectedListener(
                provinceAdapter, this
            )
    }

    /**
     * Results are routed by flags, checked in order: isBirth fills and preselects the
     * birth-district spinner, isGuardianBirth puts the guardian list on that same spinner, and
     * otherwise the holder or guardian district list is refilled without binding an adapter.
     */
    override fun onGetDistrictSuccess(
        lstDistricts: List<DistrictResponse.District>,
        isGuardian: Boolean,
        isBirth: Boolean,
        isGuardianBirth: Boolean
    ) {

        if (isBirth) {
            // Each call gets a fresh list and adapter, so districts of a previously chosen
            // province disappear.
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
                // Same "CODE - Name" matching as for provinces, using the saved district of the
                // holder.
                val indexSelect = tempListDistrict.indexOfFirst {
                    it.name == customerData?.customerPre?.district?.split("-")?.get(1)
                        ?.trim()
                };

                if (indexSelect > -1) {
                    requireView().findViewById<Spinner>(R.id.spinner_place_birth_district)
                        .setSelection(indexSelect)
                }
            }

            // The listener is attached after the adapter and preselection and receives the adapter
            // and this fragment.
            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district).onItemSelectedListener = BirthDistrictSelectedListener(
                districtAdapterBirth, this
            )

            // The return keeps the guardian-birth and plain-list branches below from also running
            // for this result.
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
            // Unlike the birth branch, no saved value is preselected here.
            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district)
                .setAdapter(districtAdapterGuardianBirth)

            requireView().findViewById<Spinner>(R.id.spinner_place_birth_district).onItemSelectedListener = GuardianBirthDistrictSelectedListener(
                districtAdapterGuardianBirth, this
            )

            return
        }

        // These lists are only refilled here; no adapter is bound to them in this method.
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
        // Precincts are stored as models with the precinct code as id, in the holder or guardian
        // list chosen by isGuardian, each cleared before filling.
        if (isGuardian) {
            listPrecintGuardian.clear()
            for (obj in lstPreincts) {
                listPrecintGuardian.add(
                    AddressSpinnerModel(
                        obj.precinct,
                        obj.name
                    )
                )
            }
        } else {
            listPrecint.clear()
            for (obj in lstPreincts) {
                listPrecint.add(
                    AddressSpinnerModel(
                        obj.precinct,
                        obj.name
                    )
                )
            }
        }
    }

    /**
     * Copies the OCR result into the form field by field. Null or empty values leave a field as it
     * is, and a null result changes nothing.
     */
    override fun onGetOCRInfoSuccess(ocrData: EKYCInfoResponse.InfomationEKYC?) {
        if (ocrData != null) {
            // Date
            if (customerData?.editBirthDate != 1) {
                // When the birth date may not be edited, the OCR birthday is ignored and the field
                // is only locked again. It is written only when editBirthDate is 1.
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
                // Editable.Factory wraps the string because an EditText's text property is typed
                // as Editable.
                requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text =
                    Editable.Factory.getInstance().newEditable(ocrData.id)
            }

            // Birthplace
            if (ocrData.birthplace != null) {
                // Any birthplace value, even an empty one, checks radio_mozam; only a null one
                // checks radio_other. Either way the pob_radio listener then shows or hides the
                // matching place-of-birth fields.
                requireView().findViewById<RadioButton>(R.id.radio_mozam).isChecked =
                    true
            } else {
                requireView().findViewById<RadioButton>(R.id.radio_other).isChecked = true
            }

            // Gender
            if (ocrData.sex == "M") {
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
                // Issue and expiry dates are written as received, so the later checks that parse
                // dd/MM/yyyy only work if OCR returns that format.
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
                // Codes "0" to "3" set both currentMarital and the matching radio, and uncheck the
                // others by hand like the click handlers do. Other codes are ignored.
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

    override fun onLivenessCheckSuccess(liveness: EKYCInfoResponse.EkycResponse?, isGuardian: Boolean) {
        // A guardian pass only sets its flag, which checkRequireStepGuardian reads later. A holder
        // pass sets its flag and then tries to leave page 1.
        if (isGuardian){
            isCheckLivenessGuardian = true
        }else{
            isCheckLiveness = true
            // checkRequireStep1 rechecks the three images and shows a toast if one is missing.
            // Only when it passes is page 2 shown and currentStep raised from 1 to 2, completing
            // what onNextClicked left open.
            if (checkRequireStep1()) {
                requireView().findViewById<LinearLayout>(R.id.layout_info_1).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_info_2).visibility = View.VISIBLE
                val layoutParams1 = requireView().findViewById<View>(R.id.dot_1).layoutParams
                layoutParams1.height = dpToPx(5, requireContext())
                requireView().findViewById<View>(R.id.dot_1).layoutParams = layoutParams1
                val layoutParams = requireView().findViewById<View>(R.id.dot_2).layoutParams
                layoutParams.height = dpToPx(14, requireContext())
                requireView().findViewById<View>(R.id.dot_2).layoutParams = layoutParams
                // Kept in the companion and sent with the next holder liveness request.
                isPassStep1 = true
                currentStep++
            }
        }

    }

    override fun onCheckbPinSuccess() {
        // Nothing is shown once the fragment can no longer show dialogs, so the submit chain stops
        // here.
        if (!isCanShowDialog()) return
        val dialogConfirm = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.ask_update),
            0
        )
        dialogConfirm.positiveListener = object : PositiveListener<Any?> {
            override fun onPositive(model: Any?) {
                requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.VISIBLE
                numberUploaded = 0
                // With a guardian page the six images are uploaded, otherwise only the holder's
                // three. The numbers match the image slot codes and are passed as the first upload
                // argument. numberNeedUpload is set before the first upload starts, so an early
                // success callback already compares against the right total.
                val listUpload = if (stepThreshHold == 5) listOf(1,2,3, 4, 5, 6) else listOf(1,2,3)
                numberNeedUpload = listUpload.size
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

    /**
     * Counts upload callbacks. Once the count reaches the number started, all required base64
     * images must still be present; a missing one shows upload_again and removes the cover.
     * Otherwise the registration is sent with the form values.
     */
    override fun onUploadImageSuccess() {
        numberUploaded += 1
        if (numberUploaded == numberNeedUpload){
            // step upload tc
            if (numberNeedUpload == 3 && (viewModel.imageDocFront.isNullOrEmpty() ||
                        viewModel.imageDocBack.isNullOrEmpty() ||
                        viewModel.portraitImage.isNullOrEmpty())){
                // A toast for a missing image; removing the cover lets the user press submit
                // again, which restarts the counting from 0 in onCheckbPinSuccess.
                lifecycleActivity.showToast(null, R.string.upload_again, R.drawable.ic_toast_warning)
                requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
                return
            }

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

               requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.VISIBLE
               // Guardian fields carry real values only when stepThreshHold is 5, and empty
               // strings or an empty model otherwise. The income and occupation names are
               // dereferenced with !!, so both must have been selected.
               viewModel.updateCustomerRegistration(
                   phone = phone!!,
                   fullName = requireView().findViewById<AppCompatEditText>(R.id.name_te).text.toString().trim(),
                   birthDate = requireView().findViewById<AppCompatTextView>(R.id.dob_te).text.toString(),
                   idIssueDate = requireView().findViewById<AppCompatTextView>(R.id.date_of_issue_tv).text.toString(),
                   idExpireDate = if (requireView().findViewById<CheckBox>(R.id.checkbox_forever).isChecked) "" else requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).text.toString(),
                   fatherName = requireView().findViewById<AppCompatEditText>(R.id.father_name_te).text.toString().trim(),
                   gender = currentGender,
                   idNo = requireView().findViewById<AppCompatEditText>(R.id.id_no_te).text.toString(),
                   income = currentIncome!!.name!!,
                   motherName = requireView().findViewById<AppCompatEditText>(R.id.mother_name_te).text.toString().trim(),
                   job = currentOccupationName!!.name!!,
                   guardianDob = if (stepThreshHold == 5) requireView().findViewById<AppCompatTextView>(R.id.guardian_dob_te).text.toString() else "",
                   guardian_msisdn = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_phone_number_te).text.toString() else "",
                   guardianGender = if (stepThreshHold == 5) currentGenderGuardian else "",
                   guardian_document_number = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te).text.toString() else "",
                   guardianOtp = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.otp_te).text.toString() else "",
                   birthDistrict = if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.radio_mozam) currentDistrictBirth else currentCountry,
                   birthProvince = if (requireView().findViewById<RadioGroup>(R.id.pob_radio).checkedRadioButtonId == R.id.radio_mozam) currentProvinceBirth else currentCountry,
                   idType = currentDoc,
                   maritalStatus = currentMarital,
                   nationality = currentNation,
                   jobType = currentTypeJob,

                   guardianType = if (stepThreshHold == 5) currentDocGuardian else AddressSpinnerModel(),
                   guardianFullName = if (stepThreshHold == 5) requireView().findViewById<AppCompatEditText>(R.id.guardian_fullname_te).text.toString().trim() else "",
                   guardianProvince = if (stepThreshHold == 5) currentProvinceGuardian else AddressSpinnerModel()
               )

        }else{
            // Uploads still pending keep the cover up so the form cannot be used meanwhile.
            requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.VISIBLE
        }
    }

    override fun onUpdateSuccess(description: String?) {
// "NOT_SUCCESS" only removes the cover and leaves the form for another try. Any other description
// is shown as a success toast and the screen closes after a delay.
if (description=="NOT_SUCCESS"){
    requireView().findViewById<RelativeLayout>(R.id.view_cover).visibility = View.GONE
   }else {  lifecycleActivity.showToast(description, 0, R.drawable.ic_toast_success, length = 1)
            // The 3000 ms delay on the main looper gives the success toast time to be read before
            // the screen finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                // Closing this screen's activity shows SelfCareMainFragment, the tab it was opened from.
                checkLastStackAndFinish(lifecycleActivity)
            }, 3000)}

    }

    // Shows or hides the guardian inputs and switches the button between check and submit
    private fun toggleInfoInput(toggle: Boolean) {
        // True shows the cover image and the guardian's two image rows and labels the button
        // submit; false hides them and labels it check. doneCheckBPin stores the same value. The
        // view is dereferenced with !!, so this must not run before the view exists or after it is
        // destroyed.
        view!!.findViewById<View>(R.id.cover_image).visibility = if (toggle) View.VISIBLE else View.GONE
        if (!toggle) {
            view!!.findViewById<RoundTextView>(R.id.btn_registrate_self_registration).text =
                resources.getString(R.string.check)
        } else {
            view!!.findViewById<RoundTextView>(R.id.btn_registrate_self_registration).text =
                resources.getString(R.string.ftth_submit_1)
        }
        doneCheckBPin = toggle
        view!!.findViewById<LinearLayout>(R.id.guardian_doc_image_container).visibility =
            if (toggle) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(R.id.guardian_portrait_image_container).visibility =
            if (toggle) View.VISIBLE else View.GONE
    }

    /**
     * True when now is later than the date of birth plus 21 years. Non-lenient parsing rejects
     * impossible dates with ParseException. Someone turning 21 today counts as over 21, because
     * the current time is after midnight of their birthday.
     */
    fun isOver21(dob: String): Boolean {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        dateFormat.isLenient = false
        val dobDate: Date? = dateFormat.parse(dob)
        val calendar = Calendar.getInstance()
        val calDob = Calendar.getInstance()
        calDob.time = dobDate
        calDob.add(Calendar.YEAR, 21)
        return calendar.after(calDob)
    }

    /**
     * Converts dp to pixels and truncates toward zero, so 5 dp at density 1.5 gives 7 px, not 8.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Returns -1, 0 or 1 as date1 is before, equal to or after date2, both parsed as dd/MM/yyyy.
     * If either text does not parse, parse itself throws ParseException.
     */
    fun compareDates(date1: String, date2: String): Int {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val d1 = dateFormat.parse(date1)
        val d2 = dateFormat.parse(date2)

        return if (d1 != null && d2 != null) {
            when {
                d1.before(d2) -> -1
                d1.after(d2) -> 1 // d1 > d2
                else -> 0 // d1 == d2
            }
        } else {
            throw IllegalArgumentException("Invalid date format")
        }
    }

    /**
     * Reorders a dd/MM/yyyy date into yyyy-MM-dd; any parse or format failure is printed and null
     * is returned instead of throwing.
     */
    fun convertDateForpBinCheck(dateString: String): String? {
        try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date = inputFormat.parse(dateString)
            return outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * These navigator callbacks take no action on this screen.
     */
    override fun createOtpSuccess() {
    }

    override fun onCheckFail() {
    }

    override fun onCheckSuccess(dataCutomer: CustomerSelfRegistrationResponse) {
    }

    override fun onRegistrateFail() {
    }

    override fun onRegistrateSuccess() {
    }

}
