// Stand-in for Play services' com.google.android.gms.location.LocationServices (not served from Maven Central).
package com.google.android.gms.location;

import android.content.Context;

/**
 * Entry point to the location stand-in.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
