// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng.toGms(), zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds.toGms(), padding);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoom);
    }
}
