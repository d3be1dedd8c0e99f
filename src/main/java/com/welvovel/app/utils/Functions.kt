package com.welvovel.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

// The plain-parameter forms of the helpers in Extensions.kt and DialogUtils.kt: some callers write
// `hideKeyboard(activity)`, others `activity.hideKeyboard()`. Each one hands on to its extension.

fun showToast(activity: FragmentActivity?, @StringRes resId: Int) {
    activity.showToast(null, resId)
}

fun safeLog(throwable: Throwable?) {
    throwable.safeLog()
}

fun hideKeyboard(activity: Activity?) {
    activity.hideKeyboard()
}

fun visible(view: View) {
    view.visible()
}

fun gone(view: View) {
    view.gone()
}

fun getString(view: TextView): String = view.getString()

fun fetchOTPCode(sms: String?): String? = sms.fetchOTPCode()

fun printInfo(intent: Intent?, tag: String?) {
    intent.printInfo(tag)
}

fun getFileExtentsion(context: Context, uri: Uri): String? = context.getFileExtentsion(uri)

fun startSmsUserConsent(activity: FragmentActivity?, senderAlias: String?) {
    activity.startSmsUserConsent(senderAlias)
}

fun checkLastStackAndFinish(activity: Activity?) {
    activity.checkLastStackAndFinish()
}

fun showLoadingDialog(activity: FragmentActivity?) {
    activity.showLoadingDialog()
}

fun dismissLoadingDialog(activity: FragmentActivity?) {
    activity.dismissLoadingDialog()
}

fun dismissProcessingDialog(activity: FragmentActivity?) {
    activity.dismissProcessingDialog()
}

/**
 * Colours the status bar of [activity] with [color]; [light] asks for dark icons, for a light bar.
 */
fun changeStatusBar(activity: Activity?, light: Boolean, @ColorRes color: Int) {
    val window = activity?.window ?: return
    window.statusBarColor = ContextCompat.getColor(activity, color)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
