package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in account as the login call returns it (parsed from `BaseResponse.original`). It is
 * also `AccountBusiness.currentAccount`, kept in preferences as JSON, and `main` (the main balance
 * as text) is refreshed by `App.loadAccountInfo()`.
 */
data class LoginResponse(

    @SerializedName("phoneNumberLogin")
    var phoneNumberLogin: String? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("apiKey")
    var apiKey: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("isWhiteList")
    var isWhiteList: Boolean = false,

    @SerializedName("main")
    var main: String? = null
)
