/*
 * Reads one snapshot of the app state and asks NotificationRepository for the notifications of
 * that state's active station.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Notification;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * The notifications the active station has sent; fails without an active station.
 */
public class GetStationNotifications {

    private final GetAppState mGetAppState;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetStationNotifications(GetAppState getAppState, NotificationRepository notificationRepository) {
        mGetAppState = getAppState;
        mNotificationRepository = notificationRepository;
    }

    public Single<List<Notification>> invoke() {
        // firstOrError takes only the current state, so a later change of station does not re-run
        // the request, and an app-state stream that completes without a value fails with
        // NoSuchElementException. With no active station the Single fails with
        // IllegalStateException and the repository is not called.
        return mGetAppState.invoke()
                .firstOrError()
                .flatMap(state -> state.activeStation
                        .map(mNotificationRepository::getNotifications)
                        .orElseGet(() -> Single.error(new IllegalStateException("No active station"))));
    }
}
