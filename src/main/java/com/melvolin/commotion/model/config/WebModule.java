package com.melvolin.commotion.model.config;

/**
 * The moduleData of a web, video or station module: the page it shows.
 */
public class WebModule {
    public String url;
}
