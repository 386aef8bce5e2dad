/*
 * Resolves the current active station and the user identity together, emitting them as one pair
 * once both are available.
 */
package com.melvolin.commotion.domain.usecases.station;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStationAndIdentity {

    private final GetActiveStation mGetActiveStation;
    private final CommotionStateRepository mStateRepository;

    @Inject public GetStationAndIdentity(
            GetActiveStation getActiveStation,
            CommotionStateRepository stateRepository
    ) {
        this.mGetActiveStation = getActiveStation;
        this.mStateRepository = stateRepository;
    }

    public Single<Pair<Station, Identity>> invoke() {
        // firstOrError takes only the first active station and fails if that stream completes
        // empty; an error from either source fails the whole pair.
        return Single.zip(
                mGetActiveStation.invoke().firstOrError(),
                mStateRepository.getIdentity(),
                Pair::new
        );
    }
}
