package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Makes a station the active one. Each station has a notification channel whose id is its
 * publicApiKey: the old station's channel is left before the switch and the new one's joined
 * after it, then the user's session is updated on the new station's backend.
 */
public class ChangeActiveStation {

    private final GetAppState mGetAppState;
    private final CommotionStateRepository mStateRepository;
    private final UnsubscribeFromNotificationChannel mUnsubscribe;
    private final SubscribeToNotificationChannel mSubscribe;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public ChangeActiveStation(GetAppState getAppState,
                               CommotionStateRepository stateRepository,
                               UnsubscribeFromNotificationChannel unsubscribe,
                               SubscribeToNotificationChannel subscribe,
                               UpdateUserSession updateUserSession) {
        mGetAppState = getAppState;
        mStateRepository = stateRepository;
        mUnsubscribe = unsubscribe;
        mSubscribe = subscribe;
        mUpdateUserSession = updateUserSession;
    }

    public Completable invoke(Station station) {
        return mGetAppState.invoke()
                .firstOrError()
                .flatMapCompletable(state -> state.activeStation
                        .map(old -> mUnsubscribe.invoke(old.publicApiKey))
                        .orElse(Completable.complete()))
                .andThen(Completable.defer(() -> mStateRepository.setActiveStationId(station.id)))
                .andThen(Completable.defer(() -> mSubscribe.invoke(station.publicApiKey)))
                .andThen(Completable.defer(mUpdateUserSession::invoke));
    }
}
