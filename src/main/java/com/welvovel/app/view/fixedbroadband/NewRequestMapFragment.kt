/*
 * Lets the user pick a point on a map and hands it back as a fragment result to the screen that
 * opened it. The start point comes from the arguments when they parse as two numbers, and
 * otherwise from the default. Once the map is ready it opens there, and each time the camera stops
 * moving the point becomes the camera's target. The location button asks for fine location
 * permission when needed, then moves the point and the camera to the device's last known location.
 * Submit writes the point as text under KEY_LOCATION before popping the back stack, and share
 * sends the same text inside a maps link.
 */
package com.welvovel.app.view.fixedbroadband

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.utils.safeLog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.FragmentNewRequestMapBinding
import java.util.Locale

/**
 * The point of a new connection, chosen on the map: the point under the pin at the map's centre
 * (the device's location with the location button). Submit hands it to the request form as
 * "latitude,longitude" (fragment result [KEY_LOCATION]); cancel and back leave it as it was.
 */
class NewRequestMapFragment : BaseFragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentNewRequestMapBinding
    /**
     * Null until onMapReady. moveToDevice reaches it with a safe call, so a location that arrives
     * before the map only updates point.
     */
    private var map: GoogleMap? = null
    /**
     * The point that submit and share report. It is set from the arguments, from camera idle
     * events and from the device location.
     */
    private var point = DEFAULT_POINT

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. A denial does nothing.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) moveToDevice()
        }

    override fun getLayoutId(): Int = R.layout.fragment_new_request_map

    override fun initData() {
        binding = FragmentNewRequestMapBinding.bind(requireView())
        // A missing or malformed argument keeps the default point.
        parse(arguments?.getString(KEY_LOCATION))?.let { point = it }
    }

    override fun initView() {
        val close = object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                parentFragmentManager.popBackStack()
            }
        }
        binding.btnBack.setOnClickListener(close)
        binding.btnCancelLocation.setOnClickListener(close)
        binding.btnSubmitLocation.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The result is set before the pop so that the parent's listener receives it.
                // KEY_LOCATION is both the request key and the bundle key.
                parentFragmentManager.setFragmentResult(KEY_LOCATION, bundleOf(KEY_LOCATION to text(point)))
                parentFragmentManager.popBackStack()
            }
        })
        binding.btnCurrentLocation.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    moveToDevice()
                } else {
                    locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        })
        binding.btnShare.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q=" + text(point))
                startActivity(Intent.createChooser(share, getString(R.string.title_new_request_map_fbb)))
            }
        })

        // Reuses a map fragment already in the container, as after recreation, and adds a new one
        // only otherwise. commitNow applies the transaction at once instead of scheduling it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.map_container, it).commitNow()
            }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM))
        // Keeps point in step with the pin: when each pan or zoom ends, the centre becomes the
        // point.
        googleMap.setOnCameraIdleListener { point = googleMap.cameraPosition.target }
    }

    @SuppressLint("MissingPermission")
    private fun moveToDevice() {
        try {
            // Callers reach this only once permission is granted, either by the button's check or
            // by the launcher. A null lastLocation (no cached fix) leaves everything unchanged.
            // isAdded drops a reply that comes after the fragment has left, and exceptions thrown
            // while asking are only logged.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener { location ->
                    if (location != null && isAdded) {
                        point = LatLng(location.latitude, location.longitude)
                        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM))
                    }
                }
        } catch (e: Exception) {
            safeLog(e)
        }
    }

    companion object {
        const val KEY_LOCATION = "KEY_LOCATION"
        private const val ZOOM = 16f

        /** Maputo, where the map starts when no point was chosen. */
        private val DEFAULT_POINT = LatLng(-25.9692, 32.5732)

        /**
         * Six decimals, with Locale.US so the separator is always a dot whatever the device
         * locale. For example (1.5, 2.25) gives "1.500000,2.250000".
         */
        private fun text(point: LatLng): String =
            String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude)

        private fun parse(text: String?): LatLng? {
            // Non-numeric pieces are dropped instead of failing, so only exactly two numeric parts
            // make a point. " 1.5, 2.25" gives (1.5, 2.25), "1.5,x" leaves one part and gives
            // null, and null text returns null.
            val parts = text?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() } ?: return null
            return if (parts.size == 2) LatLng(parts[0], parts[1]) else null
        }

        /** The map, at [location] ("latitude,longitude") when it holds a point. */
        fun newInstance(location: String?): NewRequestMapFragment =
            NewRequestMapFragment().apply { arguments = bundleOf(KEY_LOCATION to location) }
    }
}
