package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

import com.welvovel.app.model.FuncHomeModel

/**
 * Payload of the config call (parsed from `BaseResponse.original`); `ConfigBusiness` keeps it.
 * The server sets the two update flags by comparing the client's `Revision` header with its own.
 */
data class ConfigResponse(

    @SerializedName("newestVersion")
    var newestVersion: String? = null,

    @SerializedName("isMustUpdate")
    var isMustUpdate: Boolean = false,

    @SerializedName("isOptionUpdate")
    var isOptionUpdate: Boolean = false,

    @SerializedName("linkTermsOfUse")
    var linkTermsOfUse: String? = null,

    @SerializedName("linkUserGuide")
    var linkUserGuide: String? = null,

    @SerializedName("aliasMovitel")
    var aliasMovitel: String? = null,

    @SerializedName("aliasEmola")
    var aliasEmola: String? = null,

    @SerializedName("isReviewUpStore")
    var isReviewUpStore: Boolean = false,

    @SerializedName("isEnableIpcc")
    var isEnableIpcc: Boolean = false,

    @SerializedName("baseUrlIpcc")
    var baseUrlIpcc: String? = null,

    @SerializedName("portIpcc")
    var portIpcc: String? = null,

    @SerializedName("sipProxyIpcc")
    var sipProxyIpcc: String? = null,

    @SerializedName("domainHtmlIpcc")
    var domainHtmlIpcc: String? = null,

    @SerializedName("chatUrlIpcc")
    var chatUrlIpcc: String? = null,

    @SerializedName("callFlowIpcc")
    var callFlowIpcc: String? = null,

    @SerializedName("videoCallFlowIpcc")
    var videoCallFlowIpcc: String? = null,

    @SerializedName("hashingKeyIpcc")
    var hashingKeyIpcc: String? = null,

    @SerializedName("isUseTCPIpcc")
    var isUseTCPIpcc: Boolean = false,

    @SerializedName("accountIdIpcc")
    var accountIdIpcc: String? = null,

    @SerializedName("listFuncHome")
    var listFuncHome: ArrayList<FuncHomeModel>? = null
)
