/*
 * Declares the one method through which Hilt's activity component injects ConfigActivity;
 * Hilt_ConfigActivity casts its component to this type to call it.
 */
package com.melvolin.commotion.ui.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects ConfigActivity.
 */
@OriginatingElement(
    topLevelClass = ConfigActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigActivity_GeneratedInjector {
  /**
   * Invoked at most once per instance through the base class's injected guard.
   */
  void injectConfigActivity(ConfigActivity configActivity);
}
