package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.AccountFbbModel
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.ClosingHistoryFbbModel
import com.welvovel.app.model.OptionFbbModel
import com.welvovel.app.model.PaymentHistoryFbbModel

/**
 * The payload of the fixed broadband calls; each call fills the fields it answers with.
 */
class FixedBroadbandResponse(

    @SerializedName("listBanner")
    var listBanner: ArrayList<BannerModel>? = null,

    @SerializedName("listAccount")
    var listAccount: List<AccountFbbModel>? = null,

    @SerializedName("accountInfo")
    var accountInfo: AccountFbbModel? = null,

    /** The subscriber's main balance, which pays the debts. */
    @SerializedName("remainMoney")
    var remainMoney: Double? = null,

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("listClosingHistory")
    var listClosingHistory: List<ClosingHistoryFbbModel>? = null,

    @SerializedName("listPaymentHistory")
    var listPaymentHistory: List<PaymentHistoryFbbModel>? = null,

    /** Provinces, or the districts / precincts under the asked parent. */
    @SerializedName("listArea")
    var listArea: List<OptionFbbModel>? = null,

    @SerializedName("listService")
    var listService: List<OptionFbbModel>? = null,

    /** Products; each one's parentCode is its service. */
    @SerializedName("listProduct")
    var listProduct: List<OptionFbbModel>? = null,

    @SerializedName("listPrepaidMonth")
    var listPrepaidMonth: List<OptionFbbModel>? = null,

    @SerializedName("listCablePullType")
    var listCablePullType: List<OptionFbbModel>? = null,

    @SerializedName("listInstallationLocation")
    var listInstallationLocation: List<OptionFbbModel>? = null

) : BaseResponse()
