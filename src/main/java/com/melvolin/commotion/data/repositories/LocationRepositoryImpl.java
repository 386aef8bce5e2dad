/*
 * Wraps the fused provider's last-location Task in a Single.
 */
package com.melvolin.commotion.data.repositories;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.melvolin.commotion.domain.repositories.LocationRepository;

import java.util.Optional;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The device's last known location from the fused location provider.
 */
@Singleton
public class LocationRepositoryImpl implements LocationRepository {

    private final FusedLocationProviderClient mClient;

    @Inject
    public LocationRepositoryImpl(FusedLocationProviderClient client) {
        mClient = client;
    }

    @Override
    public Single<Optional<Location>> getCurrentLocation() {
        // A null last location, as when none is known, becomes an empty Optional, and a failure
        // becomes an error. Task listeners run on the main thread by default, so the Single emits
        // there.
        return Single.create(emitter -> mClient.getLastLocation()
                .addOnSuccessListener(location -> emitter.onSuccess(Optional.ofNullable(location)))
                .addOnFailureListener(emitter::onError));
    }
}
