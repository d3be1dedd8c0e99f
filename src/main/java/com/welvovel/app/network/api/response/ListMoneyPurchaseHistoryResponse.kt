/*
 * Gson response mapping the JSON "purchaseHistories" array to items, which stays null when absent.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ListMoneyPurchaseHistoryResponse(

    @SerializedName("purchaseHistories")
    var items: ArrayList<MoneyPurchaseHistoryModel>? = null

) : BaseLuckyResponse()
