/*
 * Sets up process-wide behaviour when the application starts. It forces the light theme, installs
 * one global RxJava error handler that sorts each error by type, and registers the app's
 * notification channels once the notification service is available.
 */
package com.melvolin.commotion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;

/**
 * Hilt needs this annotation to build the root injection component; the class extends
 * Hilt_CommotionApp to get it.
 */
@HiltAndroidApp
public class CommotionApp extends Hilt_CommotionApp {
    private static final String TAG = "CommotionApp";

    @Override
    public void onCreate() {
        // Runs the superclass setup first, so Hilt's application setup is done before the handler
        // and channels below are installed.
        super.onCreate();
        // Keeps the app in the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // RxJava sends errors here when no subscriber can receive them, for example an error
        // raised after a stream was disposed.
        RxJavaPlugins.setErrorHandler(e -> {
            Log.d(TAG, "Uncaught RxJava Error:", e);
            if (e instanceof UndeliverableException) {
                // Unwraps the wrapper so the type checks below test the real cause.
                e = e.getCause();
            }
            if ((e instanceof IOException) || (e instanceof SocketException)) {
                // Network errors are ignored
                return;
            }
            // Interruption usually comes from work that was cancelled on dispose, so it is dropped
            // without a log.
            if (e instanceof InterruptedException) {
                return;
            }
            // Programming errors go to the thread's uncaught-exception handler, where the default
            // handling ends the process.
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }

            // Any other type is not fatal: it is logged and reported through Utils, and the app
            // keeps running.
            Log.w(TAG, "Undeliverable exception received, not sure what to do", e);

            Utils.logNonFatalException(e);
        });

        // Create notification channels
        NotificationManager notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // getSystemService may return null; channel creation is then skipped rather than failing
        // at startup.
        if (notificationManager != null) {
            // Channel IDs must stay stable for notifications to reach them. Creating a channel
            // that already exists does not change its importance, so running this on every launch
            // is harmless.
            NotificationChannel[] channels = new NotificationChannel[]{
                    new NotificationChannel("COMMOTION_STATION_NOTIFICATIONS", "Station Notifications",
                            NotificationManager.IMPORTANCE_DEFAULT),
                    new NotificationChannel("com.commmotion.NOW_PLAYING", "Now Playing",
                            NotificationManager.IMPORTANCE_LOW)
            };
            for (NotificationChannel channel : channels) {
                notificationManager.createNotificationChannel(channel);
            }
        } else {
            Log.w(TAG, "Unable to retrieve notification manager.");
        }
    }
}
