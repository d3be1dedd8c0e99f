package com.welvovel.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One box of the promotions list: a banner pager ([type] 1, [listBanner]) or a titled box of
 * products ([type] 2, [listProduct], shown a page of packages at a time) whose "view all"
 * ([isViewAll]) lists the server's product group [groupCode].
 */
@Parcelize
data class TabSelfcareModel(

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("groupCode")
    var groupCode: String? = null,

    @SerializedName("isViewAll")
    var isViewAll: Boolean = false,

    @SerializedName("listProduct")
    var listProduct: List<PackageListModel>? = null

) : Parcelable {

    /** The banners of a banner box; a box handed on to another screen leaves them behind. */
    @IgnoredOnParcel
    @SerializedName("listBanner")
    var listBanner: List<BannerModel>? = null
}
