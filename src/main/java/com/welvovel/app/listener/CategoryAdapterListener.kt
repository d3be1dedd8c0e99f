/*
 * Callbacks an item adapter sends back to its host screen; an implementer must supply only the
 * three-argument onClickItem, since every other method here has an empty default body.
 */
package com.welvovel.app.listener

import android.view.View
import androidx.databinding.ViewDataBinding
import com.welvovel.app.model.ProductModel
import com.welvovel.app.network.api.response.ConsumptionHistory

interface CategoryAdapterListener : Listener {

    fun onClickItem(view: View, position: Int, model: Any?)
    /**
     * This overload also passes the row's data binding, and it does nothing unless overridden.
     */
    fun onClickItem(
        binding: ViewDataBinding,
        view: View,
        position: Int,
        model: Any?
    ) {

    }

    fun onClickBuyProductItem(
        view: View,
        position: Int,
        model: ProductModel?
    ) {

    }

    fun onItemDeleted(model: ConsumptionHistory) {

    }

    fun onClickButtonActivePrepaid(data: Any?, isHistory: Boolean) {

    }
}
