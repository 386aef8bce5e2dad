package com.melvolin.commotion.model;

/**
 * A daily wake-up alarm that starts the active station at hour:minute.
 */
public class Alarm {
    public int id;
    public int hour;
    public int minute;

    public Alarm() {
    }

    public Alarm(int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
    }
}
