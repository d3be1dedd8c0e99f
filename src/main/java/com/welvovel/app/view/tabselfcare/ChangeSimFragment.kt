/*
 * Drives a SIM-change request screen where the user enters a phone number, ID number and new
 * serial, picks a physical SIM or an eSIM, proves ownership in one of three ways (old serial,
 * three contact numbers, or answers to questions), and may attach photos. The fragment registers
 * itself as the ChangeSimNavigator of ChangeSimViewModel in initView, asks the view model for
 * configuration, and the view model reports back through the overridden callbacks further down.
 * Captured photos come back through onActivityResult, where the pending type field picks the image
 * slot, and are stored in the view model as Base64. Submit runs an ordered chain of checks that
 * stops at the first failure with an error dialog. It then passes through a confirm dialog, and
 * for a paid eSIM also a PIN and voucher dialog, before viewModel.changeSim4g is called.
 */
package com.welvovel.app.view.tabselfcare

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.business.ConfigBusiness
import com.welvovel.app.listener.ChangeSimNavigator
import com.welvovel.app.listener.DialogVoucherCodeListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.listener.TypingListener
import com.welvovel.app.model.QuestionChangeSim
import com.welvovel.app.network.api.response.ChangeSimVideoCallResponse
import com.welvovel.app.network.api.response.RandomSerialESIMResponse
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.getFileExtentsion
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.setWidth
import com.welvovel.app.utils.showDialogEnterPin
import com.welvovel.app.utils.showDialogVoucherCode
import com.welvovel.app.utils.toBase64
import com.welvovel.app.utils.toGuavaBase64
import com.welvovel.app.view.adapter.QuestionChangeSimAdapter
import com.welvovel.app.view.dialog.DialogConfirm
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.app.view.dialog.DialogVoucherCode
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import com.image.compressor.Compressor
import com.ralvario.selfcare.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern

/**
 * Implements TypingListener so that the question adapter, built with this fragment in initData,
 * can report each typed answer back through typing.
 */
class ChangeSimFragment : BaseFragment(), ChangeSimNavigator, TypingListener {
    /**
     * Assigned in initData; initView and every callback use it, so initData has to run before
     * initView.
     */
    lateinit var viewModel: ChangeSimViewModel
    override fun getLayoutId(): Int = R.layout.fragment_change_sim

    /**
     * Selects the image slot that the next photo result fills: 1 front, 2 back, 3 portrait, 4
     * document, typeId (5) ID card. It stays -1 until a photo tile is tapped, and onActivityResult
     * ignores a value that matches none of these.
     */
    private var type = -1
    /**
     * Set by createImageFile just before the camera starts, and read when result 105 arrives;
     * because it is lateinit, reading it before any capture throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPhotoPath: String
    private lateinit var adapter: QuestionChangeSimAdapter
    /**
     * Updated by ekycConfigSuccess; while it is true, a captured back photo also triggers
     * viewModel.ocrSimCardSerial after compression.
     */
    private var canOCR = true
    /**
     * True while the old-serial option (btn_normal) is selected and false for the contact and
     * question options; it is passed as-is to every changeSim4g call.
     */
    private var checkNormal = true
    /**
     * Set by preChangeSimCusImg. When true, submit requires the portrait and document photos
     * whatever the verification option, and new_layout_photo stays visible on every option switch.
     */
    private var cusImg = false
    /**
     * Becomes true only when onGetRandomSerialESIM reports a price above zero; submit then routes
     * an eSIM request through the PIN flow instead of changePhysicalSim.
     */
    private var isESimEnable = false
    /**
     * Holds "1" or "0" as a string; initData rewrites any other argument value to "0", so later
     * comparisons only see these two.
     */
    private var isVideoCall = "0"
    /**
     * Kept so that onRequestVoucherSuccessfully can dismiss an earlier voucher dialog before it
     * opens a new one.
     */
    var dialogVoucherCode: DialogVoucherCode? = null
    /**
     * Type value for the ID-card tile; it shares the document slot in the view model with type 4.
     */
    private var typeId = 5

    /**
     * Pre-fills edtPhoneNumber and is forwarded to ChangeSimPostFragment in onLoadComplete.
     */
    private var phoneNumber = ""
    /**
     * Request code for the barcode scanner, matched both in onActivityResult and in sendDataQR.
     */
    val zxingCode = 2241

