package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.ShopModel

/**
 * The stores, nearest to the asked point first.
 */
class ListStoresResponse(

    @SerializedName("listShop")
    var listShop: ArrayList<ShopModel>? = null

) : BaseResponse()
