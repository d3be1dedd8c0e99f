/*
 * Shows shops as a list with a map marker for each, and reloads the list using the device position
 * once location can be read. initView wires the view model, adapter and map, then starts the first
 * load; the navigator callbacks feed each result into both the adapter and the map. The map
 * arrives later through onMapReady, so every map step checks whether mMap is initialized.
 * locationPermissionGranted is the shared gate for all location work. It is set only after the
 * permission, location-service and network-location checks pass, either directly or after
 * returning from the settings screen.
 */
package com.welvovel.app.view.tabutilities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.App
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.helper.LocationHelper
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.listener.StoreDetailListener
import com.welvovel.app.listener.StoreDetailNavigator
import com.welvovel.app.model.ShopModel
import com.welvovel.app.utils.Log
import com.welvovel.app.utils.checkLastStackAndFinish
import com.welvovel.app.utils.openStoreDetail
import com.welvovel.app.utils.setMarginTop
import com.welvovel.app.utils.showDialog
import com.welvovel.widgets.MultipleStatusView
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.welvovel.widgets.recycler.LinearItemDecoration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.MarkerOptions
import com.ralvario.selfcare.R

/**
 * Acts as the view model's navigator, the adapter's click listener and the map's callback target;
 * initView registers it with each of these.
 */
