package com.welvovel.app.model

import com.welvovel.app.network.api.response.ConsumptionHistory

/**
 * One day's box of the history list: its records ([items]) and their [totalCharge], the day
 * ([titleBox]) and, on the first box only, the range ([titleHeader]).
 */
class AccountHistoryDetailModel {

    var titleHeader: String? = null

    var titleBox: String? = null

    var totalCharge: Double = 0.0

    var items: MutableList<ConsumptionHistory> = ArrayList()
}
