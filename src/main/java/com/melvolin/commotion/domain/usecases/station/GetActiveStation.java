package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The active station and each later change of it; nothing is emitted while none is active.
 */
public class GetActiveStation {

    private final GetAppState mGetAppState;

    @Inject
    public GetActiveStation(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Observable<Station> invoke() {
        return mGetAppState.invoke()
                .map(state -> state.activeStation)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .distinctUntilChanged();
    }
}
