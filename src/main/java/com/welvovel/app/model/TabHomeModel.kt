package com.welvovel.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One row of the home tab: the header (with the account's balances, or the log-in and sign-up
 * buttons), the banners, the function pages, or a box of products, films, TV channels or sport
 * events titled [title]. A box's [items] are its products or contents; a product box also names
 * the server's product group ([groupCode]) its "see all" lists.
 */
@Parcelize
data class TabHomeModel(
    var type: Int = 0,
    var title: String? = null,
    var groupCode: String? = null,
    var items: @RawValue List<Any>? = null
) : Parcelable {

    companion object {
        const val TYPE_HEADER_ACCOUNT = 1
        const val TYPE_HEADER_NO_LOGIN = 2
        const val TYPE_BANNER = 3
        const val TYPE_FUNCTION = 4
        const val TYPE_PRODUCT = 5
        const val TYPE_MOVIE = 6
        const val TYPE_TV = 7
        const val TYPE_SPORT = 8
    }
}
