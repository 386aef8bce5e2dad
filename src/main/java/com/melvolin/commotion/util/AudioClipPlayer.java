package com.melvolin.commotion.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one short audio clip (a song preview or an audio message) with MediaPlayer and reports its state changes.
 */
public class AudioClipPlayer {
    private static final String TAG = "AudioClipPlayer";

    public enum State {
        IDLE,
        PREPARING,
        PLAYING,
        STOPPED,
        COMPLETE,
        ERROR
    }

    /**
     * Told of each state change, on the thread that caused it.
     */
    public interface StateChangeListener {
        void onStateChange(State state);
    }

    private final Context mContext;
    private Uri mClipUri;
    private MediaPlayer mPlayer;
    private StateChangeListener mListener;
    private State mState = State.IDLE;

    public AudioClipPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Sets the clip for the next play(); a clip playing now is stopped.
     */
    public void setClipUri(Uri clipUri) {
        stop();
        mClipUri = clipUri;
    }

    public void setStateChangeListener(StateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Plays the clip from its start, also when it is playing already.
     */
    public void play() {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(State.PLAYING);
        });
        player.setOnCompletionListener(mp -> setState(State.COMPLETE));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "Playback error " + what + "/" + extra + " for " + mClipUri);
            releasePlayer();
            setState(State.ERROR);
            return true;
        });
        try {
            player.setDataSource(mContext, mClipUri);
            setState(State.PREPARING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot play " + mClipUri, e);
            releasePlayer();
            setState(State.ERROR);
        }
    }

    /**
     * Stops a clip that is preparing or playing; otherwise does nothing.
     */
    public void stop() {
        if (mState == State.PREPARING || mState == State.PLAYING) {
            releasePlayer();
            setState(State.STOPPED);
        }
    }

    /**
     * Frees the media player; the next play() makes a new one.
     */
    public void release() {
        releasePlayer();
        mState = State.IDLE;
    }

    /** Position in the clip, in milliseconds (0 when nothing plays). */
    public int getCurrentPosition() {
        return mState == State.PLAYING ? mPlayer.getCurrentPosition() : 0;
    }

    /** Length of the clip, in milliseconds (0 until it plays). */
    public int getDuration() {
        return mState == State.PLAYING ? mPlayer.getDuration() : 0;
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void setState(State state) {
        mState = state;
        if (mListener != null) {
            mListener.onStateChange(state);
        }
    }
}
