/*
 * Gson fills customer from the "customer" object; the reference is read-only once parsed, while
 * the owner's fields inside Customer can still be changed, and customer stays null when the object
 * is missing.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The subscriber's registration: the owner's name, birth date and identity document, and address.
 */
class SubInfoResponse(

    @SerializedName("customer")
    val customer: Customer? = null

) : BaseResponse() {

    /**
     * The owner's details, all as text: dates stay in the server's format unparsed, and any field
     * the server omits stays null.
     */
    class Customer(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("birthDate")
        var birthDate: String? = null,

        @SerializedName("idNo")
        var idNo: String? = null,

        @SerializedName("issueDate")
        var issueDate: String? = null,

        @SerializedName("issuePlace")
        var issuePlace: String? = null,

        @SerializedName("address")
        var address: String? = null
    )
}
