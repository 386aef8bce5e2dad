/*
 * Declares the one method through which Hilt's activity component injects NowPlayingActivity.
 * Hilt_NowPlayingActivity casts its component to this type.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects NowPlayingActivity.
 */
@OriginatingElement(
    topLevelClass = NowPlayingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NowPlayingActivity_GeneratedInjector {
  /**
   * Reached only through Hilt_NowPlayingActivity.inject(), once per activity instance.
   */
  void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity);
}
