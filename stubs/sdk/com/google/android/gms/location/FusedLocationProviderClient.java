// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderClient:
// answers from Android's LocationManager (the newest last known fix of its providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

/**
 * Gives the device's last known location.
 */
public class FusedLocationProviderClient {
    private final LocationManager mLocationManager;

    public FusedLocationProviderClient(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of any provider, or null when there is none; fails without the permission.
     */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : mLocationManager.getProviders(false)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Task.forResult(best);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }
}
