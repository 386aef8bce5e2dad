/*
 * Blocks a user by passing both parts of the pair from RequireStationAndIdentity, in order, plus
 * the user's id and name to StreamRepository.blockUser.
 */
package com.melvolin.commotion.domain.usecases.stream;

import io.reactivex.rxjava3.core.Completable;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * Blocks a message's author on the active station.
 */
public class BlockUser {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public BlockUser(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Completable invoke(String userId, String userName) {
        // Failure of either step ends the Completable and reaches the caller. userId and userName
        // are passed on unchecked.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mStreamRepository.blockUser(pair.first, pair.second, userId, userName));
    }
}
