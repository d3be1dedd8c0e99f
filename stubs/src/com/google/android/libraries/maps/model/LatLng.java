// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public com.google.android.gms.maps.model.LatLng toGms() {
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }
}
