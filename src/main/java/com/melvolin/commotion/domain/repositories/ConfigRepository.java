/*
 * Defines the read-only configuration calls; the configuration comes wrapped in a Resource whose
 * status callers must check, as GetAppState.requireConfig does.
 */
package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.StationRecommendation;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's configuration, station recommendations and EULA from the backend.
 */
public interface ConfigRepository {
    Single<Resource<AppConfiguration>> getConfig();

    /**
     * A Maybe, so a location can yield no recommendations at all.
     */
    Maybe<List<StationRecommendation>> getStationRecommendation(Location location);

    Single<String> getEula();
}
