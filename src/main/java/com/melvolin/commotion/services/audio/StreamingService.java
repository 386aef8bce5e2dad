/*
 * Runs station playback for MediaBrowser clients. onCreate builds the session with
 * SessionCallback, publishes its token, creates the player from StreamingServiceModel and mirrors
 * player events into the session's playback state. Now-playing metadata flows into the session
 * and, while the session is active, into the foreground notification. A play prepares a
 * subscription whose emitted sources replace the player's media, activates the session and starts
 * the service in the foreground; a stop disposes of that subscription, stops the player and ends
 * the service. onLoadChildren lists stations as items keyed by station id, which onPlayFromMediaId
 * uses to switch station before playing.
 */
package com.melvolin.commotion.services.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.melvolin.commotion.R;

import java.util.List;
import java.util.stream.Collectors;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * Plays the active station's stream in the foreground through a media session, which the app's
 * screens reach with a MediaBrowser; the stations are its browsable items.
 */
@AndroidEntryPoint
public class StreamingService extends Hilt_StreamingService {

    private static final String TAG = "StreamingService";
    private static final String ACTION_PLAY = "com.melvolin.commotion.action.PLAY";
    private static final String CHANNEL_ID = "com.commmotion.NOW_PLAYING";
    /**
     * The same root goes to every client, and onLoadChildren ignores the parent id, so any id
     * yields the station list.
     */
    private static final String ROOT_ID = "root";
    /**
     * Bundle key of the float volume in an ADJUST_VOLUME command and in the reply to either volume
     * command.
     */
    private static final String VOLUME_EXTRA = "STREAM_VOLUME_EXTRA";
    private static final int NOTIFICATION_ID = 1;

    @Inject
    StreamingServiceModel streamingServiceModel;

    /** The session's callback, also called directly for a start command. */
    final SessionCallback mCallback = new SessionCallback();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private MediaSessionCompat mSession;
    private MediaMetadataCompat mNowPlaying;
    private ExoPlayer mPlayer;
    /**
     * Non-null while a source subscription exists; onPrepare subscribes only when it is null, and
     * an error or onStop clears it.
     */
    private Disposable mSource;
    /**
     * Set by onStop and cleared by onPrepare, so an idle player reports STOPPED instead of NONE.
     */
    private boolean mStopped;

