/*
 * Robolectric shadow that answers getFusedLocationProviderClient(Activity) with a
 * java.lang.reflect.Proxy instead of a real client. The proxy handler answers one method, reading
 * the activity's LocationManager at call time. Its result is a completed Task. A test switches it
 * on with @Config(shadows = ...).
 */
package com.welvovel.app.view.tabutilities;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Play services' fused location, which Robolectric cannot reach, answered from the device's
 * location manager (set a position with {@code ShadowLocationManager.simulateLocation}): the last
 * position of the satellite or network provider.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    /**
     * Only the Activity overload is replaced; the manager comes from that activity.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        // Captured when the client is made but queried on each call, so a location simulated
        // afterwards is still seen.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    // Every other method throws with its name, including equals, hashCode and
                    // toString, which a proxy also routes through this handler.
                    if (!method.getName().equals("getLastLocation")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // GPS is read first; the network provider is read only when GPS has no last
                    // location.
                    if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // forResult gives a Task that has already succeeded, so success listeners
                    // receive the location, or null when neither provider has one.
                    return Tasks.forResult(last);
                });
    }
}
