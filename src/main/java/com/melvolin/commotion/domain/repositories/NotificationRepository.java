package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.user.Identity;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Push registration, a station's notification channels and its past notifications.
 */
public interface NotificationRepository {
    /** Registers this device's push token for the identity. */
    Completable register(Identity identity);

    Single<List<Subscription>> getSubscriptions(Station station, Identity identity);

    Completable subscribe(Station station, Identity identity, String channelId);

    Completable unsubscribe(Station station, Identity identity, String channelId);

    Single<List<Notification>> getNotifications(Station station);
}
