/*
 * Hands an alarm to AlarmRepository.removeAlarm and subscribes at once, so the work starts inside
 * invoke. Completion is ignored and an error is only logged, leaving the caller no way to learn
 * the outcome.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import javax.inject.Inject;

/**
 * Deletes and cancels a wake-up alarm; fire-and-forget, failures are logged.
 */
public class RemoveAlarm {
    private static final String TAG = "RemoveAlarm";

    private final AlarmRepository mAlarmRepository;

    @Inject
    public RemoveAlarm(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    public void invoke(Alarm alarm) {
        mAlarmRepository.removeAlarm(alarm).subscribe(() -> { }, e -> Log.e(TAG, "Failed to remove alarm", e));
    }
}
