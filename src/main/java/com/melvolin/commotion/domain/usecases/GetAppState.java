/*
 * Builds the app-state stream: it loads the configuration once, fails if that has no data, then
 * pairs every emission of the stored active station id with the identity to form an AppState. The
 * static helpers are also used by IsChatEnabled and LaunchApplication.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.AppState;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Joins the configured stations with the stored active station and identity, again on each change
 * of the active station.
 */
public class GetAppState {

    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAppState(ConfigRepository configRepository, CommotionStateRepository stateRepository) {
        mConfigRepository = configRepository;
        mStateRepository = stateRepository;
    }

    /**
     * The configuration, or an error carrying the resource's message when it has none.
     */
    static Single<AppConfiguration> requireConfig(Resource<AppConfiguration> resource) {
        return resource.readyWithData()
                ? Single.just(resource.data)
                : Single.error(new IllegalStateException("No configuration: " + resource.message));
    }

    static Optional<Station> findStation(List<Station> stations, Optional<Integer> stationId) {
        // An empty id, or an id that matches no station, gives an empty Optional; with stations 3
        // and 7 and id 7 the result holds station 7, and if ids repeat the first in list order
        // wins.
        return stationId.flatMap(id -> stations.stream().filter(station -> station.id == id).findFirst());
    }

    public Observable<AppState> invoke() {
        // combineLatest emits nothing until the identity Single has succeeded; after that each new
        // station id emits again with the same identity. A config error ends the stream before any
        // state is emitted.
        return mConfigRepository.getConfig()
                .flatMap(GetAppState::requireConfig)
                .flatMapObservable(config -> Observable.combineLatest(
                        mStateRepository.getActiveStationId(),
                        mStateRepository.getIdentity().toObservable(),
                        (stationId, identity) -> new AppState(
                                config.stations, findStation(config.stations, stationId), identity)));
    }
}
