/*
 * Base class of the application that builds the Hilt singleton component, bound to this
 * application as its context. It injects the application into itself in onCreate, before the
 * framework's own onCreate runs.
 */
package com.melvolin.commotion;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CommotionApp: owns the singleton component and injects the application.
 */
public abstract class Hilt_CommotionApp extends android.app.Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier is handed to the manager, which calls it to create the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCommotionApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CommotionApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are already set when subclass code after
    // its super call uses them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((CommotionApp_GeneratedInjector) generatedComponent()).injectCommotionApp(UnsafeCasts.<CommotionApp>unsafeCast(this));
    }
  }
}
