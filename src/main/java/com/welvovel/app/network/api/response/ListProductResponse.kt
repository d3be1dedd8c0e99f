package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.ProductModel

/**
 * A page of products.
 */
class ListProductResponse(

    @SerializedName("items")
    var items: List<ProductModel>? = null

) : BaseResponse()
