/*
 * Gson reads the districts of one province from "listDistrict"; the list stays null when the
 * answer lacks that key.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/** The districts of one province. */
class DistrictResponse(

    @SerializedName("listDistrict")
    var listDistrict: List<District>? = null

) : BaseResponse() {

    /**
     * One district: its code under "district" and its shown name, either null when omitted.
     */
    class District(

        @SerializedName("district")
        var district: String? = null,

        @SerializedName("name")
        var name: String? = null
    )
}