class StoreDetailFragment : BaseFragment(), StoreDetailNavigator, OnMapReadyCallback, GoogleMap.OnMyLocationClickListener,
    GoogleMap.OnMyLocationButtonClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback, StoreDetailListener {
    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the location permission
         * request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * Matched in onActivityResult to recognise a return from the system location settings
         * screen.
         */
        private const val ACTION_SETTING_LOCATION = 2
    }

    private lateinit var viewModel: StoreDetailViewModel
    private lateinit var adapter: StoreDetailAdapter
    override fun getLayoutId(): Int = R.layout.fragment_store_detail

    /**
     * Stays unassigned until onMapReady receives a non-null map, which is why updateMaps,
     * updateLocationUI and getDeviceLocation check isInitialized first.
     */
    lateinit var mMap: GoogleMap
    /**
     * Despite its name, this is true only when both permissions are granted and the location
     * service and network location are both enabled.
     */
    private var locationPermissionGranted: Boolean = false
    /**
     * Holds the fix last delivered by getDeviceLocation; it is null when there was no fix or after
     * updateLocationUI turns location off.
     */
    private var lastKnownLocation: Location? = null
    private lateinit var locationProviderClient: FusedLocationProviderClient


    override fun initData() {
        // initView calls into viewModel at once, so this assignment must already have run by then.
        viewModel = ViewModelProvider(this).get(StoreDetailViewModel::class.java)

        requireView().findViewById<AppCompatImageView>(R.id.btn_back).apply {
            setMarginTop(App.heightStatusBar)
        }
    }

    override fun initView() {
        viewModel.setActivity(lifecycleActivity)
        viewModel.setNavigator(this)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The !! throws if the fragment is not attached to an activity.
        locationProviderClient = LocationServices.getFusedLocationProviderClient(lifecycleActivity!!)

        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(object :OnSingleClickListener(){
            override fun onSingleClick(view: View) {
                checkLastStackAndFinish(lifecycleActivity)
            }
        })

        adapter = StoreDetailAdapter()
        adapter.run {
            setHasStableIds(true)
            setListener(this@StoreDetailFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = CustomLinearLayoutManager(
            lifecycleActivity,
            RecyclerView.VERTICAL,
            false
        )


        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // A divider is added only when the RecyclerView has none, so running this again does not
        // stack dividers.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_view).itemDecorationCount <= 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                LinearItemDecoration(
                    lifecycleActivity,
                    R.drawable.divider_vert, true
                )
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()
        // Loading stays visible until onLoadComplete or onLoadFailure switches to the content
        // view.
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showLoading()

        viewModel.loadData()
        // The device location does not wait for the map, which may never be ready (no Play
        // services): with it the list is asked again, nearest to the device first.
        getLocationPermission()
        getDeviceLocation()
    }

    /**
     * The same list drives both the rows and the markers, so the two stay in step.
     */
    override fun onUpdateItem(list: ArrayList<ShopModel>) {
        adapter.updateItems(list)
        updateMaps(list)
    }

    /**
     * Does nothing until onMapReady has assigned mMap, which then adds the listed shops. Each call
     * clears the map first, then adds one marker per shop.
     */
    private fun updateMaps(list: ArrayList<ShopModel>) {
        if (!::mMap.isInitialized) return
        mMap.clear()
        for (item in list) {
            // Markers use latitude_2 and longitude_2, not any other coordinate fields of the shop.
            val position = LatLng(item.latitude_2, item.longitude_2)
            mMap.addMarker(MarkerOptions().position(position).title(item.address))
        }
        // Centers the map on the first shop only when no device location is in play. For example,
        // with three shops and the flag false, the camera goes to list[0] at zoom 5; with the flag
        // true, getDeviceLocation moves it to zoom 13 on the device instead.
        if (!locationPermissionGranted && list.size > 0) {
            mMap.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(LatLng(list[0].latitude_2, list[0].longitude_2), 5F)
            )
        }
    }

    override fun onLoadComplete() {
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }

    override fun onLoadFailure(message: String) {
        // Failure ends in the content view just like success; the message is not shown here.
        requireView().findViewById<MultipleStatusView>(R.id.multi_status_view).showContent()
    }


    override fun onMapReady(googleMap: GoogleMap?) {
        // If the map is null, mMap stays unassigned and every later map update remains a no-op.
        if (googleMap != null) {
            mMap = googleMap
        } else {
            return
        }
        googleMap.setOnMyLocationButtonClickListener(this)
        googleMap.setOnMyLocationClickListener(this)
        // Shops may have loaded before the map existed, so the adapter's current items are drawn
        // again now.
        updateMaps(ArrayList(adapter.getItems()))
        // The permission check ran in initView; the UI is updated and the location is fetched
        // only if the flag is true.
        if (locationPermissionGranted) updateLocationUI()
        getDeviceLocation()
    }

    private fun getLocationPermission() {
        // Both coarse and fine permissions must already be granted to go on to the service checks.
        // Otherwise the fragment's own requestPermissions is used, so the answer arrives in this
        // fragment's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                lifecycleActivity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                lifecycleActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkShowDialogSettingLocation()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun checkShowDialogSettingLocation() {
        // There are three outcomes: location service off shows one dialog; service on but network
        // location off shows another; both on sets the flag. The dialogs only open settings, and
        // the flag is set later in onActivityResult.
        if (!LocationHelper.getInstant(lifecycleActivity!!).isLocationServiceEnabled()) {
            // Show dialog to enable location service
            (lifecycleActivity as FragmentActivity).showDialog(
                getString(R.string.moz_app_name),
                getString(R.string.msg_must_enable_location),
                getString(R.string.ok),
                {
                    try {
                        // A device without a location settings screen throws
                        // ActivityNotFoundException, which is only logged, so the flag stays
                        // false.
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ACTION_SETTING_LOCATION)
                    } catch (ex: ActivityNotFoundException) {
                        Log.e(TAG, "Exception" + ex)
                    }

                },
                getString(R.string.cancel),
                null,
                true,
                true
            )
        } else {
            if (!LocationHelper.getInstant(lifecycleActivity!!).isNetworkLocationEnabled()) {
                (lifecycleActivity as FragmentActivity).showDialog(
                    getString(R.string.title_dialog_improve_location_results),
                    getString(R.string.msg_dialog_improve_location_results),
                    getString(R.string.ok),
                    {
                        try {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ACTION_SETTING_LOCATION)
                        } catch (ex: ActivityNotFoundException) {
                            Log.e(TAG, "Exception" + ex)
                        }

                    },
                    getString(R.string.cancel),
                    null,
                    true,
                    true
                )
            } else {
                locationPermissionGranted = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTION_SETTING_LOCATION) {
            // Only network location is checked on return. If it is on, the flag is set and the map
            // UI and device location are refreshed right away.
            if (LocationHelper.getInstant(lifecycleActivity!!).isNetworkLocationEnabled()) {
                locationPermissionGranted = true
                updateLocationUI()
                getDeviceLocation()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // The flag is reset before the check, so a denied or cancelled request leaves
                // location work switched off.
                locationPermissionGranted = false
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // The flag is set here only when both services are already on. Otherwise a
                    // dialog opens, and the flow continues in onActivityResult.
                    checkShowDialogSettingLocation()
                    if (locationPermissionGranted) {
                        updateLocationUI()
                        getDeviceLocation()
                    }
                }
            }
        }
    }

    private fun updateLocationUI() {
        // This needs the map. When the flag is false, it turns off the my-location layer and
        // button, clears the stored fix and asks for permission again, which can show a prompt or
        // dialog.
        if (!::mMap.isInitialized) return
        try {
            if (locationPermissionGranted) {
                mMap.isMyLocationEnabled = true
                val uiSettings = mMap.uiSettings
                if (uiSettings != null) uiSettings.isMyLocationButtonEnabled = true
            } else {
                mMap.isMyLocationEnabled = false
                val uiSettings = mMap.uiSettings
                if (uiSettings != null) uiSettings.isMyLocationButtonEnabled = false
                lastKnownLocation = null
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            // setting isMyLocationEnabled throws SecurityException when the permission is missing;
            // this is logged and the map is left as it was.
            Log.e("Exception: %s", e.message, e)
        }
    }


    private fun getDeviceLocation() {
        try {
            // Nothing happens unless the flag is set. Only a success listener is attached, so a
            // failed lastLocation task is silent.
            if (locationPermissionGranted) {
                val locationResult = locationProviderClient.lastLocation
                locationResult.addOnSuccessListener(object : OnSuccessListener<Location> {
                    override fun onSuccess(location: Location?) {
                        lastKnownLocation = location
                        // lastLocation can succeed with null when no cached fix exists. In that
                        // case, only the my-location button is hidden.
                        if (location != null) {
                            if (::mMap.isInitialized) mMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location!!.latitude,
                                        location.longitude
                                    ), 13.0f
                                )
                            )
                            // With a fix such as (10.0, 106.0), the camera moves there at zoom 13
                            // if the map exists. The coordinates go to the view model, and
                            // loadData runs again after the first call made in initView.
                            viewModel.setLatitude(location.latitude)
                            viewModel.setLongitude(location.longitude)
                            viewModel.loadData()
                        } else if (::mMap.isInitialized) mMap.uiSettings?.isMyLocationButtonEnabled = false

                    }
                })
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        } catch (e: Exception) {
            Log.e("Exception: %s", e.message, e)
        }

    }

    /**
     * Returning false also lets the map keep its default handling of the button.
     */
    override fun onMyLocationButtonClick(): Boolean {
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false
    }

    /**
     * Tapping the my-location dot triggers nothing beyond the map's default handling.
     */
    override fun onMyLocationClick(location: Location) {
    }

    override fun onClickStore(model: ShopModel?) {
        // The tapped shop, which may be null, is passed unchanged to openStoreDetail along with
        // true.
        openStoreDetail(lifecycleActivity, model, true)
    }

}
