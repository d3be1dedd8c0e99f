// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps.model;

public final class MarkerOptions {
    private final com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();

    public MarkerOptions position(LatLng latLng) {
        options.position(latLng.toGms());
        return this;
    }

    public MarkerOptions title(String title) {
        options.title(title);
        return this;
    }

    public com.google.android.gms.maps.model.MarkerOptions toGms() {
        return options;
    }
}
