package com.welvovel.app.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.listener.DialogOTPListener
import com.welvovel.app.listener.DialogVoucherCodeListener
import com.welvovel.app.listener.EnterPinListener
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.PurchaseInfinityPlanModel
import com.welvovel.app.model.TopupResultModel
import com.welvovel.app.view.category.CategoryFragment
import com.welvovel.app.view.dialog.DialogEnterOTP
import com.welvovel.app.view.dialog.DialogEnterPin
import com.welvovel.app.view.dialog.DialogVoucherCode
import com.welvovel.app.view.infinityplan.PurchaseInfinityPlanFragment
import com.welvovel.app.view.product.PurchaseProductFragment
import com.welvovel.app.view.tabpromotions.adapter.FamilyGroupItem
import com.welvovel.app.view.topup.PurchaseTopupFragment
import com.welvovel.app.view.topup.TopupFragment

// Opening the buying screens (top-up, purchase, infinity plan, category list) and the code
// dialogs they ask with (e-wallet PIN, voucher code, OTP).

private fun FragmentActivity?.openCommerceScreen(
    fragmentClass: Class<out Fragment>,
    parameters: Bundle,
    finishCurrent: Boolean = false
) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .parameters(parameters)
        .statusBarColor(R.color.status_bar)
        .start(fragmentClass)
    if (finishCurrent) activity.finish()
}

/** The top-up form (e-wallet or scratch card). */
fun FragmentActivity?.openTopup() {
    openCommerceScreen(TopupFragment::class.java, Bundle())
}

/** The confirmation of an e-wallet top-up: who gets it, the amount and discount, then the PIN. */
fun FragmentActivity?.openPurchaseTopup(model: TopupResultModel) {
    openCommerceScreen(PurchaseTopupFragment::class.java, Bundle().apply { putParcelable(Constants.KEY_DATA, model) })
}

/**
 * The purchase of [product], for a family group when [familyGroup] is given;
 * [autoFinishCurrentActivity] closes the calling screen.
 */
fun FragmentActivity?.openBuyProduct(
    product: ProductModel?,
    autoFinishCurrentActivity: Boolean = false,
    familyGroup: FamilyGroupItem? = null
) {
    if (product == null) return
    openCommerceScreen(PurchaseProductFragment::class.java, Bundle().apply {
        putParcelable(Constants.KEY_DATA, product)
        putParcelable(PurchaseProductFragment.FAMILY_GROUP_ITEM, familyGroup)
    }, autoFinishCurrentActivity)
}

/** The infinity plan [plan] to pay (a new choice, or one bought before). */
fun FragmentActivity?.openInfinityPlan(plan: PurchaseInfinityPlanModel) {
    openCommerceScreen(PurchaseInfinityPlanFragment::class.java, Bundle().apply { putParcelable(Constants.KEY_DATA, plan) })
}

/**
 * The full list of a box titled [title]: [type] is the list's kind (5: products), [model] the box
 * (its product group).
 */
fun FragmentActivity?.openCategory(type: Int, title: String?, model: Parcelable?) {
    openCommerceScreen(CategoryFragment::class.java, Bundle().apply {
        putInt(Constants.KEY_TYPE, type)
        putString(Constants.KEY_TITLE, title)
        putParcelable(Constants.KEY_DATA, model)
    })
}

/** Asks for the e-wallet PIN; the answer goes to [listener]. Null when it cannot be shown. */
fun FragmentActivity?.showDialogEnterPin(listener: EnterPinListener): DialogEnterPin? {
    val activity = this ?: return null
    if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
    return DialogEnterPin().apply {
        this.listener = listener
        show(activity.supportFragmentManager, DialogEnterPin::class.java.name)
    }
}

@JvmName("showDialogEnterPinOf")
fun showDialogEnterPin(activity: FragmentActivity?, listener: EnterPinListener): DialogEnterPin? =
    activity.showDialogEnterPin(listener)

/** Asks for the voucher code the e-wallet [alias] sent by SMS; the answer goes to [listener]. */
fun FragmentActivity?.showDialogVoucherCode(alias: String?, listener: DialogVoucherCodeListener): DialogVoucherCode? {
    val activity = this ?: return null
    if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
    return DialogVoucherCode().apply {
        arguments = Bundle().apply { putString(DialogVoucherCode.KEY_ALIAS, alias) }
        this.listener = listener
        show(activity.supportFragmentManager, DialogVoucherCode::class.java.name)
    }
}

@JvmName("showDialogVoucherCodeOf")
fun showDialogVoucherCode(activity: FragmentActivity?, alias: String?, listener: DialogVoucherCodeListener): DialogVoucherCode? =
    activity.showDialogVoucherCode(alias, listener)

/** Asks for the code (OTP) the server sent by SMS; the answer goes to [listener]. */
fun FragmentActivity?.showDialogEnterOTP(listener: DialogOTPListener): DialogEnterOTP? {
    val activity = this ?: return null
    if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return null
    return DialogEnterOTP().apply {
        this.listener = listener
        show(activity.supportFragmentManager, DialogEnterOTP::class.java.name)
    }
}

@JvmName("showDialogEnterOTPOf")
fun showDialogEnterOTP(activity: FragmentActivity?, listener: DialogOTPListener): DialogEnterOTP? =
    activity.showDialogEnterOTP(listener)
