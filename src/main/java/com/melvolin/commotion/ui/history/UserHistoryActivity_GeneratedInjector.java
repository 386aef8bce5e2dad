/*
 * Declares the one method through which Hilt's activity component injects UserHistoryActivity.
 * Hilt_UserHistoryActivity casts its generated component to this type.
 */
package com.melvolin.commotion.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects UserHistoryActivity.
 */
@OriginatingElement(
    topLevelClass = UserHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserHistoryActivity_GeneratedInjector {
  /**
   * Called from Hilt_UserHistoryActivity.inject(), at most once per activity instance.
   */
  void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity);
}
