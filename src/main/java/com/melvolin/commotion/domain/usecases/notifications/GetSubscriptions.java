/*
 * Fetches the notification channels through NotificationRepository.getSubscriptions, passing both
 * parts of the pair from RequireStationAndIdentity in the same order.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Subscription;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * The active station's notification channels, each with whether the user is subscribed.
 */
public class GetSubscriptions {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetSubscriptions(RequireStationAndIdentity requireStationAndIdentity,
                            NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Single<List<Subscription>> invoke() {
        // Nothing runs until the caller subscribes. An error from RequireStationAndIdentity ends
        // the Single before the repository is called. Each subscription repeats both steps,
        // because nothing is cached here.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mNotificationRepository.getSubscriptions(pair.first, pair.second));
    }
}
