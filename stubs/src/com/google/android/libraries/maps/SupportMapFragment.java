// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps;

/** The served map fragment, handing this package's GoogleMap to the callback. */
public class SupportMapFragment extends com.google.android.gms.maps.SupportMapFragment {
    public void getMapAsync(OnMapReadyCallback callback) {
        super.getMapAsync(new com.google.android.gms.maps.OnMapReadyCallback() {
            @Override
            public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
                callback.onMapReady(new GoogleMap(map));
            }
        });
    }
}
