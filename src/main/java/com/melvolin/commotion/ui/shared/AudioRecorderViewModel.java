/*
 * Records microphone audio into a content Uri, plays a Uri back, and publishes both states as
 * LiveData flags next to the active station loaded through an Rx use case. Each start method
 * builds a fresh recorder or player, prepares and starts it, then raises its flag. Each stop
 * method releases it, nulls the field and lowers the flag. didRecordAudio stays true once its
 * mapping has seen recording become true.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class AudioRecorderViewModel extends CommotionViewModel {
    private static final String TAG = "AudioRecorderVM";
    /**
     * 30 × 1000 = 30000 ms, cast to int for setMaxDuration, so a recording is capped at 30
     * seconds.
     */
    private static final long MAX_RECORDING_DURATION = 1000 * 30;
    private final MutableLiveData<Boolean> mRecording = new MutableLiveData<>(false);
    private final LiveData<Boolean> mAudioRecorded;
    private final MutableLiveData<Boolean> mPlaying = new MutableLiveData<>(false);
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;

    public final LiveData<Station> station;

    @Inject
    public AudioRecorderViewModel(GetActiveStation getActiveStation) {
        // The flag lives in the anonymous function, one per instance: recording true then false
        // maps to true then true, and a first false maps to false.
        mAudioRecorded = Transformations.map(mRecording, new Function1<Boolean, Boolean>() {
            private Boolean hasRecorded = false;
            @Override
            public Boolean invoke(Boolean recording) {
                if (Boolean.TRUE.equals(recording)) {
                    hasRecorded = true;
                }
                return hasRecorded;
            }
        });
        station = getStationLiveData(getActiveStation);
    }

    /**
     * LiveData.setValue must run on the main thread, hence observeOn; errors are logged as
     * non-fatal and leave the LiveData empty.
     */
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue, err ->
                        Utils.logNonFatalException(new Throwable("Failed to get active station", err))));
        return stationLiveData;
    }

    public LiveData<Boolean> didRecordAudio() {
        return mAudioRecorded;
    }

    public LiveData<Boolean> isRecording() {
        return mRecording;
    }

    public LiveData<Boolean> isPlaying() {
        return mPlaying;
    }

    public void startRecording(
            final Context context,
            final Uri uri
    ) throws IOException {
        // MediaRecorder needs the source, then the output format, then the encoder, and the output
        // file before prepare and start; calls made in the wrong state make the recorder throw.
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setMaxDuration((int) MAX_RECORDING_DURATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Microphone pointing towards the user
            mMediaRecorder.setPreferredMicrophoneDirection(MediaRecorder.MIC_DIRECTION_TOWARDS_USER);
        }
        // This assumes the resolver returns a FileOutputStream. Its descriptor, not a path,
        // becomes the output; prepare hands it to the recorder, so the stream is closed after.
        try (FileOutputStream out = (FileOutputStream) context.getContentResolver().openOutputStream(uri)) {
            mMediaRecorder.setOutputFile(out.getFD());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mRecording.setValue(true);
        } catch (IOException e) {
            // On failure the half-configured recorder is reset, released and nulled before the
            // exception is rethrown, so mRecording stays false and release() sees nothing to stop.
            releaseMediaRecorder();
            throw e;
        }
    }

    public void stopRecording() {
        mMediaRecorder.stop();
        releaseMediaRecorder();
        mRecording.setValue(false);
    }

    private void releaseMediaRecorder() {
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    /**
     * Like startRecording, a failed setDataSource or prepare releases the player and rethrows;
     * mPlaying only returns to false through stopPlaying or release.
     */
    public void startPlaying(Context context, Uri uri) throws IOException {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mPlaying.setValue(true);
        } catch (IOException e) {
            releaseMediaPlayer();
            throw e;
        }
    }

    public void stopPlaying() {
        releaseMediaPlayer();
        mPlaying.setValue(false);
    }

    private void releaseMediaPlayer() {
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * The null checks make this a no-op when nothing is active; an active recording is stopped
     * before an active player.
     */
    public void release() {
        if (mMediaRecorder != null) {
            stopRecording();
        }
        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }
}