    /** Starts the service in the foreground to play the active station. */
    public static Intent getPlayIntent(Context context) {
        return new Intent(context, StreamingService.class).setAction(ACTION_PLAY);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSession = new MediaSessionCompat(this, TAG);
        mSession.setCallback(mCallback);
        // The session activity opens the launcher screen and is read back as the notification's
        // content intent; with no launch intent, none is set.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            mSession.setSessionActivity(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        setState(PlaybackStateCompat.STATE_NONE, null);
        setSessionToken(mSession.getSessionToken());

        // Created after the session because the listener below writes the session's playback
        // state.
        mPlayer = streamingServiceModel.createPlayer();
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                PlaybackException error = player.getPlayerError();
                // An error outranks the playback state; for example, a stream that fails to load
                // gives STATE_ERROR carrying the error's message.
                setState(error != null ? PlaybackStateCompat.STATE_ERROR : playerState(), error);
            }
        });
        // Observed on the main thread because the session and notification are touched here; an
        // error logs a warning and ends this subscription, so metadata then stops updating.
        mDisposables.add(streamingServiceModel.getNowPlaying()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(metadata -> {
                    mNowPlaying = metadata;
                    mSession.setMetadata(metadata);
                    // Only an active session, after onPlay and before onStop, refreshes the
                    // notification, so metadata alone never brings it back.
                    if (mSession.isActive()) {
                        startForeground(NOTIFICATION_ID, buildNotification());
                    }
                }, e -> Log.w(TAG, "No now-playing data", e)));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PLAY.equals(intent.getAction())) {
            mCallback.onPlay();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Disposed first so that no subscriber touches the player or session after they are
        // released below.
        mDisposables.dispose();
        if (mSource != null) {
            mSource.dispose();
        }
        mPlayer.release();
        mSession.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // detach lets the result be sent later from the subscription; a failed load sends null.
        result.detach();
        // Each station becomes a playable item whose media id is its id as text, the form
        // changeActiveStation matches.
        mDisposables.add(streamingServiceModel.getStations()
                .map(stations -> stations.stream().map(station -> new MediaBrowserCompat.MediaItem(
                        new MediaDescriptionCompat.Builder()
                                .setMediaId(String.valueOf(station.id))
                                .setTitle(station.title)
                                .setSubtitle(station.tagline)
                                .build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE))
                        .collect(Collectors.toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::sendResult, e -> result.sendResult(null)));
    }

    /** The session state for the player's: IDLE is NONE before a prepare, BUFFERING while the source loads, STOPPED after a stop. */
    private int playerState() {
        switch (mPlayer.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case Player.STATE_READY:
                return mPlayer.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                // Covers IDLE: after onStop it gives STOPPED, with a source subscription pending
                // it gives BUFFERING, and before the first prepare it gives NONE.
                return mStopped ? PlaybackStateCompat.STATE_STOPPED
                        : mSource != null ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_NONE;
        }
    }

    private void setState(int state, @Nullable Throwable error) {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PREPARE | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f);
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error.getMessage());
        }
        mSession.setPlaybackState(builder.build());
    }

    private android.app.Notification buildNotification() {
        // Until metadata arrives, the title is the app name and the text is empty; MediaStyle with
        // the session token lets the system show transport controls.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_audiotrack_black_24dp)
                .setContentTitle(mNowPlaying == null ? getString(R.string.app_name)
                        : mNowPlaying.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setContentText(mNowPlaying == null ? null : mNowPlaying.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                .setContentIntent(mSession.getController().getSessionActivity())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mSession.getSessionToken()))
                .build();
    }

    /**
     * The transport controls and custom commands of the session.
     */
    class SessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPrepare() {
            // Clearing the stop mark lets playerState report BUFFERING or NONE again while the
            // player is idle.
            mStopped = false;
            if (mSource == null) {
                // Each station change brings a new source, which replaces the one playing.
                setState(PlaybackStateCompat.STATE_BUFFERING, null);
                mSource = streamingServiceModel.getMediaSource()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(source -> {
                            mPlayer.setMediaSource(source);
                            mPlayer.prepare();
                        }, e -> {
                            mSource = null;
                            setState(PlaybackStateCompat.STATE_ERROR, e);
                        });
            } else if (mPlayer.getMediaItemCount() > 0 && (mPlayer.getPlaybackState() == Player.STATE_IDLE
                    || mPlayer.getPlaybackState() == Player.STATE_ENDED)) {
                // After a player error or the end of the stream.
                mPlayer.prepare();
                // A live stream resumes at its default position rather than the stale one.
                mPlayer.seekToDefaultPosition();
            }
        }

        @Override
        public void onPlay() {
            onPrepare();
            mPlayer.setPlayWhenReady(true);
            // Active before startForeground, so the metadata subscriber refreshes the notification
            // from here on.
            mSession.setActive(true);
            // Started, not only bound, so that playing outlasts the screens that bind it.
            startService(new Intent(StreamingService.this, StreamingService.class));
            startForeground(NOTIFICATION_ID, buildNotification());
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The change must complete before onPlay; with mSource already set, onPrepare keeps
            // the subscription, whose stream then emits the new station's source. An unknown id
            // ends in STATE_ERROR.
            mDisposables.add(streamingServiceModel.changeActiveStation(mediaId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPlay, e -> setState(PlaybackStateCompat.STATE_ERROR, e)));
        }

        @Override
        public void onPause() {
            // The listener turns this into STATE_PAUSED; the service stays in the foreground.
            mPlayer.pause();
        }

        @Override
        public void onStop() {
            mStopped = true;
            // No new station's source is loaded until the next prepare.
            if (mSource != null) {
                mSource.dispose();
                mSource = null;
            }
            // stop leaves the player IDLE, which playerState maps to STOPPED since mStopped is
            // set.
            mPlayer.stop();
            mSession.setActive(false);
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            // ADJUST_VOLUME sets and then reports the volume, RETRIEVE_VOLUME only reports it, and
            // any other command returns with no reply.
            if ("ADJUST_VOLUME".equals(command)) {
                // extras must be non-null; a missing key reads as 0, which mutes the player.
                mPlayer.setVolume(extras.getFloat(VOLUME_EXTRA));
            } else if (!"RETRIEVE_VOLUME".equals(command)) {
                return;
            }
            Bundle result = new Bundle();
            result.putFloat(VOLUME_EXTRA, mPlayer.getVolume());
            cb.send(0, result);
        }
    }
}
