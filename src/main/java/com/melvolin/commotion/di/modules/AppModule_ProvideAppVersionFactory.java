/*
 * Produces the @Named("appVersion") string: get reads the Application from its provider, and the
 * static helper asks the module for it. The module answers with BuildConfig.VERSION_NAME. A null
 * answer would be turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideAppVersion}, in Dagger's generated form.
 */
public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppVersionFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(module, applicationProvider.get());
  }

  /**
   * Builds a factory without resolving anything, since the provider is read later in get.
   */
  public static AppModule_ProvideAppVersionFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppVersionFactory(module, applicationProvider);
  }

  public static String provideAppVersion(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(application));
  }
}
