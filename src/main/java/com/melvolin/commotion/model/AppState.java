package com.melvolin.commotion.model;

import com.melvolin.commotion.model.user.Identity;

import java.util.List;
import java.util.Optional;

/**
 * The configured stations joined with the stored state: active station and user identity.
 */
public class AppState {
    public final List<Station> stations;
    public final Optional<Station> activeStation;
    public final Identity identity;

    public AppState(List<Station> stations, Optional<Station> activeStation, Identity identity) {
        this.stations = stations;
        this.activeStation = activeStation;
        this.identity = identity;
    }
}
