/*
 * Wraps a MediaBrowserCompat bound to StreamingService and reports its connection and session
 * events to an optional StatusListener. connect() starts the bind. On success,
 * BrowserConnectionCallback builds a MediaControllerCompat from the session token and registers
 * MediaControllerCallback. That callback's onSessionReady sets the flag that play, pause and stop
 * check before sending transport controls. Two flags, connecting and session-ready, are shared by
 * the public methods and both callbacks.
 */
package com.melvolin.commotion.util;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melvolin.commotion.services.audio.StreamingService;

/**
 * A specialized MediaBrowser built to
 * work with the Streaming Service.
 *
 */
public class StreamingServiceConnector {

    /**
     * Holds the application context, not the caller's, so the connector does not keep an Activity
     * reachable.
     */
    private final Context mContext;
    private final MediaBrowserCompat mMediaBrowser;
    /**
     * Null until onConnected runs, and it is only used behind mSessionReady, which is set after
     * the controller exists.
     */
    private MediaControllerCompat mMediaController;
    /**
     * Optional, and every callback checks isListenerAvailable before calling it.
     */
    private StatusListener mStatusListener;

    /**
     * The player is one of the following states:
     * Playback: The player is ready to start playback session.
     * Connecting: A request to connect to the StreamingService
     */
    private boolean mBrowserConnecting;
    /**
     * Set by onSessionReady and cleared by onSessionDestroyed; play, pause and stop do nothing
     * while it is false.
     */
    private boolean mSessionReady;

    /**
     * onConnect fires when the session is ready, not when the browser binds; onPlaybackReady(true)
     * means playing and false means paused.
     */
    public interface StatusListener {
        void onConnect();
        void onDisconnect();
        void onPlaybackReady(boolean ready);
        void onError(String message);
    }

    public void setStatusListener(StatusListener statusListener) {
        mStatusListener = statusListener;
    }

    public StreamingServiceConnector(Context context) {

        mContext = context.getApplicationContext();

        mMediaBrowser = new MediaBrowserCompat(
                mContext,
                new ComponentName(context, StreamingService.class),
                new BrowserConnectionCallback(),
                null);

        mBrowserConnecting = false;
        mSessionReady = false;
    }

    /**
     * Connects to the ComponentName passed
     * through the MediaBrowser constructor.
     */
    public void connect() {
        // Repeated calls are no-ops while a bind is pending or already established, so the browser
        // never receives a second connect().
        if (!mBrowserConnecting && !mMediaBrowser.isConnected()) {
            // Raised before connecting and lowered by onConnected or onConnectionFailed, whichever
            // runs.
            mBrowserConnecting = true;
            mMediaBrowser.connect();
        }
    }

    /**
     * Disconnects the browser.
     */
    public void disconnect() {
        // Skips everything while a connection attempt is pending, and notifies the listener only
        // when a live connection was torn down.
        if (!mBrowserConnecting && mMediaBrowser.isConnected()) {
            mMediaBrowser.disconnect();
            if (isListenerAvailable()) {
                mStatusListener.onDisconnect();
            }
        }
    }

    /**
     * Starts playback on the player.
     */
    public void play() {
        // Before the session is ready, the request is dropped without any error.
        if (mSessionReady) {
            mMediaController.getTransportControls().play();
        }
    }

    /**
     * Pauses the player
     */
    public void pause() {
        if (mSessionReady) {
            mMediaController.getTransportControls().pause();
        }
    }

    /**
     * Stops the player
     */
    public void stop() {
        if (mSessionReady) {
            mMediaController.getTransportControls().stop();
        }
    }

    private boolean isListenerAvailable() {
        return mStatusListener != null;
    }

    private class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        @Override
        public void onConnected() {
            super.onConnected();
            mBrowserConnecting = false;
            // The session token is only available once the browser is connected, which is why the
            // controller is built here.
            mMediaController = new MediaControllerCompat(mContext, mMediaBrowser.getSessionToken());
            mMediaController.registerCallback(new MediaControllerCallback());
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();
            if (isListenerAvailable()) {
                mStatusListener.onError("Connection failed.");
            }
            // Clearing the flag lets a later connect() retry.
            mBrowserConnecting = false;
        }

    }

    private class MediaControllerCallback extends MediaControllerCompat.Callback {

        @Override
        public void onSessionReady() {
            super.onSessionReady();
            mSessionReady = true;
            if (isListenerAvailable()) {
                mStatusListener.onConnect();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            mSessionReady = false;
            // Tears down the browser connection and, if it was connected, reports onDisconnect to
            // the listener.
            disconnect();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            // Other states, such as stopped or buffering, produce no listener call.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_ERROR:
                    if (isListenerAvailable()) {
                        mStatusListener.onError("Player error occurred.");
                    }
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    if (isListenerAvailable()) {
                        mStatusListener.onPlaybackReady(false);
                    }
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    if (isListenerAvailable()) {
                        mStatusListener.onPlaybackReady(true);
                    }
                    break;
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
        }
    }
}
