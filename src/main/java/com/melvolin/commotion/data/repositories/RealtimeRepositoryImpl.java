/*
 * Exposes items pushed over the realtime channel for one station by delegating to
 * RealtimeDataSource, keyed by the station's publicApiKey field and not by getApiKey(); the
 * returned Observable is the source's own, so subscribing starts the listening and disposing ends
 * it.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Items the backend pushes over its realtime channel.
 */
@Singleton
public class RealtimeRepositoryImpl implements RealtimeRepository {

    private final RealtimeDataSource mDataSource;

    @Inject
    public RealtimeRepositoryImpl(RealtimeDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public Observable<Item> getStreamUpdates(Station station) {
        return mDataSource.getItems(station.publicApiKey);
    }

    @Override
    public Observable<Item> getReplyUpdates(Station station, String messageId) {
        // Replies are narrowed to one parent message by passing its id along with the station key.
        return mDataSource.getReplies(station.publicApiKey, messageId);
    }
}
