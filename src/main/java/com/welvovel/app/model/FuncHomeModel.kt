package com.welvovel.app.model

import com.google.gson.annotations.SerializedName

/**
 * One function on the home screen, as the server's config lists it: a name and icon, an optional
 * badge, and the `mz://` deep link it opens. `isPromotionOtherApp == 1` shows a promotion banner
 * (wifi or data variant) before the link opens; `isMonitor == 1` reports the tap.
 */
data class FuncHomeModel(

    @SerializedName("funcId")
    var funcId: String? = null,

    @SerializedName("funcName")
    var funcName: String? = null,

    @SerializedName("funcIcon")
    var funcIcon: String? = null,

    @SerializedName("funcBadge")
    var funcBadge: String? = null,

    @SerializedName("deepLink")
    var deepLink: String? = null,

    @SerializedName("isPromotionOtherApp")
    var isPromotionOtherApp: Int = 0,

    @SerializedName("wifiBannerUrl")
    var wifiBannerUrl: String? = null,

    @SerializedName("dataBannerUrl")
    var dataBannerUrl: String? = null,

    @SerializedName("isMonitor")
    var isMonitor: Int = 0
)
