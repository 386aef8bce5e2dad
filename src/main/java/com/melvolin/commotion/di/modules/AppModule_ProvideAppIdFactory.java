/*
 * Produces the string for the @Named("appId") binding: get resolves the Application and passes it
 * to the static helper. The helper calls the module and throws NullPointerException on a null
 * result. The module returns BuildConfig.APPLICATION_ID whatever Application it receives.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideAppId}, in Dagger's generated form.
 */
public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppId(module, applicationProvider.get());
  }

  /**
   * Only stores its arguments, and no provider is read until get runs.
   */
  public static AppModule_ProvideAppIdFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppIdFactory(module, applicationProvider);
  }

  public static String provideAppId(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppId(application));
  }
}
