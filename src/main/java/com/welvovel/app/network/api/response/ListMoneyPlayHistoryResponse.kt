/*
 * Gson response mapping the JSON "rewardHistories" array to items, which stays null when absent.
 */
package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ListMoneyPlayHistoryResponse(

    @SerializedName("rewardHistories")
    var items: ArrayList<MoneyPlayHistoryModel>? = null

) : BaseLuckyResponse()
