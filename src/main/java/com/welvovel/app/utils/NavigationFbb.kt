package com.welvovel.app.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.base.AloneFragmentActivity
import com.welvovel.app.view.fixedbroadband.FixedBroadbandFragment
import com.welvovel.app.view.fixedbroadband.PaymentResultFragment

// Opening the fixed broadband screens that are not opened from the hub itself.

/** The fixed broadband hub (mz://fixedbroadband). */
fun FragmentActivity?.openFixedBroadband() {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .statusBarColor(R.color.status_bar)
        .start(FixedBroadbandFragment::class.java)
}

/** The result of a payment; the payment screen closes, so back leads to the hub. */
fun FragmentActivity?.openPaymentResultFbb(account: String, amount: Double, transactionId: String?, message: String?) {
    val activity = this ?: return
    AloneFragmentActivity.with(activity)
        .parameters(Bundle().apply {
            putString(PaymentResultFragment.KEY_ACCOUNT, account)
            putDouble(PaymentResultFragment.KEY_AMOUNT, amount)
            putString(PaymentResultFragment.KEY_TRANSACTION_ID, transactionId)
            putString(Constants.KEY_CONTENT, message)
        })
        .statusBarColor(R.color.status_bar)
        .start(PaymentResultFragment::class.java)
    activity.finish()
}
