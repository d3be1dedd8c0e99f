/*
 * Combines the item adapter and banner callbacks and adds onClickSeeAll, which receives a section
 * title and an integer type.
 */
package com.welvovel.app.listener

import android.view.View
import com.welvovel.app.model.ProductModel

interface TabRelaxAdapterListener : CategoryAdapterListener, OnClickBannerListener {

    override fun onClickBuyProductItem(
        view: View,
        position: Int,
        model: ProductModel?
    ) {

    }

    fun onClickSeeAll(title: String?, type: Int)

}
