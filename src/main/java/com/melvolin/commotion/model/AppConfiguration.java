package com.melvolin.commotion.model;

import java.util.List;

/**
 * The app's configuration from the backend: its stations and feature flags.
 */
public class AppConfiguration {
    public boolean locationEnabled;
    public boolean chatEnabled;
    public List<Station> stations;
}
