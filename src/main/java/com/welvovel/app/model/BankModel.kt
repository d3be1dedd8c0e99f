package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * A bank a payment can go through.
 */
data class BankModel(

    @SerializedName("name")
    var name: String? = null
)
