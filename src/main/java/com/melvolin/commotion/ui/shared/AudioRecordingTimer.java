package com.melvolin.commotion.ui.shared;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class AudioRecordingTimer {
    private static final String TAG = "AudioRecordingTimer";
    static final int DOWN = -1;
    static final int UP = 1;
    /**
     * The timer runs 30000 ms and ticks every 1000 ms. In UP mode the remaining time becomes
     * elapsed time: millis = 25000 gives 5000. In DOWN mode millis is published unchanged, and
     * mDuration = 31000 - millis, giving 6000.
     */
    private final CountDownTimer mTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millis) {
            if (mDirection == DOWN) {
                mDuration = 31000 - millis;
            } else if (mDirection == UP) {
                millis = 30000 - millis;
            }
            mCountdownData.setValue(millis);
        }

        @Override
        public void onFinish() {
            // Publishes 30000 in either direction; the timer may then count again.
            mCounting = false;
            mCountdownData.setValue(30000L);
        }
    };
    private long mDuration = 0;
    private int mDirection = DOWN;
    private boolean mCounting = false;
    private final MutableLiveData<Long> mCountdownData = new MutableLiveData<>();

    public AudioRecordingTimer() {
        mCountdownData.setValue(mDuration);
    }

    /**
     * Rejects a second start and any direction except UP or DOWN. mCounting is set only after the
     * timer starts.
     */
    public void count(int direction) throws IllegalStateException, IllegalArgumentException {
        if (mCounting) {
            throw new IllegalStateException("Timer is already active!");
        }
        if (direction == UP || direction == DOWN) {
            mDirection = direction;
        } else {
            throw new IllegalArgumentException("Can only count UP or DOWN");
        }
        mTimer.start();
        mCounting = true;
    }

    /**
     * Does nothing when idle. Otherwise it publishes mDuration, which only DOWN ticks update.
     */
    public void stop() {
        if (mCounting) {
            mTimer.cancel();
            mCountdownData.setValue(mDuration);
            mCounting = false;
        }
    }

    public LiveData<Long> asLiveData() {
        return mCountdownData;
    }

}
