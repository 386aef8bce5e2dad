/*
 * Declares the single method through which Hilt's activity component injects PlaylistActivity.
 * Hilt_PlaylistActivity casts its component to this interface.
 */
package com.melvolin.commotion.ui.playlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects PlaylistActivity.
 */
@OriginatingElement(
    topLevelClass = PlaylistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaylistActivity_GeneratedInjector {
  /**
   * Called only by Hilt_PlaylistActivity.inject(), once per activity.
   */
  void injectPlaylistActivity(PlaylistActivity playlistActivity);
}
