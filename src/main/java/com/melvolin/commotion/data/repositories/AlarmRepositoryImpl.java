/*
 * Stores wake-up alarms in the database and keeps one AlarmManager alarm clock per stored alarm.
 * Adding inserts the row and then schedules it under the new id; removing deletes the row and
 * cancels by the same id; enableAlarms schedules every stored alarm again. Each alarm's
 * PendingIntent uses its id as request code, so these three paths reach the same system alarm.
 */
package com.melvolin.commotion.data.repositories;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import com.melvolin.commotion.data.sources.database.AlarmEntity;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wake-up alarms stored in the database, each set with AlarmManager as an alarm clock for its next
 * time, to wake receivers.AlarmReceiver with the alarm's id (which sets the stored alarms again). An
 * alarm clock may start the playback service from the background, which an inexact alarm may not.
 */
@Singleton
public class AlarmRepositoryImpl implements AlarmRepository {
    public static final String ACTION_ALARM = "com.melvolin.commotion.action.ALARM";
    public static final String EXTRA_ALARM_ID = "com.melvolin.commotion.extra.ALARM_ID";
    /**
     * The receiver is named by its class name string and set as the explicit component of the
     * broadcast.
     */
    private static final String RECEIVER = "com.melvolin.commotion.receivers.AlarmReceiver";

    private final Application mApplication;
    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;

    @Inject
    public AlarmRepositoryImpl(Application application, CommotionDatabase database) {
        mApplication = application;
        mDatabase = database;
        mDao = database.dao();
    }

    @Override
    public Observable<List<Alarm>> getAlarms() {
        return mDatabase.observe("alarms", mDao::getAlarms);
    }

    @Override
    public Completable addAlarm(Alarm alarm) {
        AlarmEntity entity = new AlarmEntity();
        entity.hour = alarm.hour;
        entity.minute = alarm.minute;
        return Completable.fromAction(() -> {
            // The id comes from the insert and must be set before schedule, because it becomes the
            // PendingIntent request code.
            alarm.id = (int) mDao.insertAlarm(entity);
            schedule(alarm);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeAlarm(Alarm alarm) {
        return Completable.fromAction(() -> {
            mDao.deleteAlarm(alarm.id);
            // The cancel finds the scheduled PendingIntent because action, component and request
            // code all match; extras are not compared.
            getAlarmManager().cancel(pendingIntent(alarm.id));
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable enableAlarms() {
        return Completable.fromAction(() -> mDao.getAlarms().forEach(this::schedule)).subscribeOn(Schedulers.io());
    }

    private void schedule(Alarm alarm) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, alarm.hour);
        next.set(Calendar.MINUTE, alarm.minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time not strictly later than now moves to tomorrow: at 07:30 an alarm for 07:00 rings
        // tomorrow at 07:00, while one for 08:15 rings today.
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // No intent is given for showing the alarm's details.
        getAlarmManager().setAlarmClock(new AlarmManager.AlarmClockInfo(next.getTimeInMillis(), null),
                pendingIntent(alarm.id));
    }

    private PendingIntent pendingIntent(int alarmId) {
        Intent intent = new Intent(ACTION_ALARM)
                .setComponent(new ComponentName(mApplication.getPackageName(), RECEIVER))
                .putExtra(EXTRA_ALARM_ID, alarmId);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        return PendingIntent.getBroadcast(mApplication, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) mApplication.getSystemService(Application.ALARM_SERVICE);
    }
}
