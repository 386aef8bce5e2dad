/*
 * Bundles immutably what the launch screen reads: whether the EULA must be accepted, the active
 * station if one exists, the station list, and whether location is enabled.
 */
package com.melvolin.commotion.model;

import java.util.List;
import java.util.Optional;

/**
 * What the launch screen needs to choose its next step.
 */
public class LaunchConfiguration {
    public final boolean requireEulaAcceptance;
    public final Optional<Station> activeStation;
    public final List<Station> stations;
    public final boolean isLocationEnabled;

    public LaunchConfiguration(boolean requireEulaAcceptance, Optional<Station> activeStation,
                               List<Station> stations, boolean isLocationEnabled) {
        this.requireEulaAcceptance = requireEulaAcceptance;
        this.activeStation = activeStation;
        this.stations = stations;
        this.isLocationEnabled = isLocationEnabled;
    }
}
