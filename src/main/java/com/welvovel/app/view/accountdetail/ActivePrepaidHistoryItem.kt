package com.welvovel.app.view.accountdetail

import com.google.gson.annotations.SerializedName

/**
 * One activation of a prepaid package: what it gave ([description]), when ([time]) and how many
 * activations remained after it ([valueRemain]).
 */
class ActivePrepaidHistoryItem(

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("time")
    var time: String? = null,

    @SerializedName("valueRemain")
    var valueRemain: String? = null
)
