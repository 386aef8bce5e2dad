/*
 * Sends a chat message. invoke waits for the pair from RequireStationAndIdentity, then passes the
 * pair's first and second members, the text and the optional reply context and attachment to
 * StreamRepository.sendMessage.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.Nullable;

import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Completable;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * Posts a chat message to the active station, with an optional reply context and attachment.
 */
public class SendMessage {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public SendMessage(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * replyContext and attachment may be null and are forwarded unchanged, so the repository
     * decides what a missing one means; the work starts only on subscription, and any upstream
     * error fails the result.
     */
    public Completable invoke(String message, @Nullable ReplyContext replyContext, @Nullable Attachment attachment) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mStreamRepository.sendMessage(pair.first, pair.second, message, replyContext, attachment));
    }
}
