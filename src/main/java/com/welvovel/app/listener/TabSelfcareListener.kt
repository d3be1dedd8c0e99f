package com.welvovel.app.listener

import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.TabSelfcareModel
import com.welvovel.app.network.api.response.HomeProductModel
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem

/**
 * The promotions list: its boxes ([onUpdateItem]), a product's details and the family groups.
 * The raw home-product answers do nothing unless a screen overrides them.
 */
interface TabSelfcareListener : RecyclerNavigator {

    fun onUpdateItem(products: ArrayList<TabSelfcareModel>)

    fun onApiDetailSuccess(product: ProductModel?, playInfo: Int)

    fun onApiGetGroupSuccess(data: List<FamilyGroupItem>)

    fun onApiParentSuccess(rawItems: List<HomeProductModel>?) {
    }

    fun onApiPackageSuccess(product: HomeProductModel?, homePos: Int) {
    }

    fun onApiPackageInsuccess() {
    }

    fun onApiSuccess(products: List<HomeProductModel>?) {
    }
}
