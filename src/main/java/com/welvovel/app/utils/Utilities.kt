package com.welvovel.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.ContactsContract
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.maps.model.LatLng
import com.welvovel.app.helper.DeepLinkHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Phone numbers, dates, assets and links as the screens need them.
 */
object Utilities {

    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val DD_MM_YYYY = "dd/MM/yyyy"

    /** Date forms the server uses, tried in this order. */
    private val SERVER_DATE_FORMATS = listOf(
        YYYY_MM_DD_HH_MM_SS, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", DD_MM_YYYY
    )

    /** A subscriber number of the country: 9 digits, 82 to 87 first. */
    private val PHONE_NUMBER = Regex("8[2-7]\\d{7}")

    private const val COUNTRY_CODE = "258"

    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2

    /** "841234567" → "841234***". */
    fun maskLastThreeDigits(phoneNumber: String): String =
        if (phoneNumber.length <= 3) "***" else phoneNumber.substring(0, phoneNumber.length - 3) + "***"

    fun isInvalidPhoneNumber(phoneNumber: String): Boolean = !PHONE_NUMBER.matches(localNumber(phoneNumber))

    /** The number without spaces, country code or leading 0: "+258 84 123 4567" → "841234567". */
    private fun localNumber(phoneNumber: String): String {
        var digits = phoneNumber.filter { it.isDigit() }
        if (digits.length == 12 && digits.startsWith(COUNTRY_CODE)) digits = digits.substring(COUNTRY_CODE.length)
        if (digits.length == 10 && digits.startsWith("0")) digits = digits.substring(1)
        return digits
    }

    /** The number of the contact picked with `openChooseContact`, as a local number. */
    fun getPhoneNumberFromIntent(activity: FragmentActivity?, data: Intent?): String? {
        val uri = data?.data ?: return null
        if (activity == null) return null
        return try {
            activity.contentResolver.query(
                uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) localNumber(cursor.getString(0) ?: "") else null
            }
        } catch (e: Exception) {
            safeLog(e)
            null
        }
    }

    /** The text of an asset file, or "" when it cannot be read. */
    fun ReadJSONFromAssets(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        safeLog(e)
        ""
    }

    /** [value] re-written from [fromFormat] into [toFormat]; the value itself when it does not parse. */
    fun getStringFromFormat(fromFormat: String, toFormat: String, value: String?): String? {
        if (value.isNullOrEmpty()) return value
        return try {
            val date = SimpleDateFormat(fromFormat, Locale.US).parse(value) ?: return value
            SimpleDateFormat(toFormat, Locale.US).format(date)
        } catch (e: ParseException) {
            value
        }
    }

    /** A date from the server shown in [format]; "" when there is none, the text itself when it does not parse. */
    fun stringToDate(value: String?, format: String): String {
        if (value.isNullOrBlank()) return ""
        for (pattern in SERVER_DATE_FORMATS) {
            val parser = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            try {
                val date = parser.parse(value.trim()) ?: continue
                return SimpleDateFormat(format, Locale.US).format(date)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return value
    }

    /** [NETWORK_WIFI], [NETWORK_MOBILE] or [NETWORK_NONE]. */
    fun getCurrentNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NETWORK_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
            else -> NETWORK_NONE
        }
    }

    /** A maps link with the route from [origin] to [destination]. */
    fun getUrlDirectIntent(origin: LatLng, destination: LatLng): String =
        "https://www.google.com/maps/dir/?api=1" +
            "&origin=${origin.latitude},${origin.longitude}" +
            "&destination=${destination.latitude},${destination.longitude}"

    /**
     * Handles a link a web page opens that is not a page: the app's own `mz://` links, calls,
     * messages, mail, store and intent links. Returns true when the link was handled here.
     */
    fun processOnShouldOverrideUrlLoading(activity: FragmentActivity?, webView: WebView, url: String): Boolean {
        if (activity == null) return false
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return try {
            when (scheme) {
                DeepLinkHelper.SCHEME -> {
                    DeepLinkHelper.openSchemaLink(activity, url)
                    true
                }
                "tel", "sms", "smsto", "mailto", "market" -> {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }
                "intent" -> {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        intent.getStringExtra("browser_fallback_url")
                            ?.takeIf { Uri.parse(it).scheme?.lowercase().let { s -> s == "http" || s == "https" } }
                            ?.let { webView.loadUrl(it) }
                    }
                    true
                }
                else -> false
            }
        } catch (e: ActivityNotFoundException) {
            safeLog(e)
            true
        } catch (e: Exception) {
            safeLog(e)
            false
        }
    }
}
