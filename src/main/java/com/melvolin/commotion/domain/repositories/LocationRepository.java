package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import java.util.Optional;

import io.reactivex.rxjava3.core.Single;

/**
 * The device's location.
 */
public interface LocationRepository {
    /** The current location, or empty when none is known. */
    Single<Optional<Location>> getCurrentLocation();
}
