package com.melvolin.commotion.util;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records one clip to a content Uri and plays it back. The allowed order of steps is enforced by
 * isValidTransition.
 */
public class TapeRecorder extends CommotionStateMachine<TapeRecorder.State> {

    private static final String TAG = "TapeRecorder";
    /**
     * 30 * 1000 = 30000 ms, so clips are capped at 30 seconds.
     */
    private static final long MAX_RECORDING_DURATION = 30 * 1000;

    /**
     * The required permissions to start recording
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The available states of the recorder.
     * The recorder state handles the flow of the recording and replay.
     *
     * EMPTY:
     * The recorder is cleared and has no recording present.
     * A fresh MediaRecorder is built for the next recording.
     *
     * RECORDING:
     * The recorder is recording an audio clip with the MediaRecorder.
     *
     * COMPLETE:
     * The recorder contains a clip.
     * The recorder will create an AudioClipPlayer when recording completes.
     *
     * REPLAYING:
     * The recorded clip is being played back.
     *
     * ERROR:
     * The recorder has encountered an error in regards to record or play.
     */
    public enum State {
        EMPTY("EMPTY"),
        RECORDING("RECORDING"),
        COMPLETE("COMPLETE"),
        REPLAYING("REPLAYING"),
        ERROR("ERROR");

        public final String value;
        State(String value) {
            this.value = value;
        }
    }

    private final Uri mUri;
    private final Context mContext;
    private MediaRecorder mMediaRecorder;
    private AudioClipPlayer mAudioClipPlayer;

    public TapeRecorder(Context context, Uri recordingUri) {
        mContext = context.getApplicationContext();
        mUri = recordingUri;
        // EMPTY always comes with a freshly built recorder, including the first EMPTY at
        // construction.
        setInitialState(State.EMPTY, state -> mMediaRecorder = buildMediaRecorder());
    }

    @Override
    protected boolean isValidTransition(State currentState, State newState) {

        // Always allow transition to ERROR.
        if (newState == State.ERROR) {
            return true;
        }

        // Allowed moves are EMPTY to RECORDING, RECORDING to COMPLETE, COMPLETE to REPLAYING and
        // back, and COMPLETE or ERROR back to EMPTY. Any state may go to ERROR.
        switch (currentState) {
            case EMPTY: return newState == State.RECORDING;
            case RECORDING: return newState == State.COMPLETE;
            case COMPLETE: return (newState == State.EMPTY || newState == State.REPLAYING);
            case REPLAYING: return newState == State.COMPLETE;
            case ERROR: return newState == State.EMPTY;
        }
        return false;
    }

    /**
     * Primes the resource to record for a clip.
     * This will clear the previous resource.
     *
     * @throws IllegalStateException
     */
    public void clear() throws IllegalStateException {
        moveToState(
                State.EMPTY,
                state -> {
                    // A stopped MediaRecorder has to be configured from scratch, so the old one is
                    // released and a new one is built for the next clip.
                    if (mMediaRecorder != null) {
                        mMediaRecorder.release();
                    }
                    mMediaRecorder = buildMediaRecorder();
                });
    }

    /**
     * Starts recording with the MediaRecorder
     *
     * @throws IllegalStateException
     */
    public void record() throws IllegalStateException {
        moveToState(
                State.RECORDING,
                state -> {
                    // prepare() must come before start().
                    mMediaRecorder.prepare();
                    mMediaRecorder.start();
                });
    }

    /**
     * Replays the recorded audio clip.
     *
     * @throws IllegalStateException
     */
    public void replay() throws IllegalStateException {
        moveToState(
                State.REPLAYING,
                state -> mAudioClipPlayer.play());
    }

    public void stop() throws IllegalStateException{
        moveToState(
                State.COMPLETE,
                state -> {
                    // The state passed in is the one being left. Only RECORDING and REPLAYING may
                    // move to COMPLETE.
                    if (state == State.RECORDING) {
                        mMediaRecorder.stop();
                        // The player is built once, after the first recording. It is reused for
                        // later clips because they are written to the same Uri.
                        if (mAudioClipPlayer == null) {
                            mAudioClipPlayer = prepareAudioClipPlayer(mContext, mUri);
                        }
                    } else if (state == State.REPLAYING) {
                        mAudioClipPlayer.stop();
                    }
                });
    }

    /**
     * Releases both media resources without changing the recorder state.
     */
    public void release() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
        }
        if (mAudioClipPlayer != null) {
            mAudioClipPlayer.release();
        }
    }

    /**
     * Configures the media recorder.
     *
     * @throws IOException
     * @return
     */
    private MediaRecorder buildMediaRecorder() throws IOException {
        final MediaRecorder recorder = new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then encoder.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setMaxDuration((int) MAX_RECORDING_DURATION);
        recorder.setOnInfoListener((mediaRecorder, code, extra)
                -> {
            if (code == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                    || code == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                // Hitting the 30-second cap or a size limit ends the recording the same way a
                // manual stop() does.
                stop();
            }
                });
        recorder.setOnErrorListener((mediaRecorder, code, extra)
                -> moveToState(
                        State.ERROR,
                        state -> Log.e(TAG, "MediaRecorder encountered an error: "
                                + code + " " + extra)));
        // The Uri must resolve to a FileOutputStream, or the cast throws ClassCastException. A
        // null stream leaves the recorder with no output file set.
        FileOutputStream outputStream =
                (FileOutputStream) mContext.getContentResolver().openOutputStream(mUri);
        if (outputStream != null) {
            recorder.setOutputFile(outputStream.getFD());
        }
        return recorder;
    }

    /**
     * Configures an audio clip player to playback recording
     * that comes from the recorder.
     *
     * @param context
     * @param uri
     * @return
     */
    private AudioClipPlayer prepareAudioClipPlayer(Context context, Uri uri) {
        AudioClipPlayer audioClipPlayer = new AudioClipPlayer(context);
        audioClipPlayer.setClipUri(uri);
        // When playback ends or is stopped, the recorder goes back to COMPLETE. A player error
        // moves it to ERROR.
        audioClipPlayer.setStateChangeListener(
                state -> {
                    switch (state) {
                        // Return the recorder to the complete state
                        case STOPPED:
                        case COMPLETE:
                            stop();
                            break;
                        // Move the recorder to the error state
                        case ERROR:
                            moveToState(
                                    State.ERROR,
                                    previousState -> Log.e(TAG, "Audio clip player encountered an error"));
                            break;
                    }
                });
        return audioClipPlayer;
    }
}
