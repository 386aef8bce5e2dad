/*
 * Fetches one stream item by passing both parts of the pair from RequireStationAndIdentity, in
 * order, plus the item id to StreamRepository.getStreamItem.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * One item of the active station's stream, by its instanceId.
 */
public class GetStreamItem {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetStreamItem(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<Item> invoke(String itemId) {
        // Nothing is cached, so each subscription repeats both calls. An error in either step
        // fails the Single and reaches the caller.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getStreamItem(pair.first, pair.second, itemId));
    }
}
