/*
 * Passes SongVoteRepository's vote stream for the given item and song straight through, adding no
 * deduplication or default. Work starts only when the caller subscribes.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The user's vote on a song item, again after each vote.
 */
public class GetSongVote {

    private final SongVoteRepository mSongVoteRepository;

    @Inject
    public GetSongVote(SongVoteRepository songVoteRepository) {
        mSongVoteRepository = songVoteRepository;
    }

    public Observable<Vote> invoke(Item item, Song song) {
        return mSongVoteRepository.getVote(item, song);
    }
}
