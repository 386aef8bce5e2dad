package com.melvolin.commotion;

/**
 * Ids of the bindable variables, in the alphabetical order the data-binding compiler numbers them.
 */
public class BR {
    public static final int _all = 0;
    public static final int aboutUsHandler = 1;
    public static final int account = 2;
    public static final int alarm = 3;
    public static final int blockedUser = 4;
    public static final int canContactBySMS = 5;
    public static final int configPrefsHandler = 6;
    public static final int handler = 7;
    public static final int hasAlarms = 8;
    // 9 is used by no binding.
    public static final int item = 10;
    public static final int menu = 11;
    public static final int message = 12;
    public static final int showTimestamp = 13;
    public static final int station = 14;
    public static final int status = 15;
    public static final int subscription = 16;
    public static final int userIdentifier = 17;
    public static final int viewModel = 18;
}
