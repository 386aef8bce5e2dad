/*
 * Installed in the activity component, so that component implements this method.
 * Hilt_SubscriptionActivity.inject() casts its component to this type and calls it once.
 */
package com.melvolin.commotion.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects SubscriptionActivity.
 */
@OriginatingElement(
    topLevelClass = SubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivity_GeneratedInjector {
  /**
   * Returns nothing; the activity it is given is injected in place.
   */
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
