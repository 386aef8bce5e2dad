/*
 * Stores app state as string values under fixed names in the DAO's key-value table. Reads either
 * run once on the io scheduler or observe the "state" table through the database; all writes go
 * through put. Values are parsed on read: "true" for flags, and decimal strings for the station id
 * and for epoch-millisecond times.
 */
package com.melvolin.commotion.data.repositories;

import androidx.annotation.Nullable;

import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.user.Identity;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's state kept in the database's key-value table.
 */
@Singleton
public class CommotionStateRepositoryImpl implements CommotionStateRepository {
    /**
     * These two names are package-private; NotificationRepositoryImpl writes PUSH_ENDPOINT
     * directly through the DAO.
     */
    static final String IDENTITY = "identity";
    static final String PUSH_ENDPOINT = "push_endpoint";
    private static final String ACTIVE_STATION = "active_station";
    private static final String EULA_ACCEPTED = "eula_accepted";
    private static final String AUTOPLAY = "autoplay";
    private static final String LAST_AUTOPLAY = "last_autoplay";
    private static final String RATING_REMINDER = "rating_reminder";
    /** The first rating reminder is due this long after the first ask. */
    private static final long FIRST_REMINDER_DELAY = 3 * 24 * 60 * 60 * 1000L;

    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;

    @Inject
    public CommotionStateRepositoryImpl(CommotionDatabase database) {
        mDatabase = database;
        mDao = database.dao();
    }

    /** The first call makes the identity; later calls, also concurrent ones, read the same. */
    @Override
    public Single<Identity> getIdentity() {
        return Single.fromCallable(() -> {
            // A new UUID is made on every call but stored only when no identity exists, so the
            // stored one wins and get(0) reads it.
            mDao.putValueIfAbsent(IDENTITY, UUID.randomUUID().toString());
            return new Identity(mDao.getValue(IDENTITY).get(0));
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Optional<Integer>> getActiveStationId() {
        // No stored value gives an empty Optional; a value that is not a decimal integer makes
        // Integer.valueOf throw into the stream. Repeats of an equal id are dropped.
        return observe(ACTIVE_STATION)
                .map(values -> values.isEmpty() ? Optional.<Integer>empty() : Optional.of(Integer.valueOf(values.get(0))))
                .distinctUntilChanged();
    }

    @Override
    public Completable setActiveStationId(int stationId) {
        return put(ACTIVE_STATION, String.valueOf(stationId));
    }

    @Override
    public Single<Boolean> isEulaAccepted() {
        // A missing value reads as not accepted.
        return Single.fromCallable(() -> mDao.getValue(EULA_ACCEPTED).contains("true")).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable acceptEula() {
        return put(EULA_ACCEPTED, "true");
    }

    /** Off until the user turns it on. */
    @Override
    public Observable<Boolean> getAutoplay() {
        // Only the string "true" counts as on; equal results in a row are emitted once.
        return observe(AUTOPLAY).map(values -> values.contains("true")).distinctUntilChanged();
    }

    @Override
    public Completable setAutoplay(boolean autoplay) {
        return put(AUTOPLAY, String.valueOf(autoplay));
    }

    @Override
    public Completable didAutoplay() {
        // Stores the current time in epoch milliseconds.
        return put(LAST_AUTOPLAY, String.valueOf(System.currentTimeMillis()));
    }

    /** Never asked before: the first reminder is set a few days ahead. An empty stored value means never. */
    @Override
    public Maybe<Date> getRatingReminder() {
        return Single.fromCallable(() -> {
            // The default is three days ahead, 259,200,000 ms: first called at t, the stored value
            // becomes t + 259,200,000, and later calls read that same value until
            // setRatingReminder replaces it.
            mDao.putValueIfAbsent(RATING_REMINDER, String.valueOf(System.currentTimeMillis() + FIRST_REMINDER_DELAY));
            return mDao.getValue(RATING_REMINDER).get(0);
        }).filter(value -> !value.isEmpty())
                .map(value -> new Date(Long.parseLong(value)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setRatingReminder(@Nullable Date date) {
        // Null is stored as an empty string, which getRatingReminder filters out so that its Maybe
        // completes empty.
        return put(RATING_REMINDER, date == null ? "" : String.valueOf(date.getTime()));
    }

    private Completable put(String name, String value) {
        return Completable.fromAction(() -> mDao.putValue(name, value)).subscribeOn(Schedulers.io());
    }

    private Observable<List<String>> observe(String name) {
        return mDatabase.observe("state", () -> mDao.getValue(name));
    }
}
