/*
 * Entry point installed in the activity component; its injectSongActivity method fills
 * SongActivity's injected fields. Hilt_SongActivity casts the component to this type and calls it
 * once.
 */
package com.melvolin.commotion.ui.song;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects SongActivity.
 */
@OriginatingElement(
    topLevelClass = SongActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SongActivity_GeneratedInjector {
  void injectSongActivity(SongActivity songActivity);
}
