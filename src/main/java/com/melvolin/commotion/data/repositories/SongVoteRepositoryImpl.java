/*
 * Reads a song vote from the local votes table and sends new votes to the backend, storing a vote
 * only after the server accepted it. Because getVote re-runs its query whenever the votes table
 * changes, a successful vote() reaches any open getVote stream for that instance without further
 * calls.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;

import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Song votes: sent to the backend, then kept in the database.
 */
@Singleton
public class SongVoteRepositoryImpl implements SongVoteRepository {

    private final CommotionDataSource mDataSource;
    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;

    @Inject
    public SongVoteRepositoryImpl(CommotionDataSource dataSource, CommotionDatabase database) {
        mDataSource = dataSource;
        mDatabase = database;
        mDao = database.dao();
    }

    @Override
    public Observable<Vote> getVote(Item item, Song song) {
        // An instance with no stored row yields a fresh Vote with a null value, so subscribers get
        // an emission even before any vote; when rows exist, the first one is used.
        return mDatabase.observe("votes", () -> mDao.getVote(item.instanceId))
                .map(votes -> votes.isEmpty() ? Vote.create(item.instanceId, item.identifyingId, null) : votes.get(0));
    }

    @Override
    public Completable vote(Station station, Identity identity, Vote vote) {
        // The voter is named by the identity's public key, and vote.value is sent by its enum
        // constant name, the same string putVote stores locally.
        Map<String, String> body = StreamRepositoryImpl.body("identity", identity.publicKey);
        body.put("instanceId", vote.instanceId);
        body.put("value", vote.value.name());
        // The database write runs only after the request completes without error, so a failed
        // request leaves the stored vote as it was; subscribeOn starts the whole chain on the io
        // scheduler.
        return mDataSource.vote(station.getApiKey(), body).ignoreElement()
                .andThen(Completable.fromAction(() -> mDao.putVote(vote.instanceId, vote.identifyingId, vote.value.name())))
                .subscribeOn(Schedulers.io());
    }
}
