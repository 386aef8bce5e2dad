/*
 * Entry point installed in the activity component; its injectStationActivity method fills
 * StationActivity's injected fields. Hilt_StationActivity casts its component to this type and
 * calls it once.
 */
package com.melvolin.commotion.ui.station;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects StationActivity.
 */
@OriginatingElement(
    topLevelClass = StationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationActivity_GeneratedInjector {
  void injectStationActivity(StationActivity stationActivity);
}
