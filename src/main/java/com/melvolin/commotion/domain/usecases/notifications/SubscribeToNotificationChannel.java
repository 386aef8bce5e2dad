/*
 * Subscribes to a channel by passing both parts of the pair from RequireStationAndIdentity, in
 * order, together with the channel id to NotificationRepository.subscribe.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Subscribes the user to one of the active station's notification channels.
 */
public class SubscribeToNotificationChannel {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public SubscribeToNotificationChannel(RequireStationAndIdentity requireStationAndIdentity,
            NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke(String channelId) {
        // Errors from either step end the Completable and reach the caller, unlike the
        // fire-and-forget use cases. Nothing runs until the caller subscribes, and channelId is
        // passed on unchecked.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mNotificationRepository.subscribe(pair.first, pair.second, channelId));
    }
}
