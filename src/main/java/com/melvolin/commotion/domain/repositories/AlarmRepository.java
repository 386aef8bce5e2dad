package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Alarm;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Stored wake-up alarms, each scheduled with the system while it exists.
 */
public interface AlarmRepository {
    /** Emits the alarms now and after each change. */
    Observable<List<Alarm>> getAlarms();

    /** Stores and schedules the alarm. */
    Completable addAlarm(Alarm alarm);

    /** Deletes and cancels the alarm. */
    Completable removeAlarm(Alarm alarm);

    /** Schedules every stored alarm again for its next time (after a reboot, or once one has fired). */
    Completable enableAlarms();
}
