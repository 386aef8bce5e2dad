/*
 * Reacts to two broadcasts. After boot it queues EnableAlarmsJobIntentService. On an alarm intent
 * it moves to the disk executor, starts StreamingService in the foreground if the alarm id is
 * still stored, then re-enables all alarms. goAsync keeps the broadcast open until that background
 * work ends.
 */
package com.melvolin.commotion.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Starts the active station when a stored wake-up alarm fires and sets the alarms for their next
 * time; after a reboot, has the stored alarms set again.
 */
@AndroidEntryPoint
public class AlarmReceiver extends Hilt_AlarmReceiver {

    private static final String TAG = "AlarmReceiver";

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    CommotionExecutors mCommotionExecutors;
    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class fills the @Inject fields here, so this call must run before any of
        // them is used.
        super.onReceive(context, intent);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            EnableAlarmsJobIntentService.enqueueWork(context);
        } else if (AlarmRepositoryImpl.ACTION_ALARM.equals(intent.getAction())) {
            // -1 stands for a missing extra and matches no alarm unless one is stored with that
            // id.
            int alarmId = intent.getIntExtra(AlarmRepositoryImpl.EXTRA_ALARM_ID, -1);
            // The work moves to another thread, so goAsync keeps the broadcast alive until finish
            // is called.
            PendingResult result = goAsync();
            mCommotionExecutors.getDiskIO().execute(() -> {
                try {
                    // An alarm removed since it was set plays nothing.
                    if (mCommotionDatabase.dao().getAlarms().stream().anyMatch(alarm -> alarm.id == alarmId)) {
                        ContextCompat.startForegroundService(context, StreamingService.getPlayIntent(context));
                    }
                    // Runs whether or not the alarm was found, and blocks this executor thread
                    // until rescheduling completes.
                    mAlarmRepository.enableAlarms().blockingAwait();
                } catch (RuntimeException e) {
                    Log.e(TAG, "Alarm " + alarmId + " failed", e);
                } finally {
                    result.finish();
                }
            });
        }
    }
}
