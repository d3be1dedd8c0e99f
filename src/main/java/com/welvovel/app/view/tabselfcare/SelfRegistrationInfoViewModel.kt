/*
 * Drives the self-registration screens against RetrofitClient's API. Every method builds a
 * BaseRequest from initDefault plus its own params, subscribes on the io scheduler, returns on the
 * main thread and hands the parsed response.original to a navigator callback. Most requests go
 * through call, which handles the processing dialog, invalid tokens and error toasts.
 * checkRegistrator, the image upload and register keep their own subscriptions: the first and last
 * report failure to their callers, and the upload shows upload_again with no processing dialog.
 * The screen fills the picture fields before requestOCRCard and resquestCheckLiveness read them,
 * and uploads fill uploadedImages, which updateCustomerRegistration sends.
 */
package com.welvovel.app.view.tabselfcare

import androidx.databinding.ObservableBoolean
import com.welvovel.app.App
import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.listener.SelfRegistrationNavigator
import com.welvovel.app.model.CustomerRegistrationModel
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import com.welvovel.app.network.api.response.AddressSpinnerModel
import com.welvovel.app.network.api.response.BaseResponse
import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.network.api.response.DistrictResponse
import com.welvovel.app.network.api.response.EKYCInfoResponse
import com.welvovel.app.network.api.response.PrecinctResponse
import com.welvovel.app.network.api.response.ProvinceResponse
import com.welvovel.app.utils.dismissProcessingDialog
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.showProcessingDialog
import com.welvovel.app.utils.showToast
import com.blankj.utilcode.util.GsonUtils
import com.ralvario.selfcare.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Self-registration of the SIM owner: the check of the number, the address lists, the reading of
 * the ID card and the portrait's liveness check, the bPin check of the personal data, the guardian's
 * code, the uploads of the pictures (Base64 JPEG) and the registration itself.
 */
class SelfRegistrationInfoViewModel : BaseViewModel<SelfRegistrationNavigator>() {

    /**
     * Pictures as strings, set by the screen. imageDocFront and imageDocBack go to readIdCard, and
     * the two portraits go to checkLiveness.
     */
    var imageDocFront: String? = null
    var imageDocBack: String? = null
    var portraitImage: String? = null
    var imageDocFrontGuardian: String? = null
    var imageDocBackGuardian: String? = null
    var portraitImageGuardian: String? = null

    @JvmName("imageDocFrontOf")
    fun getImageDocFront(): String? = imageDocFront

    @JvmName("imageDocBackOf")
    fun getImageDocBack(): String? = imageDocBack

    /**
     * This setter avoids the same clash. It and the setters after it only assign the property.
     */
    @JvmName("setImageDocFrontOf")
    fun setImageDocFront(image: String?) {
        imageDocFront = image
    }

    @JvmName("setImageDocBackOf")
    fun setImageDocBack(image: String?) {
        imageDocBack = image
    }

    @JvmName("setPortraitImageOf")
    fun setPortraitImage(image: String?) {
        portraitImage = image
    }

    @JvmName("setImageDocFrontGuardianOf")
    fun setImageDocFrontGuardian(image: String?) {
        imageDocFrontGuardian = image
    }

    @JvmName("setImageDocBackGuardianOf")
    fun setImageDocBackGuardian(image: String?) {
        imageDocBackGuardian = image
    }

    @JvmName("setPortraitImageGuardianOf")
    fun setPortraitImageGuardian(image: String?) {
        portraitImageGuardian = image
    }

    /** True until the first code read from an SMS has been used. */
    val firstEnterOTPCode = ObservableBoolean(true)

    /** What the one-page form keeps of its choices. */
    var customerRegistration: CustomerRegistrationModel? = CustomerRegistrationModel()

    /** The pictures uploaded, by index: their back-office paths. */
    private val uploadedImages = sortedMapOf<Int, String>()

    /** The portrait that last passed the liveness check. */
    private var livePortrait: String? = null

