/*
 * Offers two dialogs from the home screen: a keyword search over the server's packages and a
 * language picker. openSearch shows a one-line text field and, on the positive button, hands the
 * trimmed text to searchProducts. That call sends the request on an IO thread and handles the
 * answer on the main thread, giving a toast for an error or an empty result, or else a list whose
 * tap opens the product detail. openChangeLanguage stores the picked code in AccountBusiness and
 * recreates the activity only when the code really changed.
 */
package com.welvovel.app.utils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.ralvario.selfcare.R
import com.welvovel.app.business.AccountBusiness
import com.welvovel.app.network.api.RetrofitClient
import com.welvovel.app.network.api.request.BaseRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The home screen's own choices: the package search and the language.

/**
 * The package search: asks for a name, then lists the server's packages that match it; a tap
 * opens the package's detail.
 */
fun FragmentActivity?.openSearch() {
    // A null activity opens nothing and shows no dialog.
    val activity = this ?: return
    val input = AppCompatEditText(activity).apply {
        setHint(R.string.home_search_hint)
        isSingleLine = true
    }
    AlertDialog.Builder(activity)
        .setTitle(R.string.home_search)
        .setView(input)
        .setPositiveButton(R.string.home_search) { _, _ -> activity.searchProducts(input.getString().trim()) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/**
 * Both this function and the extension compile to a static method taking one FragmentActivity, so
 * this one needs a different JVM name to avoid a clash.
 */
@JvmName("openSearchOf")
fun openSearch(activity: FragmentActivity?) {
    activity.openSearch()
}

private fun FragmentActivity.searchProducts(keyword: String) {
    val activity = this
    RetrofitClient.getApiService().searchProduct(BaseRequest.initDefault().addParam("keyword", keyword).toMap())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ response ->
            if (activity.isFinishing || activity.isDestroyed) return@subscribe
            // A null item list is treated as empty, so it leads to the empty-result toast rather
            // than a crash.
            val products = response.items.orEmpty()
            // Success is checked before emptiness, so a refused answer always shows its
            // description, whatever items it carries.
            if (!response.isSuccess) {
                activity.showToast(response.description, R.string.msg_error_common)
            } else if (products.isEmpty()) {
                activity.showToast(null, R.string.home_search_empty)
            } else {
                // The labels are mapped from products in the same order, so the tapped index
                // `which` picks the matching product.
                AlertDialog.Builder(activity)
                    .setTitle(keyword)
                    .setItems(products.map { it.serviceName }.toTypedArray()) { _, which ->
                        activity.openProductDetail(products[which])
                    }
                    .show()
            }
        }, {
            // A network or parsing error is logged and shown as the common error message.
            safeLog(it)
            activity.showToast(null, R.string.msg_error_common)
        })
}

/** The language of the app and of the server's answers; a new choice reloads the screen. */
fun FragmentActivity?.openChangeLanguage() {
    val activity = this ?: return
    // The codes array is read in parallel with home_language_names, and indexOf gives -1 for an
    // unlisted stored code, so no item starts checked.
    val codes = activity.resources.getStringArray(R.array.home_language_codes)
    val account = AccountBusiness.getInstance()
    AlertDialog.Builder(activity)
        .setTitle(R.string.home_language)
        .setSingleChoiceItems(R.array.home_language_names, codes.indexOf(account.languageCode)) { dialog, which ->
            dialog.dismiss()
            // Picking the language already in use only closes the dialog.
            if (codes[which] != account.languageCode) {
                account.languageCode = codes[which]
                // Recreating rebuilds the screen so it reloads with the newly stored language.
                activity.recreate()
            }
        }
        .show()
}
