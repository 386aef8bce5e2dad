/*
 * Follows the active station and shows that station's blocked users from StreamRepository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.BlockedUser;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The users blocked on the active station, again after each change.
 */
public class GetBlockedUsers {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetBlockedUsers(GetActiveStation getActiveStation, StreamRepository streamRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
    }

    public Observable<List<BlockedUser>> invoke() {
        // switchMap drops the previous station's stream when a new station arrives, so the old
        // station's list stops after the switch. Nothing is emitted until a station is active.
        return mGetActiveStation.invoke().switchMap(mStreamRepository::getBlockedUsers);
    }
}
