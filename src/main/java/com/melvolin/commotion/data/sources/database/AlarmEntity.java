/*
 * Room entity for the alarms table; Room assigns id on insert, and getAlarms reads hour and minute
 * back in time order.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored wake-up alarm.
 */
@Entity(tableName = "alarms")
public class AlarmEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int hour;
    public int minute;
}
