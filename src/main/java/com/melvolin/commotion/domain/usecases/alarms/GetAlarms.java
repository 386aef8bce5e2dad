/*
 * Passes AlarmRepository's alarm stream straight through, with no filtering, ordering or threading
 * of its own. Nothing is subscribed here, so no work starts until the caller subscribes.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The stored wake-up alarms, again after each change.
 */
public class GetAlarms {

    private final AlarmRepository mAlarmRepository;

    @Inject
    public GetAlarms(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    public Observable<List<Alarm>> invoke() {
        return mAlarmRepository.getAlarms();
    }
}
