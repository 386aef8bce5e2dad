/*
 * Reports one stream message by its id. invoke waits for the pair from RequireStationAndIdentity,
 * then passes the pair's first and second members, with the message id, to StreamRepository.report
 * and returns that call's Completable.
 */
package com.melvolin.commotion.domain.usecases.stream;

import io.reactivex.rxjava3.core.Completable;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * Reports a message as abusive to the active station.
 */
public class ReportStreamItem {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public ReportStreamItem(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * Nothing is requested until the returned Completable is subscribed, and a failure in either
     * step ends it with that error.
     */
    public Completable invoke(String messageId) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mStreamRepository.report(pair.first, pair.second, messageId));
    }
}
