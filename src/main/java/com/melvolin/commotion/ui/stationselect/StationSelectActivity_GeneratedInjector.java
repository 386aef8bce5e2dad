/*
 * Entry point installed in the activity component; its injectStationSelectActivity method fills
 * StationSelectActivity's injected fields. Hilt_StationSelectActivity casts its component to this
 * type and calls it once, when the activity's context becomes available.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects StationSelectActivity.
 */
@OriginatingElement(
    topLevelClass = StationSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationSelectActivity_GeneratedInjector {
  void injectStationSelectActivity(StationSelectActivity stationSelectActivity);
}
