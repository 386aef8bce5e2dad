/*
 * Supplies the @Named("coreUrl") string: get reads the Application, and the static helper has the
 * module look up R.string.settings_core_url. The value becomes the base URL of
 * CommotionDataSource. A null from the module throws NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideCoreUrl}, in Dagger's generated form.
 */
public final class AppModule_ProvideCoreUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCoreUrlFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideCoreUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideCoreUrlFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideCoreUrlFactory(module, applicationProvider);
  }

  public static String provideCoreUrl(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUrl(application));
  }
}
