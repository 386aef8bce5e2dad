package com.melvolin.commotion.domain.repositories;

import androidx.annotation.Nullable;

import com.melvolin.commotion.model.user.Identity;

import java.util.Date;
import java.util.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's persisted state: identity, active station, EULA, autoplay and rating reminder.
 */
public interface CommotionStateRepository {
    /** The user's identity, created on first use. */
    Single<Identity> getIdentity();

    /** Emits the stored active station's id (Station.id) now and after each change. */
    Observable<Optional<Integer>> getActiveStationId();

    Completable setActiveStationId(int stationId);

    Single<Boolean> isEulaAccepted();

    Completable acceptEula();

    /** Emits the autoplay setting now and after each change. */
    Observable<Boolean> getAutoplay();

    Completable setAutoplay(boolean autoplay);

    /** Records that the stream was started by autoplay. */
    Completable didAutoplay();

    /** The date from which the rating reminder is due; empty when it is never to be shown. */
    Maybe<Date> getRatingReminder();

    /** A null date means never remind. */
    Completable setRatingReminder(@Nullable Date date);
}
