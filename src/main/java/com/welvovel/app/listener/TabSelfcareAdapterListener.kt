package com.welvovel.app.listener

import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem

/**
 * Taps on the product boxes of the promotions list: a product, its buy button, a box's "view all"
 * and a banner. The family-group taps do nothing unless a screen overrides them.
 */
interface TabSelfcareAdapterListener : OnClickBannerListener {

    fun onClickProductItem(product: ProductModel?)

    fun onClickBuyProductItem(product: ProductModel?)

    fun onClickViewAll(product: TabSelfcareModel)

    fun onClickItemParent(pos: Int) {
    }

    fun onClickCreateGroup() {
    }

    fun onClickEditGroup(groupItem: FamilyGroupItem) {
    }

    fun onClickDeleteGroup(pos: Int, groupName: String) {
    }
}
