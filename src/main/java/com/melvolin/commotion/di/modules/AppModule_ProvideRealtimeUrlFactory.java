/*
 * Supplies the realtime-service URL string by passing the Application from its provider to
 * AppModule on every get(), with nothing kept between calls.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideRealtimeUrl}, in Dagger's generated form.
 */
public final class AppModule_ProvideRealtimeUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the two collaborators; no URL is computed until get() runs.
   */
  public AppModule_ProvideRealtimeUrlFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideRealtimeUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideRealtimeUrlFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideRealtimeUrlFactory(module, applicationProvider);
  }

  public static String provideRealtimeUrl(AppModule instance, Application application) {
    // A null URL from the module stops here with a NullPointerException rather than reaching any
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeUrl(application));
  }
}