    /**
     * Reads the arguments and sets the initial visibility. For example, lastId "1234" shows the
     * last_4_digit text followed by a space and 1234, while an empty or missing lastId hides that
     * line.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(ChangeSimViewModel::class.java)
        adapter = QuestionChangeSimAdapter(this)
        requireView().findViewById<AppCompatTextView>(R.id.btnSubmit).setBackgroundDrawable(R.drawable.bg_btn_gradient)
        isVideoCall = arguments?.getString("isVideoCall") ?: "0"
        // Falls back to the signed-in account number when no "phone" argument is given.
        phoneNumber = arguments?.getString("phone") ?: AccountBusiness.getInstance().phoneNumber
        requireView().findViewById<LinearLayout>(R.id.tv_suggest_digit).visibility = View.VISIBLE
        val lastId = arguments?.getString("lastId") ?: ""
        if (lastId.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.tv_suggest_digit_edt).text = getString(R.string.last_4_digit) + " " + lastId
        } else {
            requireView().findViewById<TextView>(R.id.tv_suggest_digit_edt).visibility = View.GONE
        }
        // Only the exact string "1" shows the ID-photo section; "true", "2" or null all end up as
        // "0", with that section hidden.
        if (isVideoCall == "1") {
            requireView().findViewById<ConstraintLayout>(R.id.layout_photo_ID).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.title_photo_id_card).visibility = View.VISIBLE
        } else {
            isVideoCall = "0"
            requireView().findViewById<ConstraintLayout>(R.id.layout_photo_ID).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.title_photo_id_card).visibility = View.GONE
        }
        Log.d("đasxcxvcxvcxvcxv", isVideoCall)

    }

    /**
     * Wires every listener and then starts the two view-model requests; it relies on viewModel and
     * adapter already being created by initData.
     */
    override fun initView() {
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this
        // Swipe-to-go-back: ACTION_DOWN stores x in startX, and ACTION_UP goes back when the
        // finger moved left by more than MIN_SWIPE_DISTANCE pixels. For example, down at 600 and
        // up at 350 gives 250 > 200, so the screen closes and the event is consumed; up at 450
        // gives only 150, so nothing happens. All other cases return false and leave the event to
        // normal handling.
        requireView().setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    if (startX - endX > MIN_SWIPE_DISTANCE) {
                        backToPreSreen()
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
        // Starts the ZXing scanner for any barcode format on camera 0, with no beep, unlocked
        // orientation and request code zxingCode; the scanned text lands in edtSerial through
        // onActivityResult or sendDataQR.
        requireView().findViewById<ImageView>(R.id.btn_scan_qr).setOnClickListener {
            val integrator = IntentIntegrator(requireActivity())
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
            integrator.setCameraId(0)
            setTargetFragment(ChangeSimFragment(), zxingCode)
            integrator.setPrompt("")
            integrator.setBeepEnabled(false)
            integrator.setOrientationLocked(false)
            integrator.setRequestCode(zxingCode)
            integrator.initiateScan()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_question).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_question).adapter = adapter
        // Closes any open PIN dialog before leaving, so that it does not outlive the screen.
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                dialogEnterPin?.dismissAllowingStateLoss()
                backToPreSreen()
            }
        })
        // On eSIM, only the email field is shown here; the serial and price arrive later through
        // onGetRandomSerialESIM. On physical SIM, the eSIM price and account fields are hidden,
        // the photo and verification sections return, and the serial is cleared and re-enabled,
        // because onGetRandomSerialESIM disables it.
        requireView().findViewById<RadioGroup>(R.id.layout_sim_option).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_esim -> {
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_email_address).visibility = View.VISIBLE
                }
                R.id.btn_physical_sim -> {
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_email_address).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tv_eSim_price).visibility = View.GONE
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_emola_number).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.title_photo_card).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_photo).visibility = View.VISIBLE
                    requireView().findViewById<RadioGroup>(R.id.layout_option_verify).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_photo).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_verify).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatEditText>(R.id.edtSerial).setText(Editable.Factory.getInstance().newEditable(""))
                    requireView().findViewById<AppCompatEditText>(R.id.edtSerial).isEnabled = true
                }
            }
        }
        // Runs on every tap of the eSIM button, even when it is already checked, so each tap
        // requests a fresh random serial.
        requireView().findViewById<RadioButton>(R.id.btn_esim).setOnClickListener {
            viewModel.getRandomSerialESIM()
        }
        // Each half-width tile is (screen width − 50) / 2 pixels in integer division; on a
        // 1080-pixel-wide screen that is (1080 − 50) / 2 = 515.
        val widthFrontPart = (Resources.getSystem().displayMetrics.widthPixels - 50) / 2
        requireView().findViewById<ImageView>(R.id.iv_back_part).setWidth(widthFrontPart)
        requireView().findViewById<LinearLayout>(R.id.left_portrait).setWidth(widthFrontPart)
        requireView().findViewById<LinearLayout>(R.id.right_doc).setWidth(widthFrontPart)
        requireView().findViewById<ImageView>(R.id.iv_id_part).setWidth(widthFrontPart)
        // Each tile sets type first, because onActivityResult reads type to decide which preview
        // and view-model slot the photo goes to.
        requireView().findViewById<ImageView>(R.id.iv_portrait_part).setOnClickListener {
            type = 3
            openMenuPhoto()
        }
        requireView().findViewById<ImageView>(R.id.iv_back_part).setOnClickListener {
            type = 2
            openMenuPhoto()
        }
        requireView().findViewById<ImageView>(R.id.iv_document_part).setOnClickListener {
            type = 4
            openMenuPhoto()
        }
        requireView().findViewById<ImageView>(R.id.iv_id_part).setOnClickListener {
            type = typeId
            openMenuPhoto()
        }
        requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setText(phoneNumber)

        requireView().findViewById<AppCompatEditText>(R.id.edt_email_address).setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                // code to execute when EditText loses focus
                val email = requireView().findViewById<AppCompatEditText>(R.id.edt_email_address).text.toString()
                Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", email)
                Pattern.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\\\.[A-Za-z]{3,4}", email)
                val validEmail = RegexUtils.isEmail(email)
                validEmail.let { println(it) }
            }
        }

        // Checks run in a fixed order and the first failure shows an error and returns: the phone
        // must be non-empty with at least 9 characters, the ID must be non-empty, the serial
        // non-empty with at least 19 characters, the email (if filled) must pass isEmailValid, the
        // account field (when visible) must be non-empty, and then the checks of the chosen
        // verification option apply. If no verification option is checked, none of those option
        // checks run.
        requireView().findViewById<AppCompatTextView>(R.id.btnSubmit).setOnClickListener {
            lifecycleActivity?.hideKeyboard()
            if (TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text)) {
                openDialogError(R.string.msg_isdn_empty)
                return@setOnClickListener
            } else if (requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text!!.length < 9) {
                openDialogError(R.string.not_enough_isdn)
                return@setOnClickListener
            } else if (TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edtIdNumber).text)) {
                openDialogError(R.string.msg_id_number_empty)
                return@setOnClickListener
            } else if (TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edtSerial).text)) {
                openDialogError(R.string.msg_serial_length)
                return@setOnClickListener
            } else if (requireView().findViewById<AppCompatEditText>(R.id.edtSerial).text!!.length < 19) {
                openDialogError(R.string.msg_serial_length_19)
                return@setOnClickListener
            } else if (requireView().findViewById<AppCompatEditText>(R.id.edt_email_address).text!!.isNotEmpty() && !requireView().findViewById<AppCompatEditText>(R.id.edt_email_address).text.toString().isEmailValid()) {
                openDialogError(0, String.format(getString(R.string.email_validate)))
                return@setOnClickListener
            } else if (requireView().findViewById<RoundLinearLayout>(R.id.layout_emola_number).isVisible && requireView().findViewById<AppCompatEditText>(R.id.edt_emola_number).text!!.isEmpty()) {
                openDialogError(R.string.emola_validate)
                return@setOnClickListener
            } else if (requireView().findViewById<RadioButton>(R.id.btn_number_contact).isChecked) {
                if (StringUtils.isEmpty(viewModel.imgPathPortrait) && cusImg) {
                    openDialogError(R.string.empty_photo_portrait)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(viewModel.imgPathDoc) && cusImg) {
                    openDialogError(R.string.empty_photo_front)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_1).text)) {
                    openDialogError(0, getString(R.string.msg_isdn_empty) + " 1")
                    return@setOnClickListener
                }
                if (requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_1).text!!.length < 9) {
                    openDialogError(0, String.format(getString(R.string.not_enough_isdn_answer, 1)))
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_2).text)) {
                    openDialogError(0, getString(R.string.msg_isdn_empty) + " 2")
                    return@setOnClickListener
                }
                if (requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_2).text!!.length < 9) {
                    openDialogError(0, String.format(getString(R.string.not_enough_isdn_answer, 2)))
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_3).text)) {
                    openDialogError(0, getString(R.string.msg_isdn_empty) + " 3")
                    return@setOnClickListener
                }
                if (requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_3).text!!.length < 9) {
                    openDialogError(0, String.format(getString(R.string.not_enough_isdn_answer, 3)))
                    return@setOnClickListener
                }
            } else if (requireView().findViewById<RadioButton>(R.id.btn_question).isChecked) {
                if (StringUtils.isEmpty(viewModel.imgPathPortrait) && cusImg) {
                    openDialogError(R.string.empty_photo_portrait)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(viewModel.imgPathDoc) && cusImg) {
                    openDialogError(R.string.empty_photo_front)
                    return@setOnClickListener
                }
                for (i in 0 until viewModel.mListQuestions.size) {
                    val item = viewModel.mListQuestions[i]
                    if (StringUtils.isEmpty(item.answer) && requireView().findViewById<RadioButton>(R.id.btn_question).isChecked) {
                        openDialogError(0, getString(R.string.msg_answer_empty) + " " + (i + 1))
                        return@setOnClickListener
                    }
                }

            } else if (requireView().findViewById<RadioButton>(R.id.btn_normal).isChecked) {
                if (StringUtils.isEmpty(viewModel.imgPath) && requireView().findViewById<RadioButton>(R.id.btn_normal).isChecked) {
                    openDialogError(R.string.empty_photo_back)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(viewModel.imgPathPortrait) && cusImg) {
                    openDialogError(R.string.empty_photo_portrait)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(viewModel.imgPathDoc) && cusImg) {
                    openDialogError(R.string.empty_photo_front)
                    return@setOnClickListener
                }
                // A string comparison: "1".compareTo("1") is 0, so the document photo is required;
                // "0".compareTo("1") is −1, so this check is skipped.
                if (StringUtils.isEmpty(viewModel.imgPathDoc) && isVideoCall.compareTo("1") >= 0) {
                    openDialogError(R.string.empty_photo_front)
                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).text)) {
                    openDialogError(R.string.msg_old_serial_empty)
                    return@setOnClickListener
                }
            }

            // The three contact fields are sent to the view model on every submit, whichever
            // verification option is chosen.
            viewModel.updateIsdn(requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_1).text.toString(), requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_2).text.toString(), requireView().findViewById<View>(R.id.layout_contact_number).findViewById<AppCompatEditText>(R.id.edt_contact_3).text.toString())
            // An eSIM with a price goes through the confirm dialog and the PIN dialog; a free eSIM
            // or a physical SIM goes through changePhysicalSim.
            if (requireView().findViewById<RadioButton>(R.id.btn_esim).isChecked && isESimEnable) {
                showPopupInputPassword()
            } else {
                changePhysicalSim()
            }
        }

        // Switching the option shows only that option's section and records its code in the view
        // model: "1" for old serial, "2" for contacts, "3" for questions. new_layout_photo follows
        // cusImg in every case.
        requireView().findViewById<RadioGroup>(R.id.layout_option_verify).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btn_normal -> {
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_old_serial).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_question).visibility = View.GONE
                    requireView().findViewById<View>(R.id.layout_contact_number).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_photo).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.title_photo_card).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.new_layout_photo).visibility = if (cusImg) View.VISIBLE else View.GONE
                    checkNormal = true
                    viewModel.updateTypeChange("1")
                }
                R.id.btn_number_contact -> {
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_old_serial).visibility = View.GONE
                    requireView().findViewById<View>(R.id.layout_contact_number).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_question).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_photo).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.title_photo_card).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.new_layout_photo).visibility = if (cusImg) View.VISIBLE else View.GONE
                    checkNormal = false
                    viewModel.updateTypeChange("2")
                }
                R.id.btn_question -> {
                    requireView().findViewById<RoundLinearLayout>(R.id.layout_old_serial).visibility = View.GONE
                    requireView().findViewById<View>(R.id.layout_contact_number).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycler_question).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_photo).visibility = View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.title_photo_card).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.new_layout_photo).visibility = if (cusImg) View.VISIBLE else View.GONE
                    checkNormal = false
                    viewModel.updateTypeChange("3")
                }
            }
        }
        // Both requests go to the view model, which reports back through this fragment, set as its
        // navigator above.
        viewModel.getEKYCConfig()
        viewModel.preChange4gSim(isVideoCall)
    }

    /**
     * A non-empty stringMessage takes priority over the resource id, which is why callers pass 0
     * together with a ready-made text; openDialogError(0, "x") shows "x" and never looks up
     * resource 0. Nothing is shown while isCanShowDialog is false.
     */
    private fun openDialogError(@StringRes message: Int = R.string.default_error_msg, stringMessage: String = "") {
        if (!isCanShowDialog()) return
        val dialog = DialogConfirm.newInstanceChangeSim(requireContext().getString(R.string.change_sim_no4gb), if (stringMessage.isEmpty()) getString(message) else stringMessage, 1, bg = R.drawable.bg_btn_gradient, titleStyle = R.style.TextWhiteBold, autoDismiss = true)
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Starts the camera only when some app can handle ACTION_IMAGE_CAPTURE and the target file
     * could be created. The FileProvider content URI makes the camera write the full image into
     * that file, and the result comes back as request 105.
     */
    private fun openCam() {
        // Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
            Log.d("4444", "??????????????????????????? bị sao v")
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // An IOException is swallowed and leaves photoFile null, so the camera simply does
                // not open.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(requireContext(), "com.ralvario.selfcare.provider", photoFile)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(cameraIntent, 105)
            }
        }
    }

    // Creates a temporary image file in the app's external Pictures directory
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // When getExternalFilesDir returns null, File.createTempFile falls back to the default
        // temporary directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The prefix is the account phone number, an underscore and a yyyyMMdd_HHmmss timestamp;
        // createTempFile adds random digits before ".jpg", so two captures in the same second
        // still get different files.
        return File.createTempFile(
            "${AccountBusiness.getInstance().phoneNumber}_$timeStamp", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the path to load and compress the captured photo later
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Lets a host forward a scanner result to this fragment; it does the same as the zxingCode
     * branch of onActivityResult, except that it never checks resultCode.
     */
    fun sendDataQR(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == zxingCode) {
            val result = IntentIntegrator.parseActivityResult(resultCode, data)
            if (result != null) {
                requireView().findViewById<AppCompatEditText>(R.id.edtSerial).setText(result.contents)
            }
        }
    }

    /**
     * Handles only RESULT_OK. Request 101 carries a content URI whose bitmap is Base64-encoded,
     * with its extension (default "jpg") stored. Request 105 reads the camera file, shows it at
     * once with Glide, and stores the Base64 form and uploads it from the Compressor callback.
     * Uploads go by slot: back 1, portrait 2, document and ID 3. The zxingCode branch fills
     * edtSerial.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val selectedImage = data?.data
                if (selectedImage != null) {
                    if (type == 1) {
                        Glide.with(requireContext()).load(selectedImage).into(requireView().findViewById(R.id.iv_frontal_part))
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        viewModel.setEncodeImageFront(bitmap.toBase64())
                        val extension = getFileExtentsion(requireContext(), selectedImage)
                        viewModel.setExtensionFront(extension ?: "jpg")
                    } else if (type == 2) {
                        Glide.with(requireContext()).load(selectedImage).into(requireView().findViewById(R.id.iv_back_part))
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        viewModel.setEncodeImageBack(bitmap.toBase64())
                        val extension = getFileExtentsion(requireContext(), selectedImage)
                        viewModel.setExtensionBack(extension ?: "jpg")
                        // In the 101 branch, only the back photo is uploaded immediately; the
                        // other slots are only stored.
                        viewModel.uploadImage(1)
                    } else if (type == 3) {
                        Glide.with(requireContext()).load(selectedImage).into(requireView().findViewById(R.id.iv_portrait_part))
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        viewModel.setEncodeImagePortrait(bitmap.toBase64())
                        val extension = getFileExtentsion(requireContext(), selectedImage)
                        viewModel.setExtensionPortrait(extension ?: "jpg")
                    } else if (type == 4) {
                        Glide.with(requireContext()).load(selectedImage).into(requireView().findViewById(R.id.iv_document_part))
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        viewModel.setEncodeImageDoc(bitmap.toBase64())
                        val extension = getFileExtentsion(requireContext(), selectedImage)
                        viewModel.setExtensionDoc(extension ?: "jpg")
                    } else if (type == typeId) {
                        Glide.with(requireContext()).load(selectedImage).into(requireView().findViewById(R.id.iv_id_part))
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        viewModel.setEncodeImageDoc(bitmap.toBase64())
                        val extension = getFileExtentsion(requireContext(), selectedImage)
                        viewModel.setExtensionDoc(extension ?: "jpg")
                    }
                }
            } else if (requestCode == 105) {
                if (type == 1) {
                    currentPhotoPath.let { imagePath ->
                        Glide.with(requireContext()).load(imagePath).into(requireView().findViewById(R.id.iv_frontal_part))
                        Compressor.compress(requireContext(), false, imagePath) { _, path ->
                            viewModel.setEncodeImageFront(BitmapFactory.decodeFile(path).toBase64())

                        }
                        // The extension is set outside the compression callback, so it is recorded
                        // before the Base64 data that the callback stores.
                        viewModel.setExtensionFront("jpg")
                    }
                } else if (type == 2) {
                    currentPhotoPath.let { imagePath ->
                        Glide.with(requireContext()).load(imagePath).into(requireView().findViewById(R.id.iv_back_part))
                        Compressor.compress(requireContext(), false, imagePath) { _, path ->
                            val toBase64 = BitmapFactory.decodeFile(path).toBase64()
                            // The file is decoded twice: one encoding is stored for the upload and
                            // the other for OCR.
                            val toGuavaBase64 = BitmapFactory.decodeFile(path).toGuavaBase64()
                            viewModel.setEncodeImageBack(toBase64)
                            viewModel.setEncodeImageBackOCR(toGuavaBase64)
                            viewModel.uploadImage(1)
                            // OCR runs only after the upload call and only when the eKYC config
                            // enabled it; its result reaches ocrSerialSuccess.
                            if(canOCR) viewModel.ocrSimCardSerial()
                        }
                        viewModel.setExtensionBack("jpg")

                    }
                } else if (type == 3) {
                    currentPhotoPath.let { imagePath ->
                        Glide.with(requireContext()).load(imagePath).into(requireView().findViewById(R.id.iv_portrait_part))
                        Compressor.compress(requireContext(), false, imagePath) { _, path ->
                            viewModel.setEncodeImagePortrait(BitmapFactory.decodeFile(path).toBase64())
                            viewModel.uploadImage(2)
                        }
                        viewModel.setExtensionPortrait("jpg")
                    }

                } else if (type == 4) {
                    currentPhotoPath.let { imagePath ->
                        Glide.with(requireContext()).load(imagePath).into(requireView().findViewById(R.id.iv_document_part))
                        Compressor.compress(requireContext(), false, imagePath) { _, path ->
                            viewModel.setEncodeImageDoc(BitmapFactory.decodeFile(path).toBase64())
                            viewModel.uploadImage(3)
                        }
                        viewModel.setExtensionDoc("jpg")
                    }
                } else if (type == typeId) {
                    currentPhotoPath.let { imagePath ->
                        Glide.with(requireContext()).load(imagePath).into(requireView().findViewById(R.id.iv_id_part))
                        Compressor.compress(requireContext(), false, imagePath) { _, path ->
                            viewModel.setEncodeImageDoc(BitmapFactory.decodeFile(path).toBase64())
                            viewModel.uploadImage(3)
                        }
                        viewModel.setExtensionDoc("jpg")
                    }
                }
            } else if (requestCode == zxingCode) {
                val result = IntentIntegrator.parseActivityResult(resultCode, data)
                if (result != null) {
                    requireView().findViewById<AppCompatEditText>(R.id.edtSerial).setText(result.contents)
                }
            }
        }
    }

    /**
     * Goes straight to the permission check, which opens the camera once access is available.
     */
    private fun openMenuPhoto() {
        checkPermissionCapture()
    }

    /**
     * 2740 is the request code sent by checkPermissionCapture. Below Android R both requested
     * permissions must be granted; from R onward only the camera permission is requested and
     * checked. A denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2740 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    Log.d("per", grantResults, permissions)
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        openCam()
                    }
                } else {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCam()
                    }
                }
            }
        }
    }

    /**
     * Below Android R, storage-write access is needed together with the camera; from R onward only
     * the camera permission is checked, since the photo goes to the app's own external files
     * directory.
     */
    private fun checkPermissionCapture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (PermissionUtils.isGranted(android.Manifest.permission.CAMERA) && PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openCam()
            } else {
                requestPermissions(arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 2740)
            }
        } else {
            if (PermissionUtils.isGranted(android.Manifest.permission.CAMERA)) {
                openCam()
            } else {
                requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 2740)
            }
        }
    }

    /**
     * After a confirm dialog, it replaces any existing PIN dialog with a new one whose listener
     * wraps this fragment. The outcome of the PIN request comes back through
     * onRequestVoucherSuccessfully or onRequestVoucherFailure.
     */
    fun showPopupInputPassword() {
        if (!isCanShowDialog()) return
        val dialog = DialogConfirm.newInstance(title = requireContext().getString(R.string.title_popup_buy_product_by_scarf_card), message = requireContext().getString(R.string.msg_popup_change_sim), buttonText = 0)
        dialog.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(result: Any?) {
                dialogEnterPin?.dismissAllowingStateLoss()
                if (!isCanShowDialog()) return
                dialogEnterPin = lifecycleActivity.showDialogEnterPin(PopupPinListener(this@ChangeSimFragment))
            }
        }
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Closes the PIN and voucher dialogs and opens a fresh voucher dialog. Submitting a code sends
     * the change request with isBuyVCCode true, the code as pin, and the entered email and account
     * number; dismissing the dialog restores the status bar while a dialog can still be shown.
     */
    override fun onRequestVoucherSuccessfully() {
        dialogEnterPin?.dismissAllowingStateLoss()
        dialogVoucherCode?.dismissAllowingStateLoss()
        if(!isCanShowDialog())return
        dialogVoucherCode = lifecycleActivity.showDialogVoucherCode(ConfigBusiness.getInstance().getAliasEmola(), object : DialogVoucherCodeListener {
            override fun onDismiss() {
                if (isCanShowDialog()) {
                    BarUtils.setStatusBarVisibility(requireActivity(), true)
                }
            }

            override fun onSubmitVoucher(code: String) {
                viewModel.changeSim4g(
                    requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtSerial).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtIdNumber).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).text.toString(),
                    checkNormal, isEsim = false, isBuyVCCode = true, email = requireView().findViewById<AppCompatEditText>(R.id.edt_email_address).text.toString(), pin = code,
                    accountEmola = requireView().findViewById<AppCompatEditText>(R.id.edt_emola_number).text.toString(),isVideoCall
                )
            }
        })
    }

    /**
     * Shared by the back button, showPopupInputPassword and the voucher callbacks;
     * onRequestVoucherFailure expects it to be set and throws NullPointerException when it is
     * null.
     */
    var dialogEnterPin: DialogEnterPin? = null


    override fun onUpdateItem(response: String) {
    }

    /**
     * Acts only for video-call mode. It serialises the response's steps and contacts to JSON in a
     * bundle, and swaps in ChangeSimPostFragment on the back stack, so Back returns to this
     * screen; in the other mode the response is ignored.
     */
    override fun onLoadComplete(response: ChangeSimVideoCallResponse) {
        if (isVideoCall == "1") {
            val bundle = Bundle().apply {
                putString("phone", phoneNumber)
                putString("step-list", GsonUtils.toJson(response.instructionSteps))
                putString("instruct", response.instruction)
                putString("contact-title", response.contactsTitle)
                putString("contact-list", GsonUtils.toJson(response.boContacts))
                
            }
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, ChangeSimPostFragment().apply { arguments = bundle })
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Shows the view model's message in the same dialog style as openDialogError.
     */
    override fun onLoadFailure(message: String) {
        if (!isCanShowDialog()) return
        val dialog = DialogConfirm.newInstanceChangeSim(requireContext().getString(R.string.change_sim_no4gb), message, 1, bg = R.drawable.bg_btn_gradient, titleStyle = R.style.TextWhiteBold, autoDismiss = true)
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Feeds the questions into the adapter; the typed answers come back through typing and are
     * checked on submit via viewModel.mListQuestions.
     */
    override fun updateListQuestion(list: ArrayList<QuestionChangeSim>) {
        adapter.updateItems(list)
    }

    /**
     * Stores the answer at the adapter position, so positions must match the order of the list
     * passed to updateListQuestion.
     */
    override fun typing(position: Int, data: String) {
        viewModel.updateAnswer(position, data)
    }

    /**
     * Shows the eSIM choice only when the view model enables it.
     */
    override fun onInitEsim(enableEsim: Boolean) {
        if (enableEsim) {
            requireView().findViewById<RadioButton>(R.id.btn_esim).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RadioButton>(R.id.btn_esim).visibility = View.GONE
        }
    }

    /**
     * A null argument throws NullPointerException at the non-null assertion. The stored flag then
     * controls both the photo section and the photo checks on submit.
     */
    override fun preChangeSimCusImg(bool: Boolean?) {
        cusImg = bool!!
        Log.e("Showw", bool.toString())
        if (bool) {
            requireView().findViewById<ConstraintLayout>(R.id.new_layout_photo).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.new_layout_photo).visibility = View.GONE
        }

    }

    /**
     * Writes the OCR-read serial into the old-serial field, which the old-serial option then
     * submits.
     */
    override fun ocrSerialSuccess(serial: String) {
        requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).setText(serial)
    }

    /**
     * Stores the flag used after back-photo capture and switches the old-serial field's input
     * type: 0 when OCR is on and 8192 otherwise.
     */
    override fun ekycConfigSuccess(ocrConfig: Boolean) {
        canOCR = ocrConfig
        if (ocrConfig) {
            requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).inputType = 0
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).inputType = 8192
        }
    }

    /**
     * Whole values lose their decimals; other values are formatted to two places in the default
     * locale. For example, 50.0 gives "50" and 12.5 gives "12.50", or "12,50" in a comma locale,
     * which the caller turns back into "12.50".
     */
    private fun roundNumber(num: Double): String {
        return if (num % 1 == 0.00) {
            num.toInt().toString()
        } else {
            String.format("%.2f", num)
        }
    }

    /**
     * Fills and locks the serial field with the generated eSIM serial; priceOfSim must not be
     * null, or the non-null assertion throws. A price above zero marks the eSIM as paid, shows the
     * price text and pre-fills the account field with the account number without its leading zero;
     * otherwise the account field is emptied.
     */
    override fun onGetRandomSerialESIM(data: RandomSerialESIMResponse) {
        requireView().findViewById<AppCompatEditText>(R.id.edtSerial).setText(Editable.Factory.getInstance().newEditable(data.serialSim))
        requireView().findViewById<AppCompatEditText>(R.id.edtSerial).isEnabled = false
        val priceOfSim = data.priceOfSim!!
        if (priceOfSim > 0) {
            val snapPrice = roundNumber(priceOfSim).replace(",", ".")
            isESimEnable = true
            requireView().findViewById<RoundLinearLayout>(R.id.layout_emola_number).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_eSim_price).text = requireContext().getString(R.string.emola_price, snapPrice)
            requireView().findViewById<AppCompatTextView>(R.id.tv_eSim_price).visibility = View.VISIBLE
            requireView().findViewById<AppCompatEditText>(R.id.edt_emola_number).setText(AccountBusiness.getInstance().phoneNumberWithoutZero)
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.edt_emola_number).setText("")
        }
    }

    /**
     * Shows the failure inside the PIN dialog, so the user can retry without reopening it.
     */
    override fun onRequestVoucherFailure(message: String) {
        dialogEnterPin!!.showMessageError(message)
    }

    fun String.isEmailValid(): Boolean {
        return if (TextUtils.isEmpty(this)) {
            false
        } else {
            Pattern.compile("^[A-Z0-9a-z.]{2,64}+@(?:[a-zA-Z0-9-]+\\.){1,253}+[a-zA-Z]{2,3}\$", 0).matcher(this).matches()
        }
    }

    /**
     * Confirms first, then sends the change request with an empty email, pin and account. The two
     * calls differ only in isEsim, which is true when btn_physical_sim is checked and false
     * otherwise.
     */
    private fun changePhysicalSim() {
        if (!isCanShowDialog()) return
        val dialog = DialogConfirm.newInstance(title = requireContext().getString(R.string.title_popup_buy_product_by_scarf_card), message = requireContext().getString(R.string.msg_popup_change_sim), buttonText = 0)
        dialog.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(result: Any?) {
                if (requireView().findViewById<RadioButton>(R.id.btn_physical_sim).isChecked) {
                    viewModel.changeSim4g(
                        requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtSerial).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtIdNumber).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).text.toString(),
                        checkNormal, isEsim = true, isBuyVCCode = false, email = "", pin = "", accountEmola = "",isVideoCall
                    )
                } else {
                    viewModel.changeSim4g(
                        requireView().findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtSerial).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtIdNumber).text.toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.edtOldSerial).text.toString(),
                        checkNormal, isEsim = false, isBuyVCCode = false, email = "", pin = "", accountEmola = "",isVideoCall
                    )
                }
            }
        }
        dialog.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Shared by the back button and the swipe gesture; the activity helper decides how to leave
     * based on the back stack.
     */
    fun backToPreSreen() {
        lifecycleActivity.checkLastStackAndFinish()
    }

    /**
     * startX lives in the companion, so it is shared by every instance of this fragment rather
     * than held per screen; MIN_SWIPE_DISTANCE is in pixels.
     */
    companion object {
        private const val MIN_SWIPE_DISTANCE = 200
        private var startX = 0f
    }

}
