/*
 * Bridges the StreamingService media session to the UI as LiveData. connect() builds a
 * MediaBrowserCompat; once it connects, a MediaControllerCompat is built from the session token.
 * The controller's callback pushes playback state and metadata into playbackState and mMetadata,
 * and title and artist are derived from mMetadata. play() and pause() send transport commands only
 * while a controller exists, but they always record the request in mPlayWhenReady. onSessionReady
 * replays that request, so a play() made before the connection finishes still starts playback.
 * Autoplay and the active station come from Rx use cases, observed on the main thread, with their
 * subscriptions passed to autoDispose.
 */
package com.melvolin.commotion.ui.audio;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@HiltViewModel
public class AudioControlViewModel extends CommotionViewModel {
    private static final String TAG = "AudioControlVM";
    /**
     * title and artist both map from mMetadata through distinctUntilChanged. For example, an
     * update that changes only the artist notifies artist observers, while title observers hear
     * nothing.
     */
    public final LiveData<String> title;
    public final LiveData<String> artist;
    public final LiveData<Station> station;
    public final LiveData<Boolean> autoplay;
    /**
     * Holds a PlaybackStateCompat STATE_* value. It has no value until the session is ready or the
     * first state change arrives.
     */
    public final MutableLiveData<Integer> playbackState;
    private final DidAutoplayAudio mDidAutoplayAudio;
    private final MutableLiveData<MediaMetadataCompat> mMetadata;
    /**
     * Registered on each new controller in getMediaController and unregistered in disconnect.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onSessionReady() {
                    PlaybackStateCompat sessionState =
                            mMediaController.getPlaybackState();
                    if (sessionState != null) {
                        playbackState.setValue(sessionState.getState());
                    }
                    // The song already playing is not reported as a change.
                    MediaMetadataCompat metadata = mMediaController.getMetadata();
                    if (metadata != null) {
                        mMetadata.setValue(metadata);
                    }
                    // Replays a play() that was requested while no controller existed.
                    if (mPlayWhenReady) {
                        play();
                    }
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    mMetadata.setValue(metadata);
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    playbackState.setValue(state.getState());
                }
            };
    private MediaBrowserCompat mMediaBrowser;
    private MediaControllerCompat mMediaController;
    /**
     * The last play or pause request. It is kept even without a controller so that onSessionReady
     * can act on it.
     */
    private boolean mPlayWhenReady;

    @Inject
    public AudioControlViewModel(
            GetAutoplay getAutoplay,
            DidAutoplayAudio didAutoplayAudio,
            GetActiveStation getActiveStation
    ) {
        mDidAutoplayAudio = didAutoplayAudio;
        mMetadata = new MutableLiveData<>();
        title = Transformations.distinctUntilChanged(Transformations.map(mMetadata, metadata -> metadata.getString(
                MediaMetadataCompat.METADATA_KEY_TITLE)));
        artist = Transformations.distinctUntilChanged(Transformations.map(mMetadata, metadata -> metadata.getString(
                MediaMetadataCompat.METADATA_KEY_ARTIST)));
        station = getActiveStationLiveData(getActiveStation);
        autoplay = getAutoplayLiveData(getAutoplay);
        playbackState = new MutableLiveData<>();
    }

    public void didAutoplayAudio() {
        mDidAutoplayAudio.invoke();
    }

    public void connect(Context context) {
        // The browser is created once and reused, and its connection callback keeps the context
        // from that first call.
        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(
                    context,
                    new ComponentName(context, StreamingService.class),
                    getConnectionCallback(context),
                    null
            );
        }

        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    /**
     * The browser instance is kept, so a later connect() reconnects the same one. The controller
     * stops calling back; the next connection builds a new one.
     */
    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mMediaControllerCallback);
            mMediaController = null;
        }
    }

    private MediaControllerCompat getMediaController(
            Context context,
            MediaBrowserCompat mediaBrowser
    ) {
        // The session token is only available once the browser is connected, which is why this
        // runs from onConnected.
        MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
        MediaControllerCompat mediaController = new MediaControllerCompat(context, token);
        mediaController.registerCallback(mMediaControllerCallback);
        return mediaController;
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // Replaces the controller reference. Commands issued before this point were only
                // recorded in mPlayWhenReady.
                mMediaController = getMediaController(context, mMediaBrowser);
            }

            @Override
            public void onConnectionSuspended() {
                // With no controller, play and pause only update mPlayWhenReady, and
                // didPressPlaybackButton does nothing until a new connection is made.
                mMediaController = null;
            }

            @Override
            public void onConnectionFailed() {
                mMediaController = null;
            }
        };
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // onErrorReturnItem(false) turns a failed settings read into "no autoplay" instead of an
        // error.
        autoDispose(getAutoplay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false)
                .subscribe(data::setValue));
        return data;
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> data = new MutableLiveData<>();
        // If loading the active station fails, the error is logged as non-fatal and station gets
        // no value.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data::setValue,
                        e -> Utils.logNonFatalException(new Throwable(
                                "Failed to retrieve active station",
                                e
                        ))
                ));
        return data;
    }

    public void play() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().play();
        }
        mPlayWhenReady = true;
    }

    public void pause() {
        if (mMediaController != null) {
            // Sends stop rather than pause, so the next state is STATE_STOPPED, which
            // shouldStartPlayback treats as idle on the next press.
            mMediaController.getTransportControls().stop();
        }
        mPlayWhenReady = false;
    }

    public void didPressPlaybackButton() {
        // Unlike play(), a press made before connection or before any state exists is ignored, not
        // remembered.
        if (mMediaController == null) {
            return;
        }

        PlaybackStateCompat state = mMediaController.getPlaybackState();
        if (state == null) {
            return;
        }

        // Example: a press during STATE_BUFFERING is not in the idle list, so it calls pause(),
        // which stops the stream.
        if (shouldStartPlayback(state.getState())) {
            play();
        } else {
            pause();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the session link when the view model is discarded, in case the fragment never
        // detached.
        disconnect();
    }

    /**
     * True for the idle states none, stopped, paused and error. Every other state, including
     * playing, buffering and connecting, counts as active and leads a button press to stop
     * playback.
     */
    public boolean shouldStartPlayback(int state) {
        return state == PlaybackStateCompat.STATE_NONE ||
                state == PlaybackStateCompat.STATE_STOPPED ||
                state == PlaybackStateCompat.STATE_PAUSED ||
                state == PlaybackStateCompat.STATE_ERROR;
    }
}
