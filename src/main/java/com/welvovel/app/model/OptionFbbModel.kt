package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One choice of a fixed broadband form (a province, district or precinct; a service, product,
 * prepaid period, cable pull type or installation location): its [code] goes to the server, its
 * [name] is shown. [parentCode] ties it to the choice it belongs under (a district to its
 * province, a product to its service).
 */
data class OptionFbbModel(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("parentCode")
    var parentCode: String? = null
)
