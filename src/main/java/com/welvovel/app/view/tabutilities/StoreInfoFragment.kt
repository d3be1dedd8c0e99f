/*
 * Shows one store, read from the arguments under "KEY_DATA", with its details, a map marker, and
 * call and directions buttons. initData reads the store, and initView binds the text and buttons,
 * requests the map asynchronously and asks for the last device location. onMapReady places the
 * marker and fits the camera once the map has loaded. The device location is cached in myLocation
 * by an async callback. The directions button needs both that location and the store, otherwise it
 * shows a generic error toast.
 */
package com.welvovel.app.view.tabutilities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.ShopModel
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.Utilities
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.safeLog
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.showToast
import com.welvovel.widgets.roundview.RoundTextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.MarkerOptions
import com.ralvario.selfcare.R
import kotlin.math.min

class StoreInfoFragment : BaseFragment(), OnMapReadyCallback {

    private lateinit var viewModel: StoreInfoViewModel

    private lateinit var mMap: GoogleMap
    private lateinit var locationProviderClient: FusedLocationProviderClient
    /**
     * Padding is 80dp in pixels, capped at half the app screen width, and computed once on first
     * use. For example, at density 2 on a 720 px screen, 160 is under 360, so the padding is 160.
     * At density 3 on a 300 px screen, 240 is capped to 150.
     */
    private val paddingMap by lazy {
        val max = ScreenUtils.getAppScreenWidth() / 2
        min(SizeUtils.dp2px(80f), max)
    }

    /**
     * Stays null when the argument is missing or unreadable, and then the store views, buttons and
     * marker are skipped.
     */
    private var currentStore: ShopModel? = null
    /**
     * Set only by the getDeviceLocation success callback, so it stays null until that arrives, or
     * if no location is known.
     */
    private var myLocation: Location? = null

    override fun getLayoutId() = R.layout.fragment_store_info

    /**
     * Calls requireView, so this runs only after the fragment view exists.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(StoreInfoViewModel::class.java)
        arguments?.let {
            try {
                // A failed parcel read is only logged, which leaves currentStore null.
                currentStore = it.getParcelable("KEY_DATA")
            } catch (e: Exception) {
                safeLog(e)
            }
        }
        val btnBack = requireView().findViewById<AppCompatImageView>(R.id.btn_back)
        // Pushes the back button down by the status bar height.
        btnBack.setMarginTop(App.heightStatusBar)
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        val btnBack = requireView().findViewById<AppCompatImageView>(R.id.btn_back)
        btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        currentStore?.let { store ->

            requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = store.shopCode
            requireView().findViewById<AppCompatTextView>(R.id.tvName).text = store.shopCode
            requireView().findViewById<AppCompatTextView>(R.id.tvAddress).text = store.address
            requireView().findViewById<AppCompatTextView>(R.id.tvDistance).text = store.getDistanceString()
            requireView().findViewById<AppCompatTextView>(R.id.tvTime).text = store.openTime
            val btnCallNow = requireView().findViewById<RoundTextView>(R.id.btnCallNow)
            btnCallNow.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    PhoneUtils.dial(store.phoneNumber)
                }
            })
            val btnDirection = requireView().findViewById<RoundTextView>(R.id.btnDirection)
            btnDirection.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    // While isCanShowDialog is false, a tap does nothing.
                    if (!isCanShowDialog) return

                    // Local copies let the null checks smart-cast the mutable properties and hold
                    // the values steady for the rest of the click.
                    val myLocation = myLocation
                    val currentStore = currentStore
                    if (myLocation == null || currentStore == null) {
                        lifecycleActivity.showToast(message = R.string.msg_error_common)
                        return
                    }
                    try {
                        val origin = LatLng(myLocation.latitude, myLocation.longitude)
                        // Uses latitude_2 and longitude_2, the same fields used for the map
                        // marker.
                        val dest = LatLng(currentStore.latitude_2, currentStore.longitude_2)
                        val uri = Uri.parse(Utilities.getUrlDirectIntent(origin, dest))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        lifecycleActivity!!.startActivity(intent)
                        // Finishing comes after startActivity, so if no app handles the URI, the
                        // ActivityNotFoundException is logged and this screen stays open.
                        lifecycleActivity!!.finish()
                    } catch (e: ActivityNotFoundException) {
                        safeLog(e)
                    } catch (e: Exception) {
                        safeLog(e)
                    }
                }
            })
        }

        // If getting the client throws, locationProviderClient stays uninitialized. The later
        // getDeviceLocation access then throws and is caught by its generic handler. A missing or
        // non-SupportMapFragment map view is also only logged.
        try {
            locationProviderClient =
                LocationServices.getFusedLocationProviderClient(lifecycleActivity!!)
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        } catch (e: Exception) {
            safeLog(e)
        }
        // Requested here and again in onMapReady, so the cached location is refreshed once the map
        // exists.
        getDeviceLocation()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, and mMap stays uninitialized.
        if (googleMap == null) return
        mMap = googleMap
        // The my-location layer is enabled only when both location permissions are granted.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
            mMap.isMyLocationEnabled = true

        // Camera work waits for the map to load, because newLatLngBounds with padding needs the
        // map to have been laid out.
        mMap.setOnMapLoadedCallback {
            val builder = LatLngBounds.Builder()
            // Holds at most one point, the store, so the bounds shrink to that single point.
            val listMark = ArrayList<LatLng>()
            currentStore?.let {
                val shopLatLng = LatLng(it.latitude_2, it.longitude_2)
                listMark.add(shopLatLng)
            }
            for (marker in listMark) {
                mMap.addMarker(MarkerOptions().position(marker).title(currentStore?.address))
            }
            if (listMark.isNotEmpty()) {
                builder.include(listMark[0])
                if (listMark.size > 1) {
                    builder.include(listMark[listMark.size - 1])
                }
            }
            try {
                // build throws when no point was included, that is when there is no store. That is
                // caught below and the camera stays where it was.
                val bounds = builder.build()
                Log.d("paddingMap: $paddingMap")
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, paddingMap)
                mMap.moveCamera(cu)
                // After fitting the single-point bounds, the camera animates to zoom 14 over 2000
                // ms.
                mMap.animateCamera(CameraUpdateFactory.zoomTo(14f), 2000, null)
            } catch (e: Exception) {
                safeLog(e)
            }
        }
        getDeviceLocation()
    }

    /**
     * lastLocation is an async Task. Only a success updates myLocation, and the location it
     * delivers may be null. A SecurityException from missing permission is logged.
     */
    private fun getDeviceLocation() {
        try {
            /*
             * Get the best and most recent location of the device, which may be null in rare
             * cases when a location is not available.
             */
            val locationResult = locationProviderClient.lastLocation
            locationResult.addOnSuccessListener { location ->
                myLocation = location
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        } catch (e: Exception) {
            Log.e("Exception: %s", e.message, e)
        }
    }
}
