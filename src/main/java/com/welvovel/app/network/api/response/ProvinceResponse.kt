/*
 * Gson reads the country's provinces from "listProvince"; the list stays null when the answer
 * lacks that key.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/** The provinces of the country. */
class ProvinceResponse(

    @SerializedName("listProvince")
    var listProvince: List<Province>? = null

) : BaseResponse() {

    /**
     * One province: its code under "province" and its shown name, either null when omitted.
     */
    class Province(

        @SerializedName("province")
        var province: String? = null,

        @SerializedName("name")
        var name: String? = null
    )
}
