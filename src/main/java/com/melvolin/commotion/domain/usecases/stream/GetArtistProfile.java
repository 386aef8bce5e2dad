/*
 * Looks up an artist profile by passing both parts of the pair from RequireStationAndIdentity, in
 * order, plus the song to StreamRepository.getArtistProfile.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Single;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import javax.inject.Inject;

/**
 * The profile of a song's artist.
 */
public class GetArtistProfile {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetArtistProfile(RequireStationAndIdentity requireStationAndIdentity, StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<ArtistProfile> invoke(Song song) {
        // The pair is fetched again on every subscription and nothing is cached. An error from
        // either step fails the Single and reaches the caller.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getArtistProfile(pair.first, pair.second, song));
    }
}