    /**
     * Calls onSuccess only when the response reports success. Passing processing as false skips
     * the dialog, which the address-list requests do.
     */
    private fun call(request: Observable<BaseResponse>, processing: Boolean = true, onSuccess: (BaseResponse) -> Unit) {
        if (processing) activity.showProcessingDialog()
        addDisposable(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (processing) dismissProcessingDialog(activity)
                    // An invalid token goes to the app-wide listener, and any other refusal shows
                    // the server's description with the generic message resource alongside.
                    // onSuccess is not called in either case.
                    when {
                        response.isSuccess -> onSuccess(response)
                        response.isInvalidToken -> App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                        else -> activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                }, { e ->
                    if (processing) dismissProcessingDialog(activity)
                    // Network or parsing errors are logged and shown with no server text.
                    safeLog(e)
                    activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
                })
        )
    }

    /** Whether the number may self-register, with what the operator holds of its owner. */
    fun checkRegistrator() {
        // Unlike call, both a refusal and an error end in navigator.onCheckFail, after the dialog
        // is dismissed and the message is shown.
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().checkSelfRegistration(BaseRequest.initDefault().toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissProcessingDialog(activity)
                    if (response.isSuccess) {
                        // The whole raw body is parsed again as CustomerSelfRegistrationResponse
                        // and passed on.
                        navigator?.onCheckSuccess(GsonUtils.fromJson(response.original, CustomerSelfRegistrationResponse::class.java))
                    } else {
                        if (response.isInvalidToken) App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                        else activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                        navigator?.onCheckFail()
                    }
                }, { e ->
                    dismissProcessingDialog(activity)
                    safeLog(e)
                    activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    navigator?.onCheckFail()
                })
        )
    }

    fun requestProvince() {
        // Runs with no processing dialog. A missing list becomes an empty one, so the navigator
        // always gets a list.
        call(RetrofitClient.getApiService().getProvinces(BaseRequest.initDefault().toMap()), false) {
            navigator?.onGetProvinceSuccess(
                GsonUtils.fromJson(it.original, ProvinceResponse::class.java).listProvince ?: emptyList()
            )
        }
    }

    /** The districts of [province]; the flags tell the fragment which spinner they are for. */
    fun requestDistrict(province: String?, isGuardian: Boolean = false, isBirth: Boolean = false, isGuardianBirth: Boolean = false) {
        val request = BaseRequest.initDefault().addParam("province", province)
        // The three flags are not used here; they are only passed back with the result so the
        // screen can pick the spinner.
        call(RetrofitClient.getApiService().getDistricts(request.toMap()), false) {
            navigator?.onGetDistrictSuccess(
                GsonUtils.fromJson(it.original, DistrictResponse::class.java).listDistrict ?: emptyList(),
                isGuardian, isBirth, isGuardianBirth
            )
        }
    }

    /**
     * Only isGuardian comes back with the precincts, so every owner result arrives with false.
     */
    fun requestPrecinct(district: String?, isGuardian: Boolean = false) {
        val request = BaseRequest.initDefault().addParam("district", district)
        call(RetrofitClient.getApiService().getPrecincts(request.toMap()), false) {
            navigator?.onGetPrecinctSuccess(
                GsonUtils.fromJson(it.original, PrecinctResponse::class.java).listPrecinct ?: emptyList(),
                isGuardian
            )
        }
    }

    /** Reads the owner's ID card off its two pictures. */
    fun requestOCRCard(phone: String) {
        // Sends the current imageDocFront and imageDocBack, so both must be set before the call.
        // The phone goes under isdn.
        val request = BaseRequest.initDefault()
            .addParam("isdn", phone)
            .addParam("front", imageDocFront)
            .addParam("back", imageDocBack)
        call(RetrofitClient.getApiService().readIdCard(request.toMap())) {
            // Only the infomation part of the parsed EKYCInfoResponse is passed on.
            navigator?.onGetOCRInfoSuccess(GsonUtils.fromJson(it.original, EKYCInfoResponse::class.java).infomation)
        }
    }

    /**
     * Checks that the portrait (the guardian's with [isGuardian]) shows a live person. With
     * [isPassStep1] the owner's portrait that already passed is not sent again.
     */
    fun resquestCheckLiveness(isGuardian: Boolean = false, isPassStep1: Boolean = false) {
        val portrait = if (isGuardian) portraitImageGuardian else portraitImage
        // The network is skipped only for the owner, with isPassStep1 and a portrait equal to
        // livePortrait. Example: portrait "A" passed, so livePortrait is "A". A later call with
        // isPassStep1 and "A" reports success at once with a null ekyc, while a call with "B" is
        // sent to the server.
        if (!isGuardian && isPassStep1 && portrait != null && portrait == livePortrait) {
            navigator?.onLivenessCheckSuccess(null, false)
            return
        }
        val request = BaseRequest.initDefault().addParam("portrait", portrait)
        call(RetrofitClient.getApiService().checkLiveness(request.toMap())) {
            val ekyc = GsonUtils.fromJson(it.original, EKYCInfoResponse::class.java).ekyc
            // When ekyc is missing or liveness is false, msg_liveness_false is shown and no
            // navigator method is called.
            if (ekyc?.liveness == true) {
                // Only the owner's portrait is remembered, so guardian checks are always sent.
                if (!isGuardian) livePortrait = portrait
                navigator?.onLivenessCheckSuccess(ekyc, isGuardian)
            } else {
                activity.showToast(null, R.string.msg_liveness_false, R.drawable.ic_toast_warning)
            }
        }
    }

    /** Checks the owner's personal data (birth date dd/MM/yyyy, place: province or country code). */
    fun bpinCheck(gender: String?, phone: String, name: String, dob: String, placeId: String) {
        val request = BaseRequest.initDefault()
            .addParam("gender", gender)
            .addParam("isdn", phone)
            .addParam("name", name)
            .addParam("birthDate", dob)
            .addParam("placeId", placeId)
        call(RetrofitClient.getApiService().checkBPin(request.toMap())) {
            // Nothing from the response body is used here; success alone calls onCheckbPinSuccess.
            navigator?.onCheckbPinSuccess()
        }
    }

    /** Sends the guardian a code by SMS. */
    fun createOtp(phone: String) {
        // Unlike the other requests, this passes the phone, type 9 and the current locale as
        // separate arguments instead of a BaseRequest.
        call(RetrofitClient.getApiService().requestOtp(phone, OTP_TYPE_GUARDIAN, AccountBusiness.getInstance().currentLocaleString)) {
            // The server's description is shown as a success toast, with 0 as the fallback
            // resource.
            activity.showToast(it.description, 0, R.drawable.ic_toast_success)
            navigator?.createOtpSuccess()
        }
    }

    /**
     * Uploads picture [index] (1-3 the owner's, 4-6 the guardian's) as [fileName]; the registration
     * then names it by its back-office place [folder]/[fileName].
     */
    fun uploadImageSelfRegis(index: Int, folder: String, fileName: String, imageBase64: String?) {
        // Runs with no processing dialog, and the account phone and token go with each upload. A
        // null image is sent as an empty string.
        val account = AccountBusiness.getInstance()
        addDisposable(
            RetrofitClient.getApiService().uploadImage(account.phoneNumber, account.token, imageBase64 ?: "", fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Example: folder "kyc" and fileName "front.jpg" store "kyc/front.jpg"
                        // under the index.
                        uploadedImages[index] = "$folder/$fileName"
                        navigator?.onUploadImageSuccess()
                    } else if (response.isInvalidToken) {
                        App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                    } else {
                        // Failures show upload_again and record nothing, so the index keeps any
                        // path from an earlier success.
                        activity.showToast(response.description, R.string.upload_again, R.drawable.ic_toast_warning)
                    }
                }, { e ->
                    safeLog(e)
                    activity.showToast(null, R.string.upload_again, R.drawable.ic_toast_warning)
                })
        )
    }

    /** The registration, each value under its field. A refusal answers "NOT_SUCCESS". */
    fun updateCustomerRegistration(
        phone: String,
        fullName: String,
        birthDate: String,
        idIssueDate: String,
        idExpireDate: String,
        fatherName: String,
        gender: String?,
        idNo: String,
        income: String,
        motherName: String,
        job: String,
        guardianDob: String,
        guardian_msisdn: String,
        guardianGender: String?,
        guardian_document_number: String,
        guardianOtp: String,
        birthDistrict: AddressSpinnerModel?,
        birthProvince: AddressSpinnerModel?,
        idType: AddressSpinnerModel?,
        maritalStatus: String?,
        nationality: AddressSpinnerModel?,
        jobType: AddressSpinnerModel?,
        guardianType: AddressSpinnerModel?,
        guardianFullName: String,
        guardianProvince: AddressSpinnerModel?
    ) {
        // The parameter names are the server's: job goes as occupation, guardian_msisdn as
        // guardianIsdn and guardianType as guardianIdType. Spinner models send only their id.
        val request = BaseRequest.initDefault()
            .addParam("isdn", phone)
            .addParam("fullName", fullName)
            .addParam("birthDate", birthDate)
            .addParam("idIssueDate", idIssueDate)
            .addParam("idExpireDate", idExpireDate)
            .addParam("fatherName", fatherName)
            .addParam("gender", gender)
            .addParam("idNo", idNo)
            .addParam("income", income)
            .addParam("motherName", motherName)
            .addParam("occupation", job)
            .addParam("guardianBirthDate", guardianDob)
            .addParam("guardianIsdn", guardian_msisdn)
            .addParam("guardianGender", guardianGender)
            .addParam("guardianIdNo", guardian_document_number)
            .addParam("guardianOtp", guardianOtp)
            .addParam("birthDistrict", birthDistrict?.id)
            .addParam("birthProvince", birthProvince?.id)
            .addParam("idType", idType?.id)
            .addParam("maritalStatus", maritalStatus)
            .addParam("nationality", nationality?.id)
            .addParam("jobType", jobType?.id)
            .addParam("guardianIdType", guardianType?.id)
            .addParam("guardianName", guardianFullName)
            .addParam("guardianProvince", guardianProvince?.id)
            .addParam("images", uploadedImages.values.toList())
        // On success the navigator gets the server's description, which may be null. On a refusal
        // or an error it gets NOT_SUCCESS.
        register(request) { success, description -> navigator?.onUpdateSuccess(if (success) description else NOT_SUCCESS) }
    }

    /** The registration of the one-page form. */
    fun createRegistrate() {
        // Does nothing when the form model is null.
        val form = customerRegistration ?: return
        val request = BaseRequest.initDefault()
            .addParam("birthDate", form.dob)
            .addParam("idIssueDate", form.issueDateIdentity)
            .addParam("idExpireDate", form.expiryDateIdentity)
            .addParam("nationality", form.nationality)
            .addParam("birthProvince", if (form.isMZ) form.provinceBirth else form.countryId)
            .addParam("jobType", form.typeOfJob)
            .addParam("guardianBirthDate", form.dob_guardian)
            .addParam("guardianGender", form.gender_guardian)
        register(request) { success, _ -> if (success) navigator?.onRegistrateSuccess() else navigator?.onRegistrateFail() }
    }

    /**
     * Posts request.toBody() rather than a map, and always ends by calling done. After a response
     * it passes (isSuccess, description), and after an error it passes (false, null); either way
     * the dialog is dismissed and any message shown first.
     */
    private fun register(request: BaseRequest, done: (Boolean, String?) -> Unit) {
        activity.showProcessingDialog()
        addDisposable(
            RetrofitClient.getApiService().registerSelfRegistration(request.toBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissProcessingDialog(activity)
                    if (!response.isSuccess) {
                        if (response.isInvalidToken) App.getInstance().listenerUtils.notifyInvalidToken(response.description)
                        else activity.showToast(response.description, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    }
                    done(response.isSuccess, response.description)
                }, { e ->
                    dismissProcessingDialog(activity)
                    safeLog(e)
                    activity.showToast(null, R.string.msg_error_common, R.drawable.ic_toast_warning)
                    done(false, null)
                })
        )
    }

    companion object {
        /**
         * The marker that onUpdateSuccess receives when the registration fails.
         */
        const val NOT_SUCCESS = "NOT_SUCCESS"

        /** The kind of code of the guardian's consent (api/otp/request). */
        const val OTP_TYPE_GUARDIAN = 9
    }
}
