/*
 * Picks a station from a given list by asking the config repository for recommendations at the
 * current device location, then keeping the first recommendation whose wall value matches a
 * station's publicApiKey. invoke first loads the config and only goes on when locationEnabled is
 * set, passing config.stations along. A missing location, config data, recommendation or match
 * ends the chain as an empty Maybe rather than an error.
 */
package com.melvolin.commotion.domain.usecases;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

public class GetClosestStation {

    private final ConfigRepository configRepository;
    private final LocationRepository locationRepository;

    @Inject
    public GetClosestStation(ConfigRepository configRepository, LocationRepository locationRepository) {
        this.configRepository = configRepository;
        this.locationRepository = locationRepository;
    }

    public Maybe<Station> findNearestStation(List<Station> stations) {
        // Only the first recommendation is used, so the order the config repository returns
        // decides the result; an empty recommendation list completes empty.
        return locationRepository.getCurrentLocation()
                .flatMapMaybe(location -> Maybe.fromOptional(
                        location
                ))
                .flatMap(configRepository::getStationRecommendation)
                .flatMap(recommendations -> recommendations.size() > 0 ? Maybe.just(recommendations.get(0)) : Maybe.empty())
                .flatMap(stationRecommendation -> Maybe.fromOptional(
                        stations.stream().filter(station -> TextUtils.equals(station.publicApiKey, stationRecommendation.wall)).findFirst()
                ));
    }

    public Maybe<Station> invoke() {
        return configRepository.getConfig()
                .flatMapMaybe(configResource -> Maybe.fromOptional(configResource.getDataOptional()))
                .flatMap(config -> config.locationEnabled ? Maybe.just(config.stations) : Maybe.empty())
                .flatMap(this::findNearestStation);
    }
}
