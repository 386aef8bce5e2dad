/*
 * Declares the one method through which Hilt's activity component injects BlockedUsersActivity;
 * Hilt_BlockedUsersActivity casts its component to this type and calls it.
 */
package com.melvolin.commotion.ui.blockedusers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects BlockedUsersActivity.
 */
@OriginatingElement(
    topLevelClass = BlockedUsersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockedUsersActivity_GeneratedInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity);
}
