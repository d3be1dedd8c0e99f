package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.LabelInfoModel
import com.welvovel.app.model.LabelInfoPostPaidModel

/**
 * The account screen's data: the lines of the account tab ([listLabelInfo]), whether unlimited
 * data packages are offered ([dataUnlimited]), the prepaid packages to activate
 * ([isActivePrepaid], [listPrepaidInfo]) and, from the post-paid call, the contract's lines
 * ([listLabelInfoPostPaid]).
 */
class ListAccountInfoResponse(

    @SerializedName("listLabelInfo")
    var listLabelInfo: List<LabelInfoModel>? = null,

    @SerializedName("dataUnlimited")
    var dataUnlimited: Boolean = false,

    @SerializedName("isActivePrepaid")
    var isActivePrepaid: Boolean = false,

    @SerializedName("listPrepaidInfo")
    var listPrepaidInfo: List<PrepaidInfo>? = null,

    @SerializedName("listLabelInfoPostPaid")
    var listLabelInfoPostPaid: List<LabelInfoPostPaidModel>? = null
)
