package com.melvolin.commotion.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's shared executors: the main thread (with delayed runs) and one background thread for disk IO.
 */
@Singleton
public class CommotionExecutors {

    /**
     * Runs work on the main thread, now or after a delay.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }

        public void executeAfter(Runnable command, long delayMillis) {
            mHandler.postDelayed(command, delayMillis);
        }
    }

    private final MainThreadExecutor mMainThread = new MainThreadExecutor();
    private final ExecutorService mDiskIO = Executors.newSingleThreadExecutor();

    @Inject
    public CommotionExecutors() {
    }

    public MainThreadExecutor getMainThread() {
        return mMainThread;
    }

    public ExecutorService getDiskIO() {
        return mDiskIO;
    }
}
