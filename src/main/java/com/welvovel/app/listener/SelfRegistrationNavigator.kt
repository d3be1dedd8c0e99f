package com.welvovel.app.listener

import com.welvovel.app.network.api.response.CustomerSelfRegistrationResponse
import com.welvovel.app.network.api.response.DistrictResponse
import com.welvovel.app.network.api.response.EKYCInfoResponse
import com.welvovel.app.network.api.response.PrecinctResponse
import com.welvovel.app.network.api.response.ProvinceResponse

/**
 * The self-registration steps: the subscriber's check, the address lists, the ID card reading and
 * liveness check, the uploads and the registration itself. Each step does nothing unless its
 * screen takes it up (the selfcare tab only runs the check of the number).
 */
interface SelfRegistrationNavigator : Listener {

    fun onCheckSuccess(dataCutomer: CustomerSelfRegistrationResponse) {}

    fun onCheckFail() {}

    fun createOtpSuccess() {}

    fun onCheckbPinSuccess() {}

    fun onGetProvinceSuccess(list: List<ProvinceResponse.Province>) {}

    fun onGetDistrictSuccess(
        lstDistricts: List<DistrictResponse.District>,
        isGuardian: Boolean,
        isBirth: Boolean,
        isGuardianBirth: Boolean
    ) {}

    fun onGetPrecinctSuccess(lstPreincts: List<PrecinctResponse.Precinct>, isGuardian: Boolean) {}

    fun onGetOCRInfoSuccess(ocrData: EKYCInfoResponse.InfomationEKYC?) {}

    fun onLivenessCheckSuccess(liveness: EKYCInfoResponse.EkycResponse?, isGuardian: Boolean) {}

    fun onUploadImageSuccess() {}

    fun onUpdateSuccess(description: String?) {}

    fun onRegistrateSuccess() {}

    fun onRegistrateFail() {}
}
