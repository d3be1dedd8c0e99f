// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.maps.model.MarkerOptions;

/** Wraps the served (final) com.google.android.gms.maps.GoogleMap. */
public final class GoogleMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final com.google.android.gms.maps.GoogleMap map;

    GoogleMap(com.google.android.gms.maps.GoogleMap map) {
        this.map = map;
    }

    public boolean isMyLocationEnabled() {
        return map.isMyLocationEnabled();
    }

    /** Needs a location permission, like the served map. */
    @SuppressLint("MissingPermission")
    public void setMyLocationEnabled(boolean enabled) {
        map.setMyLocationEnabled(enabled);
    }

    /**
     * Hands back the served library's UiSettings, and addMarker its Marker, where the v3 beta SDK
     * returns its own classes.
     */
    public UiSettings getUiSettings() {
        return map.getUiSettings();
    }

    public void clear() {
        map.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        return map.addMarker(options.toGms());
    }

    public void moveCamera(CameraUpdate update) {
        map.moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        map.animateCamera(update, durationMs, callback == null ? null : new com.google.android.gms.maps.GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        map.setOnMapLoadedCallback(callback == null ? null : callback::onMapLoaded);
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        map.setOnMyLocationButtonClickListener(listener == null ? null : listener::onMyLocationButtonClick);
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        map.setOnMyLocationClickListener(listener == null ? null : listener::onMyLocationClick);
    }
}
