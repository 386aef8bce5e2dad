/*
 * Installed in the fragment component, which therefore implements this method and sets the
 * injected members of a StationSelectFragment handed to it.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects StationSelectFragment.
 */
@OriginatingElement(
    topLevelClass = StationSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StationSelectFragment_GeneratedInjector {
  /**
   * Returns nothing; the fragment passed in is injected in place.
   */
  void injectStationSelectFragment(StationSelectFragment stationSelectFragment);
}
