package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * One choice of the self-registration spinners (a province, district, precinct, nationality,
 * document type, job, ...): its code and the name shown.
 */
class AddressSpinnerModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null
)
