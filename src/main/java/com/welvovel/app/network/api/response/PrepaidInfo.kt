package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * A package bought in advance that the subscriber activates when they want: its code and name,
 * its price ([policy], MT) and how many activations remain ([valueRemain]).
 */
class PrepaidInfo(

    @SerializedName("productCode")
    var productCode: String? = null,

    @SerializedName("productName")
    var productName: String? = null,

    @SerializedName("policy")
    var policy: String? = null,

    @SerializedName("valueRemain")
    var valueRemain: String? = null
)
