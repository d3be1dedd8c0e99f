package com.welvovel.app.network.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The registration check of a number: what the operator already holds of its owner
 * ([customerPre]) and of a guardian ([customerPreGuardian]), whether the owner may correct the
 * birth date ([editBirthDate] 1), and the choices of the form (document types, incomes,
 * occupations). Dates as dd/MM/yyyy; a province or district as "code - name".
 */
@Parcelize
class CustomerSelfRegistrationResponse(

    @SerializedName("customerPre")
    var customerPre: CustomerPre? = null,

    @SerializedName("customerPreGuardian")
    var customerPreGuardian: CustomerPreGuardian? = null,

    @SerializedName("editBirthDate")
    var editBirthDate: Int? = null,

    @SerializedName("listIdType")
    var listIdType: List<String>? = null,

    @SerializedName("listIncome")
    var listIncome: List<String>? = null,

    @SerializedName("listOccupation")
    var listOccupation: List<String>? = null

) : Parcelable {

    /** The owner; [idType] is the 0-based position in listIdType, [sex] "M" or "F". */
    @Parcelize
    class CustomerPre(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("birthDate")
        var birthDate: String? = null,

        @SerializedName("sex")
        var sex: String? = null,

        @SerializedName("nationality")
        var nationality: String? = null,

        @SerializedName("fatherName")
        var fatherName: String? = null,

        @SerializedName("motherName")
        var motherName: String? = null,

        @SerializedName("maritalStatusId")
        var maritalStatusId: String? = null,

        @SerializedName("idType")
        var idType: Int? = null,

        @SerializedName("idNo")
        var idNo: String? = null,

        @SerializedName("idIssueDate")
        var idIssueDate: String? = null,

        @SerializedName("idExpireDate")
        var idExpireDate: String? = null,

        @SerializedName("province")
        var province: String? = null,

        @SerializedName("district")
        var district: String? = null
    ) : Parcelable

    /** The guardian of an owner under 21. */
    @Parcelize
    class CustomerPreGuardian(

        @SerializedName("idType")
        var idType: Int? = null,

        @SerializedName("idNo")
        var idNo: String? = null,

        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("birthDate")
        var birthDate: String? = null,

        @SerializedName("provinceCodePlaceOfBirth")
        var provinceCodePlaceOfBirth: String? = null
    ) : Parcelable
}
