// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
