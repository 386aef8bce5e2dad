/*
 * Fetches a message's replies once and then keeps the list current with pushed updates from
 * RealtimeRepository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The replies to a message, oldest first, again with each reply pushed later.
 */
public class GetStreamItemReplies {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStreamItemReplies(RequireStationAndIdentity requireStationAndIdentity,
                                StreamRepository streamRepository,
                                RealtimeRepository realtimeRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    public Observable<List<Item>> invoke(String messageId) {
        // The fetched replies seed scan, so they are emitted first. Each pushed item then goes
        // through GetStream.merge with atEnd true, which replaces a reply with the same instanceId
        // in place and appends any other. For example, [a, b] plus pushed b' gives [a, b'], then
        // pushed c gives [a, b', c]. The pair is read once per subscription.
        return mRequireStationAndIdentity.invoke()
                .flatMapObservable(pair -> mStreamRepository.getReplies(pair.first, pair.second, messageId)
                        .flatMapObservable(replies -> mRealtimeRepository.getReplyUpdates(pair.first, messageId)
                                .scan(replies, (list, item) -> GetStream.merge(list, item, true))));
    }
}
