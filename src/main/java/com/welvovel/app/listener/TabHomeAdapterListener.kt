package com.welvovel.app.listener

import android.os.Parcelable

/**
 * Taps on the home tab: its header buttons, banners, function items, products and "see all".
 */
interface TabHomeAdapterListener : CategoryAdapterListener, OnClickBannerListener {

    fun onClickMenu()

    fun onClickSearch()

    fun onClickLanguage()

    fun onClickSignUp()

    fun onClickLogin()

    fun onClickProfile()

    fun onClickSeeAll(title: String?, type: Int, model: Parcelable?)
}
