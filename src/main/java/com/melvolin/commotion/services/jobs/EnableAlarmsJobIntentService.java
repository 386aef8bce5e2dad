/*
 * Re-arms stored alarms as queued work: enqueueWork schedules a job under a fixed id, and
 * onHandleWork runs off the main thread and blocks until the repository finishes.
 */
package com.melvolin.commotion.services.jobs;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Sets every stored wake-up alarm with AlarmManager again, which a reboot clears.
 */
@AndroidEntryPoint
public class EnableAlarmsJobIntentService extends Hilt_EnableAlarmsJobIntentService {

    private static final int JOB_ID = 1001;

    @Inject
    AlarmRepository mAlarmRepository;

    public static void enqueueWork(Context context) {
        enqueueWork(context, EnableAlarmsJobIntentService.class, JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An error from enableAlarms is rethrown here.
        mAlarmRepository.enableAlarms().blockingAwait();
    }
}
