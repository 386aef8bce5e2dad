/*
 * Injects the service in onCreate before the superclass's onCreate runs, so StreamingService,
 * which calls super first, finds its fields set when its own body runs. The component comes from a
 * ServiceComponentManager that is made on first use under a double-checked lock and kept for the
 * service's life, and generatedComponent reads through it.
 */
package com.melvolin.commotion.services.audio;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of StreamingService: injects it from a service component when it is created.
 */
public abstract class Hilt_StreamingService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeated call does nothing; unlike the manager, this
      // flag takes no lock.
      injected = true;
      ((StreamingService_GeneratedInjector) this.generatedComponent()).injectStreamingService(UnsafeCasts.<StreamingService>unsafeCast(this));
    }
  }
}
