/*
 * Declares the single method through which Hilt's activity component injects NotificationActivity.
 * Hilt_NotificationActivity casts its generated component to this interface to call it.
 */
package com.melvolin.commotion.ui.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects NotificationActivity.
 */
@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  /**
   * Called from Hilt_NotificationActivity.inject(), at most once per activity.
   */
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
