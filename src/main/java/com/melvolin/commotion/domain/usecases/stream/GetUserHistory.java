/*
 * Fetches the user's messages by passing both parts of the pair from RequireStationAndIdentity, in
 * order, to StreamRepository.getUserHistory.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.model.Item;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * The user's own messages on the active station, in a list the caller may change.
 */
public class GetUserHistory {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetUserHistory(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<List<Item>> invoke() {
        // map(ArrayList::new) copies the repository's list into a new ArrayList, so callers can
        // add or remove entries without touching the list the repository returned.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getUserHistory(pair.first, pair.second))
                .map(ArrayList::new);
    }
}
