/*
 * Unblocks a user on the active station. It takes the first station that GetActiveStation emits
 * and asks StreamRepository to lift the block for the given identifier.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Lifts the block of a user on the active station.
 */
public class UnblockUser {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public UnblockUser(GetActiveStation getActiveStation, StreamRepository streamRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
    }

    /**
     * firstOrError reduces the stream to one value, so later station changes are ignored; if the
     * stream completes without emitting, the result fails with NoSuchElementException.
     */
    public Completable invoke(String identifier) {
        return mGetActiveStation.invoke()
                .firstOrError()
                .flatMapCompletable(station -> mStreamRepository.unblockUser(station, identifier));
    }
}
