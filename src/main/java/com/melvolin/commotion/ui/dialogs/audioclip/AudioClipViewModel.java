/*
 * Plays one AudioClip through AudioClipPlayer and reports progress from 0 to 100 through
 * getProgress. The player's state changes drive the progress: moving into PLAYING starts a poll on
 * the main thread that reschedules itself every PROGRESS_INTERVAL, and COMPLETE sets 100. The
 * active station is loaded alongside for the layout. onCleared ends the polling, detaches the
 * listener and stops the player.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Plays one audio clip through the AudioClipPlayer and publishes its progress, in percent, while it plays.
 */
public class AudioClipViewModel extends CommotionViewModel {

    /**
     * Delay passed to executeAfter between two progress polls.
     */
    private static final long PROGRESS_INTERVAL = 250;

    private final MutableLiveData<AudioClip> mAudioClip = new MutableLiveData<>();
    private final MutableLiveData<Station> mStation = new MutableLiveData<>();
    private final MutableLiveData<Integer> mProgress = new MutableLiveData<>(0);
    private final CommotionExecutors mExecutors;
    private final AudioClipPlayer mPlayer;
    /**
     * Read by the poll loop each time it runs; turning it false stops the loop on its next run.
     */
    private boolean mPlaying;

    public final LiveData<AudioClip> audioClip = mAudioClip;
    public final LiveData<Station> station = mStation;

    @Inject
    public AudioClipViewModel(Application application, CommotionExecutors executors, AudioClipPlayer player,
                              GetActiveStation getActiveStation) {
        mExecutors = executors;
        mPlayer = player;
        // Removed again in onCleared, so the player does not call back into a cleared model.
        mPlayer.setStateChangeListener(this::onStateChange);
        // Added to autoDispose, and errors are logged instead of delivered, so a failing station
        // lookup leaves station empty.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mStation::setValue, Utils::logNonFatalException));
    }

    public LiveData<Integer> getProgress() {
        return mProgress;
    }

    /** Plays the clip from its start. */
    public void play(AudioClip clip) {
        mAudioClip.setValue(clip);
        mPlayer.setClipUri(clip.clip);
        mPlayer.play();
    }

    public void restart() {
        // Resets the bar at once. Polling resumes through onStateChange only if the player reports
        // PLAYING after having reported another state.
        mProgress.setValue(0);
        mPlayer.play();
    }

    private void onStateChange(AudioClipPlayer.State state) {
        boolean wasPlaying = mPlaying;
        mPlaying = state == AudioClipPlayer.State.PLAYING;
        if (state == AudioClipPlayer.State.COMPLETE) {
            mProgress.setValue(100);
        } else if (mPlaying && !wasPlaying) {
            updateProgress();
        }
    }

    private void updateProgress() {
        if (!mPlaying) return;
        int duration = mPlayer.getDuration();
        // A duration of 0 or less skips the update but keeps polling.
        if (duration > 0) {
            // For example, position 1500 with duration 6000 gives 100 * 1500 / 6000 = 25. The long
            // multiplication keeps 100 * position from overflowing int on long clips.
            mProgress.setValue((int) (100L * mPlayer.getCurrentPosition() / duration));
        }
        mExecutors.getMainThread().executeAfter(this::updateProgress, PROGRESS_INTERVAL);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends any pending poll on its next run, before the player is stopped.
        mPlaying = false;
        mPlayer.setStateChangeListener(null);
        mPlayer.stop();
    }
}
