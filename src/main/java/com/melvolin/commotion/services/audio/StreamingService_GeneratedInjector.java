/*
 * Hilt installs this interface in the service component, giving it injectStreamingService, which
 * Hilt_StreamingService.inject reaches by casting its generated component.
 */
package com.melvolin.commotion.services.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the service component injects StreamingService.
 */
@OriginatingElement(
    topLevelClass = StreamingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface StreamingService_GeneratedInjector {
  void injectStreamingService(StreamingService streamingService);
}
