package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.TabSelfcareModel

/**
 * The boxes of the promotions tab, top to bottom: banner pagers and product boxes.
 */
class PromotionsResponse(

    @SerializedName("items")
    var items: ArrayList<TabSelfcareModel>? = null

) : BaseResponse()
