/*
 * Casts a song vote. invoke waits for the pair from RequireStationAndIdentity, then passes the
 * pair's first and second members, with the vote, to SongVoteRepository.vote and returns that
 * call's Completable.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Sends a vote on a song to the active station and keeps it.
 */
public class VoteForSong {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final SongVoteRepository mSongVoteRepository;

    @Inject
    public VoteForSong(RequireStationAndIdentity requireStationAndIdentity, SongVoteRepository songVoteRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mSongVoteRepository = songVoteRepository;
    }

    /**
     * The vote goes through as given, so a vote whose value is null is forwarded unchanged;
     * nothing runs until the result is subscribed.
     */
    public Completable invoke(Vote vote) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mSongVoteRepository.vote(pair.first, pair.second, vote));
    }
}
