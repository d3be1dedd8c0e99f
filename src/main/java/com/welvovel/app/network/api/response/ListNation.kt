package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/** The nationalities of the asset nationality.json. */
class ListNation(

    @SerializedName("lstNationality")
    var lstNationality: List<AddressSpinnerModel>? = null
)
