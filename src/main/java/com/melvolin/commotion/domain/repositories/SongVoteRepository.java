package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Votes on songs: sent to the backend and kept on the device.
 */
public interface SongVoteRepository {
    /** Emits the vote kept for the item now and after each vote; a Vote with no value if none. */
    Observable<Vote> getVote(Item item, Song song);

    Completable vote(Station station, Identity identity, Vote vote);
}
