/*
 * Collects a phone number, card serial, amount, reason, location and photos of both sides of a
 * scratch card, checks them, and after a confirmation dialog passes them to the view model's
 * recoverScratchCard. The view model holds the photos as base64 text plus a file extension, and it
 * fills the three spinners by calling back through the navigator methods. A photo starts in
 * openMenuPhoto, which checks permissions and launches the camera with a temporary file. It
 * returns through onActivityResult, where the type field decides which side is being set. The view
 * model must be assigned in initData before initView runs, since initView and every handler read
 * it.
 */
package com.welvovel.app.view.tabutilities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.ChangeScratchCardNavigator
import com.welvovel.app.listener.PositiveListener
import com.welvovel.app.ui.SpinnerHintAdapter
import com.welvovel.app.utils.getFileExtentsion
import com.welvovel.app.utils.hideKeyboard
import com.welvovel.app.utils.setBackgroundDrawable
import com.welvovel.app.utils.showToast
import com.welvovel.app.utils.toBase64
import com.welvovel.app.view.dialog.DialogConfirm
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.image.compressor.Compressor
import com.ralvario.selfcare.R
import kotlinx.android.synthetic.main.fragment_change_scratch_card.*
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ChangeScratchCardFragment : BaseFragment(), ChangeScratchCardNavigator {

    /**
     * Holds the encoded images and extensions between launching the camera and receiving its
     * result, and receives the final submit call.
     */
    private lateinit var viewModel: ChangeScratchCardViewModel

    private lateinit var adapterAmount: ArrayAdapter<String>
    private lateinit var adapterReason: ArrayAdapter<String>
    private lateinit var adapterLocation: ArrayAdapter<String>

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_scratch_card
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(ChangeScratchCardViewModel::class.java)
        // The navigator is set here so the view model's update and message calls reach this
        // fragment.
        viewModel.activity = lifecycleActivity
        viewModel.navigator = this
    }

    override fun initView() {
        btnSubmit.setBackgroundDrawable(R.drawable.bg_btn_gradient)
        // Prefills the field with the account's phone number; the user can still edit it before
        // submitting.
        edt_phone_number.setText(AccountBusiness.getInstance().phoneNumber)
        btn_back.setOnClickListener {
            requireActivity().finish()
        }
        iv_frontal_part.setOnClickListener {
            type = SELECT_FRONT
            openMenuPhoto()
        }
        iv_back_part.setOnClickListener {
            type = SELECT_BACK
            openMenuPhoto()
        }
        // Checks run in a fixed order, and only the first failure shows a toast. For example,
        // "12345678" passes the empty check but fails the length check, since 8 < 9. Position 0 of
        // every spinner counts as nothing chosen.
        btnSubmit.setOnClickListener {
            lifecycleActivity?.let { it1 -> it1.hideKeyboard() }
            if (StringUtils.isEmpty(edt_phone_number.text.toString())) {
                lifecycleActivity.showToast(null, R.string.msg_isdn_empty, R.drawable.ic_toast_warning)
            } else if (edt_phone_number.text!!.length < 9) {
                lifecycleActivity.showToast(getString(R.string.not_enough_isdn), 0, R.drawable.ic_toast_warning)
            } else if (StringUtils.isEmpty(edtSerial.text.toString())) {
                lifecycleActivity.showToast(null, R.string.msg_serial_empty, R.drawable.ic_toast_warning)
            } else if (spinner_amount.selectedItemPosition == 0) {
                lifecycleActivity.showToast(null, R.string.empty_scratch_card, R.drawable.ic_toast_warning)
            } else if (StringUtils.isEmpty(viewModel.encodeImageFront)) {
                lifecycleActivity.showToast(null, R.string.empty_photo_front, R.drawable.ic_toast_warning)
            } else if (StringUtils.isEmpty(viewModel.encodeImageBack)) {
                lifecycleActivity.showToast(null, R.string.empty_photo_back, R.drawable.ic_toast_warning)
            } else if (spinner_reason.selectedItemPosition == 0) {
                lifecycleActivity.showToast(null, R.string.empty_reason, R.drawable.ic_toast_warning)
            } else if (spinner_location.selectedItemPosition == 0) {
                lifecycleActivity.showToast(null, R.string.empty_location, R.drawable.ic_toast_warning)
            } else {
                showDialogConfirm()
            }
        }
        viewModel.preRecoverScratchCard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled capture keeps the previously
        // chosen image and its encoding.
        if (resultCode == Activity.RESULT_OK) {
            var uri: Uri? = null
            if (requestCode == REQUEST_PICKER_IMAGE) {
                // For a picked image, the full bitmap is decoded from the content URI and encoded
                // right away. The extension comes from getFileExtentsion, or is "jpg" when that
                // returns null.
                uri = data?.data
                uri?.let { it ->
                    when (type) {
                        SELECT_FRONT -> {
                            Glide.with(requireContext()).load(it).into(iv_frontal_part)
                            val bitmap =
                                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                            viewModel.encodeImageFront = bitmap.toBase64()
                            if (requireContext().getFileExtentsion(it) != null) {
                                viewModel.extensionFront = requireContext().getFileExtentsion(it)!!
                            } else {
                                viewModel.extensionFront = "jpg"
                            }
                        }
                        SELECT_BACK -> {
                            Glide.with(requireContext()).load(it).into(iv_back_part)
                            val bitmap =
                                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                            viewModel.encodeImageBack = bitmap.toBase64()
                            if (requireContext().getFileExtentsion(it) != null) {
                                viewModel.extensionBack = requireContext().getFileExtentsion(it)!!
                            } else {
                                viewModel.extensionBack = "jpg"
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The camera app has already written the photo to currentPhotoPath. The preview
                // loads from that file, and the encoded value is set only inside the compressor's
                // onSuccess, so until then the field keeps its earlier value.
                when (type) {
                    SELECT_FRONT -> {
                        Glide.with(requireContext()).load(currentPhotoPath).into(iv_frontal_part)
                        Compressor.compress(requireContext(), false, currentPhotoPath,
                            object : Compressor.OnCompressListener {

                                override fun onSuccess(file: File?, path: String?) {
                                    viewModel.encodeImageFront =
                                        BitmapFactory.decodeFile(path).toBase64()
                                }

                            })
                        // Fixed to "jpg" to match the suffix that createImageFile gives the
                        // capture file.
                        viewModel.extensionFront = "jpg"
                    }
                    SELECT_BACK -> {
                        Glide.with(requireContext()).load(currentPhotoPath).into(iv_back_part)
                        Compressor.compress(requireContext(), false, currentPhotoPath,
                            object : Compressor.OnCompressListener {

                                override fun onSuccess(file: File?, path: String?) {
                                    viewModel.encodeImageBack =
                                        BitmapFactory.decodeFile(path).toBase64()
                                }

                            })
                        viewModel.extensionBack = "jpg"
                    }
                }
            }
        }
    }

    /**
     * Set to SELECT_FRONT or SELECT_BACK just before a capture starts. While it is still -1, a
     * result matches neither branch and nothing is stored.
     */
    private var type = -1

    companion object {
        /**
         * These request codes tell the two kinds of activity result apart in onActivityResult.
         */
        const val REQUEST_PICKER_IMAGE = 101
        const val REQUEST_IMAGE_CAPTURE = 105

        const val SELECT_FRONT = 1
        const val SELECT_BACK = 2
    }

    /**
     * Returns true only when the camera permission is granted and, on API levels below Q, write
     * storage is granted too. Otherwise it starts one permission request and returns false, and a
     * denial leaves the screen unchanged.
     */
    fun checkPermissionCapture(): Boolean {
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            PermissionUtils.permission(Manifest.permission_group.CAMERA).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Re-runs the check after a camera grant, which then requests storage if that
                    // is still missing, or else opens the camera.
                    openMenuPhoto()
                }

                override fun onDenied() {

                }

            }).request()
            return false

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(Manifest.permission_group.STORAGE).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Retries the whole flow, which checks the camera permission again before
                    // launching.
                    openMenuPhoto()
                }

                override fun onDenied() {

                }

            }).request()
            return false
        }
        return true
    }

    /**
     * Launches the camera only when an app can handle the capture intent and the temporary file
     * was created. If either fails, the method returns without any message.
     */
    fun openMenuPhoto() {
        if (!checkPermissionCapture()) {
            return
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {

            }
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.ralvario.selfcare.provider", photoFile
                )
                // EXTRA_OUTPUT makes the camera write the full image to the file rather than
                // returning it in the result data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Assigned by createImageFile before the camera starts, and read when the capture result
     * arrives. Reading it before any capture throws, because it is lateinit.
     */
    private lateinit var currentPhotoPath: String
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The prefix is the phone number, an underscore and a yyyyMMdd_HHmmss timestamp.
        // createTempFile adds a unique part before ".jpg", so two captures in the same second
        // still get separate files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "${AccountBusiness.getInstance().phoneNumber}_${timeStamp}", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // The path is recorded as a side effect, so callers must use the returned file and
            // this field together.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Each call replaces the adapter with the new list. The submit call sends the selected
     * position, not the text, so the list order must match what the view model expects for that
     * index.
     */
    override fun updateItemsAmount(list: ArrayList<String>) {
        adapterAmount = SpinnerHintAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            list
        )
        spinner_amount.adapter = adapterAmount
    }

    override fun updateItemsReason(list: ArrayList<String>) {
        adapterReason = SpinnerHintAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            list
        )
        // Only the reason spinner sets its drop-down layout explicitly after the adapter is built.
        adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner_reason.adapter = adapterReason
    }

    override fun updateItemsLocation(list: ArrayList<String>) {
        adapterLocation = SpinnerHintAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            list
        )
        spinner_location.adapter = adapterLocation
    }

    fun showDialogConfirm() {
        // The dialog is skipped entirely when the base fragment reports that dialogs cannot be
        // shown.
        if (!isCanShowDialog()) {
            return
        }
        val dialogConfirm = DialogConfirm.newInstance(
            requireContext().getString(R.string.title_popup_buy_product_by_scarf_card),
            requireContext().getString(R.string.are_you_sure_change_card),
            0
        )
        dialogConfirm.positiveListener = object : PositiveListener<Any> {
            override fun onPositive(position: Any?) {
                // The text and positions are read when the user confirms, so edits made while the
                // dialog is open are included. The images are already in the view model.
                viewModel.recoverScratchCard(edt_phone_number.text.toString(),
                    edtSerial.text.toString(),
                    spinner_amount.selectedItemPosition,
                    spinner_reason.selectedItemPosition,
                    spinner_location.selectedItemPosition)
            }
        }
        dialogConfirm.show(requireActivity().supportFragmentManager, javaClass.canonicalName)
    }

    /**
     * Messages sent by the view model are not displayed here.
     */
    override fun showMessage(message: String) {
    }
}
