package com.welvovel.app.view.tabselfcare

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.utils.fetchOTPCode
import com.welvovel.app.utils.toGuavaBase64
import com.welvovel.widgets.roundview.RoundLinearLayout
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.image.compressor.Compressor
import com.ralvario.selfcare.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class SelfRegistrationInfoFragment :
    BaseFragment(),
    SelfRegistrationNavigator {
    /**
     * Set by createImageFile just before the camera starts. The result handler reads the captured
     * photo from this path, not from the result intent.
     */
    private var currentPhotoPath: String? = null
    private lateinit var viewModel: SelfRegistrationInfoViewModel

    private var phone: String? = null
    private var isOcr: Boolean = false
    private var isCheckLiveness = false
    /**
     * Chooses which slot the next camera result fills. onActivityResult matches it against the
     * companion codes 1 to 6, so it must be set before openCam; -1 matches none and the photo is
     * dropped.
     */
    var typeTakePicture = -1

    companion object {
        private var DOCUMENT_FIRST = 1
        private var DOCUMENT_SECOND = 2
        private var PORTRAIT = 3
        private var DOCUMENT_FIRST_GUARDIAN = 4
        private var DOCUMENT_SECOND_GUARDIAN = 5
        private var PORTRAIT_GUARDIAN = 6

        /**
         * The camera result is matched on this code in onActivityResult.
         */
        private var REQUEST_IMAGE_CAPTURE: Int = 1190
    }

    // Hides the expiry date fields and clears the date when the document has no expiry date
    private fun onNoExpireDateCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Clearing the date when checked keeps a date picked earlier from staying in the field
        // once the document is marked as non-expiring.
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

    private fun configDateExpire(type: AddressSpinnerModel, isGuardian: Boolean = false) {

        // The picker listener is attached again on every call, so moving away from type "3" (which
        // swaps in a no-op listener) makes the expiry date pickable again.
        requireView().findViewById<AppCompatTextView>(R.id.date_of_expire_tv).setOnClickListener {
            openDatePicker(
                requireView().findViewById(R.id.date_of_expire_tv)
            )
        }

        // Both number fields go back to 40 characters on every call, whichever side is being set
        // up. This keeps a limit from an earlier type from sticking. Types "6", "7" and unknown
        // ids keep 40. A guardian call also resets the main field to 40.
        requireView().findViewById<AppCompatEditText>(R.id.id_no_te)
            .filters = arrayOf(InputFilter.LengthFilter(40))
        requireView().findViewById<AppCompatEditText>(R.id.guardian_document_no_te)
            .filters = arrayOf(InputFilter.LengthFilter(40))
        if (!isGuardian) {
            // Re-enabled first so a type that does not lock the nation spinner undoes a lock left
            // by "1", "3" or "8".
            requireView().findViewById<Spinner>(R.id.spinner_nation).isEnabled = true
        }

        // Types "1", "3" and "8" force the first nation entry and lock the spinner, for the main
        // holder only.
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

                    // Type "3" clears the expiry date and disables the picker with an empty
                    // listener.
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

    private fun checkPermissionCapture() {
        // From API 30 only the camera permission is asked for. Below that, write-storage
        // permission is needed as well before the camera opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) openCam()
            else ActivityCompat.requestPermissions(
                requireActivity(),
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
            else ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                2730
            )
        }
    }

    private fun openCam() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing happens and the user gets no feedback.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // An IOException leaves photoFile null, so the camera is silently not started.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.ralvario.selfcare.provider",
                    photoFile
                )
                // With EXTRA_OUTPUT the camera writes the full-size photo to this file. The result
                // intent carries no image.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between the phone_timestamp prefix and ".jpg", so two
        // shots in the same second still get distinct files. With a null storageDir it falls back
        // to the default temp directory.
        return File.createTempFile(
            "${AccountBusiness.getInstance().phoneNumber}" + "_" + "${timeStamp}", ".jpg", storageDir
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {

                if (typeTakePicture == DOCUMENT_FIRST) {
                    // The uncompressed photo is shown at once. The compressed copy is what is
                    // Base64-encoded and stored in the view model.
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

                        // OCR runs only when both sides are present. Whichever side is captured
                        // second triggers it, and retaking either side triggers it again. phone!!
                        // throws if phone was never set.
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

                        // A new portrait invalidates any earlier liveness result, so the check
                        // must run again.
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
                        // The guardian portrait starts the liveness check right away. The main
                        // portrait only resets the flag.
                        viewModel.resquestCheckLiveness(isGuardian = true)
                    }
                }
            }

            // Request code 10 carries the SMS consent result. The message text is in the standard
            // extra, and fetchOTPCode pulls the code from it.
            if (requestCode == 10) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    val code = message.fetchOTPCode()
                    if (StringUtils.isNotEmpty(code)) {
                        // Skipped if the fragment is no longer attached to an activity.
                        lifecycleActivity?.runOnUiThread {
                            requireView().findViewById<AppCompatEditText>(R.id.otp_code_te).setText(code)
                            // Login is attempted only on the first auto-filled code. The flag is
                            // then cleared, so later SMS only refill the field.
                            if (viewModel.firstEnterOTPCode.get()) {
                                resquestLogin()
                                viewModel.firstEnterOTPCode.set(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
