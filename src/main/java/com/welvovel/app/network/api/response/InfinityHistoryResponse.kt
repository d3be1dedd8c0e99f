package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.PurchaseInfinityPlanModel

/**
 * The infinity plans the subscriber bought before, newest first.
 */
class InfinityHistoryResponse(

    @SerializedName("items")
    var items: ArrayList<PurchaseInfinityPlanModel>? = null

) : BaseResponse()
