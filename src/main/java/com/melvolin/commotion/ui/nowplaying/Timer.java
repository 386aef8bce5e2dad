/*
 * Wraps CountDownTimer so callers hear one event when it starts, is cancelled or runs out. create
 * builds the timer, setListener attaches the listener, and then start or cancel drive it.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.os.CountDownTimer;

/**
 * A one-shot countdown on the main thread that reports its start, cancellation and end.
 */
public class Timer {
    private final CountDownTimer mCountDownTimer;
    /**
     * Must be set before start, cancel or the finish callback, since each of them calls it without
     * a null check.
     */
    private Listener mListener;

    private Timer(int durationMs) {
        // The interval equals the whole duration, so there are no intermediate ticks to act on;
        // only onFinish matters.
        mCountDownTimer = new CountDownTimer(durationMs, durationMs) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mListener.onComplete();
            }
        };
    }

    public static Timer create(int durationMs) {
        return new Timer(durationMs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void start() {
        mListener.onStarted();
        mCountDownTimer.start();
    }

    public void cancel() {
        mCountDownTimer.cancel();
        // Reports onCanceled even when the timer was never started or has already finished.
        mListener.onCanceled();
    }

    /**
     * Hears the timer's start, cancellation and completion.
     */
    public interface Listener {
        void onStarted();

        void onCanceled();

        void onComplete();
    }
}
