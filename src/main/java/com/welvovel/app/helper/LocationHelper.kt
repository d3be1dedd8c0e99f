package com.welvovel.app.helper

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity

/**
 * Whether the device's location services are on.
 */
class LocationHelper private constructor(context: Context) {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Location is on (satellite or network positioning). */
    fun isLocationServiceEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || isNetworkLocationEnabled()

    /** Network positioning (wifi and cells) is on: faster and better indoors. */
    fun isNetworkLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    companion object {
        @JvmStatic
        fun getInstant(activity: FragmentActivity): LocationHelper = LocationHelper(activity)
    }
}
