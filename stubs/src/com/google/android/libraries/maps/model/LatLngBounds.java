// Stand-in for the not-served Maps SDK v3 beta (com.google.android.libraries.maps): a thin layer over the served com.google.android.gms.maps, only the members this app calls.
package com.google.android.libraries.maps.model;

public final class LatLngBounds {
    private final com.google.android.gms.maps.model.LatLngBounds bounds;

    private LatLngBounds(com.google.android.gms.maps.model.LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public com.google.android.gms.maps.model.LatLngBounds toGms() {
        return bounds;
    }

    public static final class Builder {
        private final com.google.android.gms.maps.model.LatLngBounds.Builder builder =
                new com.google.android.gms.maps.model.LatLngBounds.Builder();

        public Builder include(LatLng point) {
            builder.include(point.toGms());
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            return new LatLngBounds(builder.build());
        }
    }
}
