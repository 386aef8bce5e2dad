/*
 * Supplies the image-service URL string to the graph by asking AppModule for it with the current
 * Application. Each get() fetches the Application from its provider and calls the module again, so
 * the factory keeps no URL of its own.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideImageUrl}, in Dagger's generated form.
 */
public final class AppModule_ProvideImageUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideImageUrlFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideImageUrl(module, applicationProvider.get());
  }

  public static AppModule_ProvideImageUrlFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideImageUrlFactory(module, applicationProvider);
  }

  /**
   * A null URL from the module ends here with a NullPointerException instead of being injected
   * anywhere.
   */
  public static String provideImageUrl(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrl(application));
  }
}
