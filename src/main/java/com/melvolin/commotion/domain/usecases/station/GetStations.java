/*
 * Maps each app state to its stations list. Through distinctUntilChanged it emits only when that
 * list differs from the previous one by equals, so state changes that leave the stations alone are
 * skipped.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * All configured stations.
 */
public class GetStations {

    private final GetAppState mGetAppState;

    @Inject
    public GetStations(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Observable<List<Station>> invoke() {
        return mGetAppState.invoke()
                .map(state -> state.stations)
                .distinctUntilChanged();
    }
}
