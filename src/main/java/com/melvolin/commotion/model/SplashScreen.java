package com.melvolin.commotion.model;

/**
 * A sponsor image shown at launch for displayTime seconds.
 */
public class SplashScreen {
    public String uuid;
    public String url;
    public Integer displayTime;
}
