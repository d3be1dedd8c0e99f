package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/** A function cell of the plus tab: its name and icon link. */
class FuncMovitelPlusModel(
    @SerializedName("funcName")
    var funcName: String? = null,
    @SerializedName("funcIcon")
    var funcIcon: String? = null
)
