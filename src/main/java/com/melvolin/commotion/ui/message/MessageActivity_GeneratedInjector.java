/*
 * Declares the method through which Hilt's activity component injects MessageActivity.
 * Hilt_MessageActivity casts its generated component to this interface.
 */
package com.melvolin.commotion.ui.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects MessageActivity.
 */
@OriginatingElement(
    topLevelClass = MessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageActivity_GeneratedInjector {
  /**
   * Invoked only from Hilt_MessageActivity.inject(), which allows one call per instance.
   */
  void injectMessageActivity(MessageActivity messageActivity);
}
