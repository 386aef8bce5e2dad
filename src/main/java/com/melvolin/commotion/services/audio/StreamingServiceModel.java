/*
 * Adapts the domain use cases into the Rx streams and the player that StreamingService uses; it
 * holds no state beyond the injected use cases and the application. Each stream method invokes its
 * use cases when called and returns a new chain, which the service subscribes to and observes on
 * the main thread itself.
 */
package com.melvolin.commotion.services.audio;

import android.app.Application;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * What StreamingService plays and shows: the active station's media source, the latest song of its
 * stream, the stations to browse and the switch between them.
 */
public class StreamingServiceModel {

    private final Application mApplication;
    private final GetStations mGetStations;
    private final GetStationStreamUrl mGetStationStreamUrl;
    private final GetMediaSource mGetMediaSource;
    private final GetActiveStation mGetActiveStation;
    private final GetStream mGetStream;
    private final ChangeActiveStation mChangeActiveStation;

    /**
     * Dagger builds it from these constructor arguments; StreamingService receives it through
     * field injection.
     */
    @Inject
    public StreamingServiceModel(Application application, GetStations getStations,
                                 GetStationStreamUrl getStationStreamUrl, GetMediaSource getMediaSource,
                                 GetActiveStation getActiveStation, GetStream getStream,
                                 ChangeActiveStation changeActiveStation) {
        mApplication = application;
        mGetStations = getStations;
        mGetStationStreamUrl = getStationStreamUrl;
        mGetMediaSource = getMediaSource;
        mGetActiveStation = getActiveStation;
        mGetStream = getStream;
        mChangeActiveStation = changeActiveStation;
    }

    /** A player for music that holds audio focus and keeps the network awake while it plays. */
    public ExoPlayer createPlayer() {
        // The true flag hands audio focus handling to the player, and WAKE_MODE_NETWORK holds both
        // a wake lock and a Wi-Fi lock while playing.
        return new ExoPlayer.Builder(mApplication)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .build();
    }

    /** The active station's stream, again after each change of station. */
    public Observable<MediaSource> getMediaSource() {
        // The first and second of each url pair go to GetMediaSource; switchMapSingle drops a
        // source still being built when a newer url arrives, so only the latest station's source
        // reaches the player.
        return mGetStationStreamUrl.invoke()
                .switchMapSingle(url -> mGetMediaSource.invoke(url.first, url.second));
    }

    /** Title, artist and artwork of the latest song in the active station's stream. */
    public Observable<MediaMetadataCompat> getNowPlaying() {
        // switchMap drops the old station's watch on each change. For each list of items, the
        // first with a song is taken, lists with none are skipped, and repeats of an equal song
        // are dropped; for example, lists [no song, A, B] then [A] emit A once.
        return mGetActiveStation.invoke().switchMap(station -> mGetStream.invoke()
                .map(items -> items.stream().map(Item::getSong).filter(Objects::nonNull).findFirst())
                .filter(Optional::isPresent)
                .map(Optional::get)
                .distinctUntilChanged()
                .map(song -> new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.getArtworkImage(station))
                        .build()));
    }

    public Single<List<Station>> getStations() {
        // firstOrError takes one station list and completes, or fails if the source completes
        // without emitting.
        return mGetStations.invoke().firstOrError();
    }

    /** Makes the station whose id is mediaId the active one. */
    public Completable changeActiveStation(String mediaId) {
        // Matches the text of station.id, as onLoadChildren writes media ids; an unknown id throws
        // inside flatMapCompletable, so the Completable fails with IllegalArgumentException.
        return getStations().flatMapCompletable(stations -> mChangeActiveStation.invoke(stations.stream()
                .filter(station -> String.valueOf(station.id).equals(mediaId))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No station " + mediaId))));
    }
}
