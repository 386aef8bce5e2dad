/*
 * Registers the device for push notifications by reading the identity from
 * CommotionStateRepository and passing it to NotificationRepository.register. The caller gets no
 * result and cannot wait for it.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import javax.inject.Inject;

/**
 * Registers this device for push notifications under the user's identity; fire-and-forget,
 * failures are logged.
 */
public class RegisterForNotifications {
    private static final String TAG = "RegisterForNotifications";

    private final CommotionStateRepository mStateRepository;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public RegisterForNotifications(CommotionStateRepository stateRepository,
                                    NotificationRepository notificationRepository) {
        mStateRepository = stateRepository;
        mNotificationRepository = notificationRepository;
    }

    public void invoke() {
        // Registration starts only once the identity is available. The subscription begins at once
        // and is not stored. Success shows only as a debug log, and a failure in either step shows
        // only as an error log.
        mStateRepository.getIdentity()
                .flatMapCompletable(mNotificationRepository::register)
                .subscribe(() -> Log.d(TAG, "Registered for notifications"),
                        e -> Log.e(TAG, "Failed to register for notifications", e));
    }
}
