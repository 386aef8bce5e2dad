/*
 * Hilt installs this interface in the service component, giving it
 * injectEnableAlarmsJobIntentService, which Hilt_EnableAlarmsJobIntentService.inject calls after
 * casting its generated component.
 */
package com.melvolin.commotion.services.jobs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the service component injects EnableAlarmsJobIntentService.
 */
@OriginatingElement(
    topLevelClass = EnableAlarmsJobIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface EnableAlarmsJobIntentService_GeneratedInjector {
  void injectEnableAlarmsJobIntentService(EnableAlarmsJobIntentService enableAlarmsJobIntentService);
}
