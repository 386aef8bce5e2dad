/*
 * Drives a now-playing screen: it connects to StreamingService through a MediaBrowserCompat, and
 * once connected a MediaControllerCompat feeds playback state, metadata and volume into LiveData.
 * Rx streams from the use cases supply the active station, the latest song and the latest ad.
 * Title, artist and artwork are mapped from the shared metadata LiveData, while vote and favorite
 * status are re-derived by switchMap whenever the current song changes. Each ad is shown for a
 * fixed time through a timed LiveData that dismissAd can cut short. Until connect has produced a
 * controller, play, pause, toggleAudio and setVolume do nothing, and disconnect drops the
 * controller again.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NowPlayingViewModel extends CommotionViewModel {

    // MARK: Constants
    private final static String TAG = "NowPlayingViewModel";

    /**
     * Passed to Timer.create as the ad's display length; when it runs out the ad LiveData goes
     * back to null.
     */
    private static final int AD_DISPLAY_DURATION = 15 * 1000;  // 15 seconds
    /**
     * Delay before the ad stream is subscribed, counted from construction.
     */
    private static final long INITIAL_AD_DELAY_SEC = 5;        // 5 seconds

    // MARK: Playback Controls (Player)
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Null until the browser connects, and set back to null on disconnect, suspension or failure;
     * every player control checks for null first.
     */
    private MediaControllerCompat mMediaController;

    // MARK: Use Cases
    private final AddFavorite mAddFavorite;
    private final IsFavoriteItem mIsFavoriteItem;
    private final RemoveFavorite mRemoveFavorite;
    private final RecordAdImpression mRecordAdImpression;
    private final VoteForSong mVoteForSong;

    // MARK: Player & UI State
    private final MutableLiveData<MediaMetadataCompat> mMetadata;

    // MARK: Properties
    public final LiveData<String> title;                      // Used for the song title
    public final LiveData<String> artist;                     // Used for the song artist
    public final LiveData<String> artwork;                    // Used for song artwork
    public final LiveData<Item> displayAd;                    // Used for the displayed ad
    public final LiveData<Item> currentSong;                  // Used for the current "now playing" data
    public final LiveData<Vote> currentSongVote;              // Used to display the vote for the current song
    public final LiveData<Station> station;                   // Used for the currently active station
    /**
     * Follows the current song: each new song starts a fresh favorite query through isFavorite.
     */
    public final LiveData<Boolean> isCurrentSongFavorite;
    /**
     * Holds the service's float volume times 100, or 0 when the volume query answers with a
     * non-zero code.
     */
    public final LiveData<Integer> volume;
    /**
     * Holds PlaybackStateCompat state constants; it starts at STATE_NONE and falls back to
     * STATE_NONE when the controller reports no state.
     */
    public final LiveData<Integer> playbackState;

    /**
     * Replaced with a fresh LiveData for each new ad, so dismissAd only reaches the ad currently
     * shown.
     */
    private MutableLiveData<Boolean> mCancelAdDisplay;

    @Inject
    public NowPlayingViewModel(GetActiveStation getActiveStation,
                        GetStream getStream,
                        VoteForSong voteForSong,
                        GetSongVote getSongVote,
                        RecordAdImpression recordAdImpression,
                        IsFavoriteItem isFavoriteItem,
                        AddFavorite addFavorite,
                        RemoveFavorite removeFavorite) {

        // UseCases
        mIsFavoriteItem = isFavoriteItem;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mRecordAdImpression = recordAdImpression;
        mVoteForSong =  voteForSong;

        // MARK: Player Setup
        mMetadata = new MutableLiveData<>();

        // MARK: Live Data Setup
        title = Transformations.map(mMetadata, m -> m.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // Like title, these mappings run only once the controller has delivered metadata, so they
        // hold no value before the session is ready.
        artist = Transformations.map(mMetadata, m -> m.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        artwork = Transformations.map(mMetadata, m -> {
            return m.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
        });

        // The station arrives asynchronously from the use case; until then this holds no value.
        station = getStationLiveData(getActiveStation);
        // switchMap drops the previous ad's timed LiveData when a new ad arrives, so only the
        // newest ad's timer drives displayAd; the cancel trigger is created inside the lambda so
        // that it pairs with that ad.
        displayAd = Transformations.switchMap(getAdLiveData(getStream), item -> {
            mCancelAdDisplay = new MutableLiveData<>();
            return getTimedDisplayAdLiveData(mCancelAdDisplay, item);
        });
        currentSong = getNowPlayingLiveData(getStream);
        // When getVoteForItem returns null, switchMap attaches no source, so no new vote is
        // emitted for that item.
        currentSongVote = Transformations.switchMap(currentSong, (item) -> getVoteForItem(getSongVote, item));
        isCurrentSongFavorite = Transformations.switchMap(currentSong, this::isFavorite);
        volume = new MutableLiveData<>();
        playbackState = new MutableLiveData<>();
        // Gives observers STATE_NONE before any controller exists.
        setPlaybackState(PlaybackStateCompat.STATE_NONE);
    }

    /**
     * Shows item when its timer starts and goes back to null when the timer completes or is
     * canceled. The timer is created on the first activation only, so going inactive and active
     * again keeps the original timer instead of restarting the display window. While active it
     * observes cancelTrigger.
     */
    private LiveData<Item> getTimedDisplayAdLiveData(LiveData<Boolean> cancelTrigger, Item item) {
        return new LiveData<Item>() {
            private Timer timer;
            // Single instance so the same observer can be removed again
            private final Observer<Boolean> cancelObserver = this::cancelAdDisplay;

            // Only a true value cancels; the onCanceled callback that follows is what clears the
            // ad.
            private void cancelAdDisplay(Boolean shouldCancel) {
                if (shouldCancel && timer != null) {
                    timer.cancel();
                }
            }

            @Override
            protected void onActive() {
                super.onActive();
                if (timer == null) {
                    timer = Timer.create(AD_DISPLAY_DURATION);
                    timer.setListener(new Timer.Listener() {
                        @Override
                        public void onStarted() {
                            setValue(item);
                        }
                        @Override
                        public void onCanceled() {
                            setValue(null);
                        }
                        @Override
                        public void onComplete() {
                            setValue(null);
                        }
                    });
                    timer.start();
                }
                // Observed forever rather than through a lifecycle, so it must be paired with the
                // removal in onInactive; because LiveData hands a new observer its latest value, a
                // dismiss set while inactive is delivered again on reactivation.
                cancelTrigger.observeForever(cancelObserver);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                cancelTrigger.removeObserver(cancelObserver);
            }
        };
    }

    /**
     * Returns a LiveData instance that tracks changes to the current stream
     * data. The current song will be made available if one such song is known
     * on the current stream
     * @return LiveData instance for the current song item
     */
    private LiveData<Item> getNowPlayingLiveData(GetStream getStream) {
        MutableLiveData<Item> nowPlaying = new MutableLiveData<>();
        // Each emission is a collection of items: it is flattened, only songs are kept, and scan
        // folds each song into the running result with Item::mostRecentItem. distinctUntilChanged
        // suppresses a result equal to the previous one, so a repeated list does not re-fire
        // currentSong and its vote and favorite lookups. Values are set on the main thread, as
        // setValue requires.
        autoDispose(getStream.invoke()
                .flatMapIterable(x -> x)
                .filter(item -> item.type == ItemType.SONG)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        nowPlaying::setValue,
                        e -> Log.e(TAG, "Error while getting Now Playing Data: " + e.getMessage())
                )
        );
        return nowPlaying;
    }

    /**
     * Returns a LiveData instance that tracks changes to the active stream
     * data. The most recent ad will be made available if any ad has been
     * detected in recent stream data
     * @return LiveData instance for the current ad item
     */
    private LiveData<Item> getAdLiveData(GetStream getStream) {
        MutableLiveData<Item> mostRecentAd = new MutableLiveData<>();
        // Same pipeline as for songs but keeping ads; delaySubscription holds off subscribing to
        // the stream until INITIAL_AD_DELAY_SEC has passed.
        autoDispose(getStream.invoke()
                .flatMapIterable(x -> x)
                .filter(item -> item.type == ItemType.AD)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(INITIAL_AD_DELAY_SEC, TimeUnit.SECONDS)
                .subscribe(
                        mostRecentAd::setValue,
                        e -> Log.e(TAG, "Error while getting most recent ad: " + e.getMessage())
                )
        );
        return mostRecentAd;
    }

    /**
     * Only a song item with song data gets a vote query; anything else yields null.
     */
    private LiveData<Vote> getVoteForItem(GetSongVote getSongVote, Item item) {
        if (item != null && item.type == ItemType.SONG && item.getSong() != null) {
            MutableLiveData<Vote> vote = new MutableLiveData<>();
            autoDispose(getSongVote.invoke(item, item.getSong())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(vote::setValue,
                            e -> Log.e(TAG, "Error while getting song vote: " + e.getMessage())));
            return vote;
        }
        return null;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // Failures here go to Utils.logNonFatalException rather than to the log used by the other
        // streams.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stationLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e)))
        );
        return stationLiveData;
    }

    /**
     * One shared instance, so disconnect can unregister the same object that getMediaController
     * registered.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            // Reads the current state, metadata and volume as soon as the session is ready,
            // instead of waiting for the next change.
            setPlaybackState(mMediaController.getPlaybackState());
            // A session that has played nothing yet has no metadata.
            MediaMetadataCompat metadata = mMediaController.getMetadata();
            if (metadata != null) mMetadata.setValue(metadata);
            // Asks the service for its volume; the answer arrives later on the main thread.
            getVolume();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mMetadata.setValue(metadata);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            setPlaybackState(state);
        }
    };

    /**
     * Wraps the browser's session token in a controller and registers the shared callback; it is
     * called only from onConnected, once the browser is connected.
     */
    private MediaControllerCompat getMediaController(Context context, MediaBrowserCompat browser) {
        MediaSessionCompat.Token token = browser.getSessionToken();
        MediaControllerCompat controller = new MediaControllerCompat(context, token);
        controller.registerCallback(mMediaControllerCallback);
        return controller;
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                mMediaController = getMediaController(context, mMediaBrowser);
            }
            @Override
            public void onConnectionSuspended() {
                mMediaController = null;
            }
            @Override
            public void onConnectionFailed() {
                mMediaController = null;
            }
        };
    }

    // MARK: Volume
    private void setVolumeLevel(int value) {
        ((MutableLiveData<Integer>) volume).setValue(value);
    }

    /**
     * Volume commands are sent only when a controller exists and its session reports ready.
     */
    private boolean canAdjustVolume() {
        return mMediaController != null && mMediaController.isSessionReady();
    }

    private void getVolume() {
        if (canAdjustVolume()) {
            // Results are delivered on the main looper, where setValue may be called.
            final Handler handler = new Handler(Looper.getMainLooper());
            // Code 0 carries the volume as a float under STREAM_VOLUME_EXTRA, scaled by 100 and
            // truncated, so 0.5 gives 50; a missing key reads as 0, and any other code also sets
            // 0.
            mMediaController.sendCommand("RETRIEVE_VOLUME", null, new ResultReceiver(handler) {
                @Override
                protected void onReceiveResult(int code, Bundle data) {
                    switch (code) {
                        case 0:
                            setVolumeLevel((int) (data.getFloat("STREAM_VOLUME_EXTRA", 0) * 100.0));
                            break;
                        default:
                            setVolumeLevel(0);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Paused, stopped, none and error mean nothing is playing, so a toggle should start playback;
     * any other state, such as playing or buffering, means it should stop.
     */
    public boolean shouldStartPlayback(int state) {
        switch (state) {
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_ERROR:
                return true;
            default:
                return false;
        }
    }

    private void setPlaybackState(int state) {
        ((MutableLiveData<Integer>) playbackState).setValue(state);
    }

    /**
     * A null state from the controller is reported as STATE_NONE.
     */
    private void setPlaybackState(PlaybackStateCompat newPlaybackState) {
        int state = PlaybackStateCompat.STATE_NONE;
        if (newPlaybackState != null) {
            state = newPlaybackState.getState();
        }
        setPlaybackState(state);
    }

    // MARK: Public Methods
    public void toggleFavorite(Item item, boolean isFavorite) {
        if (item == null) {
            return;
        }

        // isFavorite is the item's current status, so true removes it and false adds it; the use
        // case results are not observed here.
        if (isFavorite) {
            mRemoveFavorite.invoke(item);
        } else {
            mAddFavorite.invoke(item);
        }
    }

    /**
     * Setting true on the current ad's trigger cancels its timer, which clears displayAd; before
     * any ad has arrived there is no trigger and nothing happens.
     */
    public void dismissAd() {
        if (mCancelAdDisplay != null) {
            mCancelAdDisplay.setValue(true);
        }
    }

    public void recordAdView(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    // MARK: Player Controls
    public void connect(Context context) {
        // The browser is built once and reused; later calls only reconnect it when it is not
        // already connected.
        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(
                    context,
                    new ComponentName(context, StreamingService.class),
                    getConnectionCallback(context),
                    null);
        }

        if(!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        // The next connect builds a new controller, so the old one stops calling back.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mMediaControllerCallback);
            mMediaController = null;
        }
    }

    public void play() {
        if (mMediaController != null) {
            // prepare is sent before play on every call.
            mMediaController.getTransportControls().prepare();
            mMediaController.getTransportControls().play();
        }
    }

    public void pause() {
        if (mMediaController != null) {
            // Sends stop, not pause, to the transport controls.
            mMediaController.getTransportControls().stop();
        }
    }

    /**
     * Does nothing without a controller or when it reports no state; otherwise shouldStartPlayback
     * chooses between play and pause.
     */
    public void toggleAudio() {
        if (mMediaController == null) {
            return;
        }

        PlaybackStateCompat state = mMediaController.getPlaybackState();
        if (state == null) {
            return;
        }

        if (shouldStartPlayback(state.getState())) {
            play();
        } else {
            pause();
        }
    }

    /**
     * Inside this method, volume is the float argument, which shadows the volume LiveData field.
     */
    public void setVolume(float volume) {
        if (canAdjustVolume()) {
            Bundle bundle = new Bundle();
            // Same extra key that the RETRIEVE_VOLUME reply is read from.
            bundle.putFloat("STREAM_VOLUME_EXTRA", volume);

            final Handler handler = new Handler(Looper.getMainLooper());
            mMediaController.sendCommand("ADJUST_VOLUME", bundle, new ResultReceiver(handler) {
                @Override
                protected void onReceiveResult(int code, Bundle data) {
                    // The result code and data are ignored; the LiveData takes the requested value
                    // times 100, so 0.25 becomes 25.
                    setVolumeLevel((int) (volume * 100.0));
                }
            });
        }
    }

    /**
     * Votes on whatever currentSong holds at call time. Returns an already failed LiveData when
     * there is no song or its instance id equals Utils.ZERO_UUID; otherwise the LiveData starts as
     * loading and becomes success or error when the vote use case finishes.
     */
    public LiveData<Resource<Void>> recordVote(Vote.Value value) {
        Item song = currentSong.getValue();
        if (song == null) {
            return Resource.<Void>error("No Item to vote on", null).asLiveData();
        }

        if (song.instanceId.equals(Utils.ZERO_UUID)) {
            return Resource.<Void>error("Can't vote without instance id", null).asLiveData();
        }

        // The vote carries both the song's instance id and its identifying id.
        Vote vote = Vote.create(song.instanceId, song.identifyingId, value);
        MutableLiveData<Resource<Void>> liveResource = new MutableLiveData<>();
        liveResource.setValue(Resource.loading(null));
        autoDispose(mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> liveResource.setValue(Resource.success(null)), (e) -> {
                    liveResource.setValue(Resource.<Void>error(e));
                }));
        return liveResource;
    }

    /**
     * Each call starts a new query and returns a new LiveData, so the switchMap on currentSong
     * gets a fresh source for each song; errors are only logged, which leaves the value unset.
     */
    public LiveData<Boolean> isFavorite(Item item) {
        MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();
        autoDispose(mIsFavoriteItem.invoke(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isFavorite::setValue,
                        e -> Log.e(TAG, "Error checking favorite status: " + e.getMessage())
                ));
        return isFavorite;
    }
}
