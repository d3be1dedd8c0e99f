package com.welvovel.app.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ralvario.selfcare.databinding.CustomToastBinding
import java.io.ByteArrayOutputStream
import java.io.File

// The extension forms of the app's small helpers. Their plain-parameter forms
// (`hideKeyboard(activity)`, `visible(view)`, ...) are in Functions.kt.

/**
 * Shows the app's toast (custom_toast: an icon and a text) on this activity. The text is
 * [message] when it is not blank, otherwise the string [resId]; with neither nothing is shown.
 * [iconRes] 0 shows no icon. [duration] is `Toast.LENGTH_SHORT` or `Toast.LENGTH_LONG`.
 *
 * Callers name the same things differently: `messageResId` is one more name for [resId],
 * `icon` and `iconId` for [iconRes], `length` for [duration], `msg` for [message]. A string
 * resource given first (`showToast(R.string.x)`, `message = R.string.x`, `contentRes = ...`)
 * goes to the overload below.
 */
@JvmOverloads
fun FragmentActivity?.showToast(
    message: String? = null,
    @StringRes resId: Int = 0,
    @DrawableRes iconRes: Int = 0,
    gravity: Int = Gravity.CENTER,
    duration: Int = Toast.LENGTH_SHORT,
    @StringRes messageResId: Int = 0,
    @DrawableRes icon: Int = 0,
    @DrawableRes iconId: Int = 0,
    length: Int = Toast.LENGTH_SHORT,
    msg: String? = null
) {
    val activity = this ?: return
    val text = listOf(message, msg).firstOrNull { !it.isNullOrBlank() }
        ?: firstResource(resId, messageResId)?.let { activity.getString(it) }
        ?: return
    showAppToast(
        activity, text, firstResource(iconRes, icon, iconId) ?: 0, gravity,
        if (duration == Toast.LENGTH_LONG || length == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    )
}

/**
 * The toast of the string resource [message] (also named `messageRes`, `errorMsgRes`,
 * `contentRes` or `msgErrorId` by callers) with the icon [icon] (also `iconRes`, `iconResId`).
 */
fun FragmentActivity?.showToast(
    @StringRes message: Int = 0,
    @DrawableRes icon: Int = 0,
    @StringRes messageRes: Int = 0,
    @StringRes errorMsgRes: Int = 0,
    @StringRes contentRes: Int = 0,
    @StringRes msgErrorId: Int = 0,
    @DrawableRes iconRes: Int = 0,
    @DrawableRes iconResId: Int = 0
) {
    val activity = this ?: return
    val text = firstResource(message, messageRes, errorMsgRes, contentRes, msgErrorId) ?: return
    showAppToast(
        activity, activity.getString(text), firstResource(icon, iconRes, iconResId) ?: 0,
        Gravity.CENTER, Toast.LENGTH_SHORT
    )
}

private fun firstResource(vararg ids: Int): Int? = ids.firstOrNull { it != 0 }

private fun showAppToast(activity: Activity, text: CharSequence, @DrawableRes icon: Int, gravity: Int, duration: Int) {
    val binding = CustomToastBinding.inflate(LayoutInflater.from(activity))
    binding.tvTitle.text = text
    if (icon != 0) {
        binding.icon.setImageResource(icon)
        binding.icon.visibility = View.VISIBLE
    } else {
        binding.icon.visibility = View.GONE
    }
    Toast(activity.applicationContext).apply {
        @Suppress("DEPRECATION")
        view = binding.root
        setGravity(gravity, 0, 0)
        this.duration = duration
    }.show()
}

/** Logs this throwable (a caught one) with its stack trace; null logs nothing. */
fun Throwable?.safeLog() {
    if (this == null) return
    Log.e(javaClass.simpleName, message, this)
}

/** Hides the soft keyboard of this activity. */
fun Activity?.hideKeyboard() {
    val activity = this ?: return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    manager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/** Focuses this field and shows the soft keyboard for it. */
fun EditText.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Sets the top margin in pixels (e.g. the status bar's height). */
fun View.setMarginTop(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = px
    layoutParams = params
}

fun View.setMarginBottom(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = px
    layoutParams = params
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** Sets the width in pixels. */
fun View.setWidth(px: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = px
    layoutParams = params
}

/** Sets the height in pixels. */
fun View.setHeight(px: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, px)
    params.height = px
    layoutParams = params
}

fun View.setPaddingStart(px: Int) {
    setPaddingRelative(px, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(px: Int) {
    setPaddingRelative(paddingStart, paddingTop, px, paddingBottom)
}

/** The background from a drawable resource. */
fun View.setBackgroundDrawable(@DrawableRes resId: Int) {
    background = ContextCompat.getDrawable(context, resId)
}

/** The text of this view as typed, "" when empty. */
fun TextView.getString(): String = text?.toString() ?: ""

/** The number typed, 0 when there is none. */
fun Editable?.getValueInt(): Int = this?.toString()?.filter { it.isDigit() }?.take(9)?.toIntOrNull() ?: 0

/**
 * The one-time code in an SMS: its group of 6 digits, else its first group of 4 to 8 digits, or
 * null when there is none.
 */
fun String?.fetchOTPCode(): String? {
    if (this.isNullOrEmpty()) return null
    return Regex("(?<!\\d)\\d{6}(?!\\d)").find(this)?.value
        ?: Regex("(?<!\\d)\\d{4,8}(?!\\d)").find(this)?.value
}

/** Logs what this intent carries (action, data and extras) under [tag]. */
fun Intent?.printInfo(tag: String?) {
    val intent = this ?: return
    Log.d(tag, "action:", intent.action, "data:", intent.data)
    intent.extras?.let { extras ->
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            Log.d(tag, key, "=", extras.get(key))
        }
    }
}

/** The file extension of the picked file [uri] ("jpg", "png", ...), or null when unknown. */
fun Context.getFileExtentsion(uri: Uri): String? {
    val extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    } else {
        uri.path?.let { File(it).extension }
    }
    return extension?.takeIf { it.isNotEmpty() }
}

/**
 * Asks Play services to hand over the next SMS from [senderAlias] (any sender when null), with
 * the subscriber's consent. The SMS arrives through SmsBroadcastReceiver.
 */
fun FragmentActivity?.startSmsUserConsent(senderAlias: String?) {
    val activity = this ?: return
    try {
        SmsRetriever.getClient(activity).startSmsUserConsent(senderAlias?.takeIf { it.isNotBlank() })
            .addOnFailureListener { it.safeLog() }
    } catch (e: Exception) {
        e.safeLog()
    }
}

/**
 * Closes this screen. When it is the last one of the app's task and not the launcher screen,
 * the launcher screen is opened first, so going back never leaves the app by surprise.
 */
fun Activity?.checkLastStackAndFinish() {
    val activity = this ?: return
    if (activity.isTaskRoot) {
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launcher != null && launcher.component?.className != activity.javaClass.name) {
            activity.startActivity(launcher)
        }
    }
    activity.finish()
}

/** This image as JPEG in Base64 (one line), for the upload calls; null for no image. */
fun Bitmap?.toBase64(): String? = this?.let { Base64.encodeToString(jpeg(it), Base64.NO_WRAP) }

/** This image as JPEG in standard Base64 (one line, padded), for the ID-card reading. */
fun Bitmap.toGuavaBase64(): String = Base64.encodeToString(jpeg(this), Base64.NO_WRAP)

private const val JPEG_QUALITY = 90

private fun jpeg(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use {
    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
    it.toByteArray()
}
