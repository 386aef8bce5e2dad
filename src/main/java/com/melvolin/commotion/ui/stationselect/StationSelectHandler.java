package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.model.Station;

/**
 * Hears the station the user picks from the list.
 */
public interface StationSelectHandler {
    void onStationSelected(Station station);

    /**
     * The name the station row's binding calls.
     */
    default void onStationSelect(Station station) {
        onStationSelected(station);
    }
}
