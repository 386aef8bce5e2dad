/*
 * Room database declaring six entity tables at schema version 1, with no exported schema. Besides
 * the DAO it offers observe, which turns Room's InvalidationTracker into an Observable, so
 * repositories get a fresh query result each time a named table changes.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's Room database: stored state, favourites, alarms, accounts, votes and blocked users.
 */
@Database(entities = {StateValue.class, FavoriteEntity.class, AlarmEntity.class, AccountEntity.class,
        VoteEntity.class, BlockedUserEntity.class}, version = 1, exportSchema = false)
public abstract class CommotionDatabase extends RoomDatabase {

    public abstract CommotionDao dao();

    /**
     * Runs the query on subscription and again after each change of the table, off the main thread.
     */
    public <T> Observable<T> observe(String table, Callable<T> query) {
        return Observable.<String>create(emitter -> {
                    // The observer watches only the named table, and an invalidation just emits
                    // the table name; the query itself runs later in map, on the io scheduler.
                    InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{table}) {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            emitter.onNext(table);
                        }
                    };
                    getInvalidationTracker().addObserver(observer);
                    // Disposing the subscription removes the observer, so the tracker holds no
                    // reference to a finished stream.
                    emitter.setCancellable(() -> getInvalidationTracker().removeObserver(observer));
                    // The first emission, sent after the observer is registered, runs the query
                    // once on subscribe, so subscribers get the current rows at once and a change
                    // made in between still triggers a rerun.
                    emitter.onNext(table);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(changed -> query.call());
    }
}
