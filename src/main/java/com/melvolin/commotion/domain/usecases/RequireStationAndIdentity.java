/*
 * Takes only the first AppState from GetAppState and turns it into a station and identity pair, so
 * later changes of the active station are not followed.
 */
package com.melvolin.commotion.domain.usecases;

import androidx.core.util.Pair;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * The current active station and identity, failing when either is missing.
 */
public class RequireStationAndIdentity {

    private final GetAppState mGetAppState;

    @Inject
    public RequireStationAndIdentity(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Single<Pair<Station, Identity>> invoke() {
        // A present active station and a non-null identity are both needed; otherwise the Single
        // fails with an IllegalStateException. Configuration errors from GetAppState pass through
        // unchanged.
        return mGetAppState.invoke()
                .firstOrError()
                .flatMap(state -> state.activeStation.isPresent() && state.identity != null
                        ? Single.just(Pair.create(state.activeStation.get(), state.identity))
                        : Single.error(new IllegalStateException("No active station or identity")));
    }
}
