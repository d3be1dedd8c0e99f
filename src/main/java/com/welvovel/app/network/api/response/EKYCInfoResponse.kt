package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The server's reading of the owner's pictures: the data read off the ID card ([infomation]) or
 * the result of the portrait's liveness check ([ekyc]).
 */
class EKYCInfoResponse(

    @SerializedName("infomation")
    var infomation: InfomationEKYC? = null,

    @SerializedName("ekyc")
    var ekyc: EkycResponse? = null

) : BaseResponse() {

    /** The ID card's data; dates as dd/MM/yyyy, sex "M" or "F", marriage status "0" to "3". */
    class InfomationEKYC(

        @SerializedName("birthday")
        var birthday: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("birthplace")
        var birthplace: String? = null,

        @SerializedName("sex")
        var sex: String? = null,

        @SerializedName("issueDate")
        var issueDate: String? = null,

        @SerializedName("expiredDate")
        var expiredDate: String? = null,

        @SerializedName("fatherName")
        var fatherName: String? = null,

        @SerializedName("motherName")
        var motherName: String? = null,

        @SerializedName("marriageStatus")
        var marriageStatus: String? = null
    )

    /** Whether the portrait shows a live person. */
    class EkycResponse(

        @SerializedName("liveness")
        var liveness: Boolean = false
    )
}
